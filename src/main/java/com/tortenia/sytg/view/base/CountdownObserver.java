/*
 * Drives the SMS-code request view through a countdown. Each emitted seconds value rewrites its
 * text from R.string.getSMSCodeWait, and completion restores the R.string.getSMSCode label and
 * re-enables the view that startReqVCode disabled.
 */
package com.tortenia.sytg.view.base;

import com.tortenia.sytg.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CountdownObserver implements Observer {

    final SMSCodeReqHelper helper;

    public void showCountdown(long secsLeft) {
        // The seconds value is the format's only argument, so 42 fills the wait text with 42.
        String text = this.helper.getContext().getResources().getString(R.string.getSMSCodeWait, new Object[]{secsLeft});
        SMSCodeReqHelper.access$getReqVCodeView$p(this.helper).setText((CharSequence)text);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }

    @Override
    public void onNext(Object value) {
        long t = ((Number)value).longValue();
        this.showCountdown(t);
    }

    @Override
    public void onComplete() {
        SMSCodeReqHelper.access$getReqVCodeView$p(this.helper).setText(R.string.getSMSCode);
        SMSCodeReqHelper.access$getReqVCodeView$p(this.helper).setEnabled(true);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Errors change neither the text nor the enabled state.
        Intrinsics.checkNotNullParameter(e, "e");
    }

    CountdownObserver(SMSCodeReqHelper helper) {
        super();
        this.helper = helper;
    }
}
