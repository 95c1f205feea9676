package com.tortenia.sytg.view.sm.query;

/**
 * Receiver for the two counts QueryPresenter's callbacks deliver on the main thread.
 */
public interface QueryResultView {
    void showChengJiaoCount(int i);

    void showWeituoCount(int i);
}
