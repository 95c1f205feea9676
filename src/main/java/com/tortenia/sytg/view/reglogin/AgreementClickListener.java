/*
 * Click handler for the user-agreement control on the login screen. It hides the soft keyboard for
 * the mobile and password fields, then shows the agreement popup centred on the fragment's root
 * view.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;
import android.view.View;

import com.tortenia.sytg.text.ToastUtils;

final class AgreementClickListener implements View.OnClickListener {
    
    final LoginFragment fragment;
    
    AgreementClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }
    
    /**
     * on user agreement clicked
     */
    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();
        // Without a context the keyboard step is skipped, but the popup is still shown.
        if (context != null) {
            ToastUtils.hideSoftKeyboard(context, new View[]{LoginFragment.etMobileOf(fragment),
                LoginFragment.etPasswordOf(fragment)});
        }
        LoginFragment.agreementPopupOf(fragment).showAtCenter(LoginFragment.rootViewOf(fragment));
    }
}
