/*
 * On click, hides the soft keyboard for the SMS code and mobile inputs, then shows the agreement
 * popup centred on the agreement view. Unlike the other listeners, a missing context only skips
 * the keyboard step; the popup is still shown.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;
import android.view.View;

import com.tortenia.sytg.text.ToastUtils;

final class ResetClickListener implements View.OnClickListener {
    final RegisterFragment fragment;

    ResetClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Context context = fragment.getContext();
        if(context!=null) {
            ToastUtils.hideSoftKeyboard(context,
                    new View[]{RegisterFragment.getSmsCodeInput(fragment),
                            RegisterFragment.getMobileInput(fragment)});

        }
        RegisterFragment.getAgreementPopup(fragment).showAtCenter(RegisterFragment.getAgreementView(fragment));
    }
}
