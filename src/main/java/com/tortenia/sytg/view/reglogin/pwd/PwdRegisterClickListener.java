/*
 * Click handler that calls the presenter's register() only when the activity's password check
 * passes. When isPwdValid returns false, nothing more happens here.
 */
package com.tortenia.sytg.view.reglogin.pwd;

import android.view.View;

final class PwdRegisterClickListener implements View.OnClickListener {
    final RegLoginPWDActivity activity;

    PwdRegisterClickListener(RegLoginPWDActivity regLoginPWDActivity) {
        this.activity = regLoginPWDActivity;
    }

    @Override
    public final void onClick(View view) {
        if (RegLoginPWDActivity.isPwdValid(this.activity)) {
            RegLoginPWDActivity.getPresenter(this.activity).register();
        }
    }
}
