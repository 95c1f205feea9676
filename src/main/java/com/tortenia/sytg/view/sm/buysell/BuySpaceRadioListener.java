/*
 * Fills the buy volume when a position-size radio button (one third, half or full) is checked. It
 * takes that share of the fragment's maxBuyVolume, rounds it down to a multiple of 100 and passes
 * it to fillVolume; other ids are ignored.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.widget.RadioGroup;

import com.tortenia.sytg.R;

final class BuySpaceRadioListener implements RadioGroup.OnCheckedChangeListener {
    final SMBuySellSubFragment fragment;

    BuySpaceRadioListener(SMBuySellSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int amount;
        switch (checkedId) {
            case R.id.sm_buysell_rbSpace13:
                // Example: a max of 999 gives 333, trimmed to 300.
                amount = SMBuySellSubFragment.getMaxBuyVolume(this.fragment) / 3;
                amount -= amount % 100;
                break;
            case R.id.sm_buysell_rbSpaceFull:
                amount = SMBuySellSubFragment.getMaxBuyVolume(this.fragment);
                amount -= SMBuySellSubFragment.getMaxBuyVolume(this.fragment) % 100;
                break;
            case R.id.sm_buysell_rbSpaceHalf:
                amount = SMBuySellSubFragment.getMaxBuyVolume(this.fragment) / 2;
                amount -= amount % 100;
                break;
            default:
                return;
        }
        SMBuySellSubFragment.fillVolume(this.fragment, amount);
    }
}
