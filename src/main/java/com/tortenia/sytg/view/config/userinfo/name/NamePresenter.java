/*
 * Sends the nickname typed in the view to the account API and routes the result back to that view
 * through NameSubmitObserver. It uses ContextRequestHolder for the user ID, the token and a table
 * of running requests keyed by request code.
 */
package com.tortenia.sytg.view.config.userinfo.name;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class NamePresenter extends ContextRequestHolder {
    private final Context context;
    private final NameView view;

    public NamePresenter(Context context, NameView nameView) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(nameView, "view");
        this.context = context;
        this.view = nameView;
    }

    public final NameView getView() {
        return this.view;
    }

    public final void submitName() {
        // Any earlier submit still stored under code 1 is cancelled first, so a repeated tap
        // leaves only the newest request able to reach the view.
        Disposable disposable = (Disposable) ContextRequestHolder.getCallbacks(this).get(1);
        if (disposable != null) {
            disposable.dispose();
        }
        ApiRepository.INSTANCE.modifyNickName(getUserID(), getToken(), this.view.getName2()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NameSubmitObserver(1, this));
    }
}
