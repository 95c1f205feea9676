/*
 * Loads hold info for the current user and delivers it to a HoldView on the main thread. loadData
 * first disposes any request still stored under code 4. It then subscribes a HoldCallback with
 * that code, and the callback stores the new Disposable back in the same slot.
 */
package com.tortenia.sytg.view.sm.hold;

import android.content.Context;

import com.tortenia.sytg.view.base.ContextRequestHolder;
import com.tortenia.sytg.net.ApiRepository;

import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class HoldSubPresenter extends ContextRequestHolder {
    private final Context context;
    private final HoldView view;

    public final Context getContext() {
        return context;
    }

    public final HoldView getView() {
        return view;
    }

    public HoldSubPresenter(@NotNull Context context, @NotNull HoldView view) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.context = context;
        this.view = view;
    }

    public final void loadData() {
        // Slot 4 is where HoldCallback(4, this) registers itself. Disposing the earlier request
        // stops its response from reaching the view after a reload.
        Disposable it = (Disposable) ContextRequestHolder.getCallbacks(this).get(4);
        if (it != null) {
            it.dispose();
        }

        ApiRepository.INSTANCE.holdInfo(getUserID(), getToken(), getUserID()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HoldCallback(4, this));
    }
}
