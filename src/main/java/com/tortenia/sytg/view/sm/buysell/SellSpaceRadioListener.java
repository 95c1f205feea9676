/*
 * Fills the sell volume when a position-size radio button (one third, half or full) is checked,
 * passing that share of holdVolume to fillVolume; other ids are ignored.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.widget.RadioGroup;

import com.tortenia.sytg.R;

final class SellSpaceRadioListener implements RadioGroup.OnCheckedChangeListener {
    final SMBuySellSubFragment fragment;

    SellSpaceRadioListener(SMBuySellSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        SMBuySellSubFragment target;
        int amount;
        switch (checkedId) {
            case R.id.sm_buysell_rbSpace13:
                target = this.fragment;
                // Unlike the buy listener, there is no rounding to 100: a holdVolume of 1000 gives
                // 333 for one third.
                amount = SMBuySellSubFragment.getHoldVolume(target) / 3;
                break;
            case R.id.sm_buysell_rbSpaceFull:
                target = this.fragment;
                amount = SMBuySellSubFragment.getHoldVolume(target);
                break;
            case R.id.sm_buysell_rbSpaceHalf:
                target = this.fragment;
                // Integer division truncates, so 1001 gives 500.
                amount = SMBuySellSubFragment.getHoldVolume(target) / 2;
                break;
            default:
                return;
        }
        SMBuySellSubFragment.fillVolume(target, amount);
    }
}
