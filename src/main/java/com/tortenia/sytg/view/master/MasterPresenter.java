/*
 * Loads the profile of the user whose master page is open and delivers it to a UserInfoView. It
 * disposes whatever request sits in slot 1 before subscribing a new UserInfoCallback, and gives
 * that callback the same slot number, so repeated calls replace the request rather than adding to
 * it.
 */
package com.tortenia.sytg.view.master;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 投资大咖个人界面的Presenter
 */
public final class MasterPresenter extends ContextRequestHolder {

    private final Context context;
    private final UserInfoView view;

    public MasterPresenter(Context context, UserInfoView view) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(view, "view");

        this.context = context;
        this.view = view;
    }

    public static final Context getContext(MasterPresenter presenter) {
        return presenter.context;
    }

    public static final UserInfoView getView(MasterPresenter presenter) {
        return presenter.view;
    }

    public final void loadTradeRecord() {
        Disposable disposable = getCallbacks(this).get(1);

        if (disposable != null)
            disposable.dispose();

        // The last argument is the id the view reports rather than the logged-in one, so the
        // result follows whichever user the page was opened for.
        ApiRepository.Companion.userInfo(getUserID(), getToken(), view.getUserID())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoCallback(1,
                        this));
    }
}
