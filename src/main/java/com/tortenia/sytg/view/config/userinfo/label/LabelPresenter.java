/*
 * Sends a label change for the current user and token to the server and reports the outcome to a
 * LabelView on the main thread. Request id 1 tracks the pending call, so a new save cancels an
 * earlier one that is still running.
 */
package com.tortenia.sytg.view.config.userinfo.label;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import kotlin.jvm.internal.Intrinsics;

public final class LabelPresenter extends ContextRequestHolder {
    public final void saveLabel(String label) {
        Intrinsics.checkParameterIsNotNull(label, "label");
        // Disposes any earlier request stored under id 1 before starting another, so only the
        // latest save can reach the view.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) ContextRequestHolder.getCallbacks(this).get(1);
        if(disposable != null) {
            disposable.dispose();
        }

        ApiRepository.INSTANCE.modifyLabel(this.getUserID(), this.getToken(), label).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LabelRequestObserver(1, this, label));
    }

    public final LabelView getView() {
        return this.view;
    }

    public LabelPresenter(Context context, LabelView view) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    private final LabelView view;
}
