/*
 * Finds the circular progress bar in the agreement popup's content view by id each time it is
 * invoked. The bar is used to show page load progress inside the popup.
 */
package com.tortenia.sytg.view.reglogin;

import com.tortenia.sytg.R;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProgressBarProvider extends Lambda<CircleProgressBar> implements Function0<CircleProgressBar> {
    final UserAgreementPopup dialog;

    ProgressBarProvider(UserAgreementPopup dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final CircleProgressBar invoke() {
        return (CircleProgressBar) dialog.getContentView().findViewById(R.id.reglogin_ua_popup_cpb);
    }
}
