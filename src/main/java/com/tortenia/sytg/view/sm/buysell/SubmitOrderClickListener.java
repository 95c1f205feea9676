/*
 * Validates the order form on submit; if every check passes, it fills the confirm popup with the
 * form's values and shows it below the popup anchor. The checks run in order: a stock must be
 * selected, the price must parse and be non-zero, and the volume must parse and be at least 100.
 * After that, a buy must be a multiple of 100 and within maxBuyVolume, and a sell must be within
 * holdVolume. The first failed check shows its toast and stops.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.content.Context;
import android.view.View;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final class SubmitOrderClickListener implements View.OnClickListener {
    final SMBuySellSubFragment fragment;

    SubmitOrderClickListener(SMBuySellSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context ctx;
        Context context = this.fragment.getContext();
        if (context != null) {
            // The keyboard is hidden first, even when validation fails; with no context this step
            // is skipped.
            ToastUtils.hideSoftKeyboard(context, SMBuySellSubFragment.getEtStockCode(this.fragment), SMBuySellSubFragment.getEtPrice(this.fragment), SMBuySellSubFragment.getEtVolume(this.fragment));
        }
        int i = 0;
        // i2 is 1 when no stock is selected, that is, when the stock code is empty.
        int i2 = this.fragment.getStockCode().length() == 0 ? 1 : 0;
        if (i2 != 0) {
            ctx = this.fragment.getContext();
            if (ctx != null) {
                Intrinsics.checkExpressionValueIsNotNull(ctx, "context!!");
                ToastUtils.toast(ctx, R.string.sm_buysell_hint_select_stock, 0);
                return;
            }
            // Each toast branch throws a NullPointerException when the fragment has no context,
            // unlike the keyboard step above.
            Intrinsics.throwNpe();
            throw null;
        }
        Float price = StringsKt.toFloatOrNull(SMBuySellSubFragment.getEtPrice(this.fragment).getText().toString());
        // The price must parse and differ from 0.0; blank or unparsable text falls through to the
        // price hint toast at the end.
        if (price != null && !Intrinsics.areEqual(price, 0.0f)) {
            Integer volume = StringsKt.toIntOrNull(SMBuySellSubFragment.getEtVolume(this.fragment).getText().toString());
            if (volume != null) {
                // i becomes 1 for volumes under 100, which skips to the volume error toast below,
                // as an unparsable volume does.
                if (volume.intValue() < 100) {
                    i = 1;
                }
                if (i == 0) {
                    boolean isBuy = this.fragment.isBuy();
                    if (isBuy) {
                        // Buys must be whole multiples of 100: 250 is rejected here, while 300
                        // passes on.
                        if (volume.intValue() % 100 != 0) {
                            ctx = this.fragment.getContext();
                            if (ctx != null) {
                                Intrinsics.checkExpressionValueIsNotNull(ctx, "context!!");
                                ToastUtils.toast(ctx, R.string.sm_buysell_hint_volume_buy_error, 0);
                                return;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        } else if (volume.intValue() > SMBuySellSubFragment.getMaxBuyVolume(this.fragment)) {
                            ctx = this.fragment.getContext();
                            if (ctx != null) {
                                Intrinsics.checkExpressionValueIsNotNull(ctx, "context!!");
                                ToastUtils.toast(ctx, R.string.sm_buysell_bigger_usableAmount, 0);
                                return;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else if (volume.intValue() > SMBuySellSubFragment.getHoldVolume(this.fragment)) {
                        ctx = this.fragment.getContext();
                        if (ctx != null) {
                            Intrinsics.checkExpressionValueIsNotNull(ctx, "context!!");
                            ToastUtils.toast(ctx, R.string.sm_buysell_bigger_holdVolume, 0);
                            return;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The popup receives the raw field texts, not the parsed numbers.
                    SMBuySellSubFragment.getConfirmPopup(this.fragment).setTitle(isBuy);
                    SMBuySellSubFragment.getConfirmPopup(this.fragment).setStockName(SMBuySellSubFragment.getTvStockName(this.fragment).getText().toString());
                    SMBuySellSubFragment.getConfirmPopup(this.fragment).setStockCode(SMBuySellSubFragment.getEtStockCode(this.fragment).getText().toString());
                    SMBuySellSubFragment.getConfirmPopup(this.fragment).setPrice(SMBuySellSubFragment.getEtPrice(this.fragment).getText().toString());
                    SMBuySellSubFragment.getConfirmPopup(this.fragment).setVolume(SMBuySellSubFragment.getEtVolume(this.fragment).getText().toString());
                    SMBuySellSubFragment.getConfirmPopup(this.fragment).showAsDropDown(SMBuySellSubFragment.getPopupAnchor(this.fragment));
                    return;
                }
            }
            // This branch is reached for an unparsable volume or one below 100.
            ctx = this.fragment.getContext();
            if (ctx != null) {
                Intrinsics.checkExpressionValueIsNotNull(ctx, "context!!");
                ToastUtils.toast(ctx, R.string.sm_buysell_hint_volume_error, 0);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // This branch is reached for an empty, unparsable or zero price.
        ctx = this.fragment.getContext();
        if (ctx != null) {
            Intrinsics.checkExpressionValueIsNotNull(ctx, "context!!");
            ToastUtils.toast(ctx, R.string.sm_buysell_hint_price, 0);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
