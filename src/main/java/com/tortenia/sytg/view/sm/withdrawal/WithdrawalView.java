/*
 * Adds error and loading callbacks, plus the status value that withdraw requests send.
 */
package com.tortenia.sytg.view.sm.withdrawal;

import com.tortenia.sytg.net.models.RespWeituoRecord;
import com.tortenia.sytg.view.base.ListPageView;

public interface WithdrawalView extends ListPageView<RespWeituoRecord> {

    void showError();

    void hideLoading();

    int getStatus();
}
