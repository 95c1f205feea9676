/*
 * Builds the captcha popup for a register fragment. invoke takes the fragment's context and wires
 * in two pieces: an action that asks the fragment's presenter for a new captcha, and a callback
 * that takes the entered code and requests the SMS verify code. It then creates the popup and
 * returns it. A detached fragment, with a null context, makes invoke throw NullPointerException.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;

import com.tortenia.sytg.view.base.BasePopupWindow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CaptchaDialogProvider extends Lambda<CaptchaPopup> implements Function0<CaptchaPopup> {
    final RegisterFragment fragment;

    CaptchaDialogProvider(RegisterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final CaptchaPopup invoke() {
        Object properties = CaptchaPopup.delegateProperties;

        Context context = this.fragment.getContext();

        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");

        RequestCaptchaAction requestCaptchaAction = new RequestCaptchaAction(this);

        PhoneNumberCallback callback = new PhoneNumberCallback(this);

        BasePopupWindow dialog = new CaptchaPopup(
                context,
                requestCaptchaAction,
                callback);

        dialog.create();
        CaptchaPopup basePopupWindow = (CaptchaPopup) dialog;

        return basePopupWindow;

    }
}
