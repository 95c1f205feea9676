/*
 * Click handler that tells the hold fragment's tab controller to select tab 2.
 */
package com.tortenia.sytg.view.sm.hold;

import android.view.View;

final class SelectTab2Listener implements View.OnClickListener {
    final SMHoldPositionFragment fragment;

    SelectTab2Listener(SMHoldPositionFragment sMHoldPositionFragment) {
        this.fragment = sMHoldPositionFragment;
    }

    @Override
    public final void onClick(View it) {
        SMHoldPositionFragment.getTabController(this.fragment).selectTab(2);
    }
}
