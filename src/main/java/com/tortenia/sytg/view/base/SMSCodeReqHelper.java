package com.tortenia.sytg.view.base;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.TimeUnit;

@Metadata(
        mv = {1, 1, 15},
        d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\0 \u00162\u00020\u0001:\u0001\u0016B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0006\u0010\u0011\u001a\u00020\u0012J\u0006\u0010\u0013\u001a\u00020\u0012J\u0006\u0010\u0014\u001a\u00020\u0012J\u0006\u0010\u0015\u001a\u00020\u0012R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017"},
        d2 = {"Lcom/tortenia/sytg/view/base/SMSCodeReqHelper;", "", "context", "Landroid/content/Context;", "etVCode", "Landroid/widget/EditText;", "viewReqVCode", "Landroid/widget/TextView;", "(Landroid/content/Context;Landroid/widget/EditText;Landroid/widget/TextView;)V", "getContext", "()Landroid/content/Context;", "timer", "Lio/reactivex/Observable;", "", "timerStop", "Lio/reactivex/subjects/PublishSubject;", "", "onReqVCodeFailed", "", "onReqVCodeSuccess", "onStop", "startReqVCode", "Companion", "app_lineProductRelease"}
)
public final class SMSCodeReqHelper {

    @NotNull
    private final Context context;
    private final EditText vCodeInput;
    private final TextView reqVCodeView;
    private final Observable<Long> timer;
    private final PublishSubject<String> timerStop;
    @NotNull
    public static final SMSCodeReqHelper.Companion Companion = new SMSCodeReqHelper.Companion((DefaultConstructorMarker)null);

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final void onReqVCodeFailed() {
        this.timerStop.onNext("");
    }

    public final void onStop() {
        this.timerStop.onNext("");
    }

    public final void startReqVCode() {
        this.reqVCodeView.setEnabled(false);
        this.timer.takeUntil(this.timerStop).observeOn(AndroidSchedulers.mainThread()).subscribe(new CountdownObserver(this));
    }

    public SMSCodeReqHelper(@NotNull Context context, @NotNull EditText etVCode, @NotNull TextView viewReqVCode) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(etVCode, "etVCode");
        Intrinsics.checkNotNullParameter(viewReqVCode, "viewReqVCode");
        this.context = context;
        this.vCodeInput = etVCode;
        this.reqVCodeView = viewReqVCode;
        // ticks once a second and emits the seconds left, from 60 down to 0
        Observable countdown = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(61L).map(CountdownMapper.instance);

        Intrinsics.checkNotNullExpressionValue(countdown, "Observable.interval(0, 1\u2026CODE_WAIT_TIME_MAX - it }");
        this.timer = countdown;
        PublishSubject subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
        this.timerStop = subject;
    }

    public static final TextView access$getReqVCodeView$p(SMSCodeReqHelper helper) {
        return helper.reqVCodeView;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
