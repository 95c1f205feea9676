/*
 * Click handler that raises the order price by one step of 0.01 through the fragment's
 * adjustPrice; the clicked view is not used.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.view.View;

final class VolumeIncreaseClickListener implements View.OnClickListener {
    final SMBuySellSubFragment fragment;

    VolumeIncreaseClickListener(SMBuySellSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SMBuySellSubFragment.adjustPrice(this.fragment, 0.01f);
    }
}
