/*
 * Interface with no methods whose Companion field exposes the single Holder instance.
 */
package com.tortenia.sytg.widget;

public interface OnFlingListener {
    Holder Companion = Holder.INSTANCE;

    public final class Holder {
        final static Holder INSTANCE = new Holder();

        private Holder() {
        }
    }
}
