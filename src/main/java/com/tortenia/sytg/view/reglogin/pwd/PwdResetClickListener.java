/*
 * Click handler that calls the presenter's resetPassword() only when the activity's password check
 * passes. When isPwdValid returns false, nothing more happens here.
 */
package com.tortenia.sytg.view.reglogin.pwd;

import android.view.View;

final class PwdResetClickListener implements View.OnClickListener {
    final RegLoginPWDActivity activity;

    PwdResetClickListener(RegLoginPWDActivity regLoginPWDActivity) {
        this.activity = regLoginPWDActivity;
    }

    @Override
    public final void onClick(View view) {
        if (RegLoginPWDActivity.isPwdValid(this.activity)) {
            RegLoginPWDActivity.getPresenter(this.activity).resetPassword();
        }
    }
}
