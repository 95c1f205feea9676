/*
 * Starts the two network loads for the user's own card and sends their results to a
 * MyCardCallback. Each load first disposes the request already stored under its slot (1 for user
 * info, 2 for stock info). It then subscribes a callback that stores the new Disposable under that
 * same slot, so a repeated call cancels the earlier request instead of running beside it.
 */
package com.tortenia.sytg.view.main.mycard;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class MyCardPresenter extends ContextRequestHolder {

    private final Context context;
    private final MyCardCallback view;

    public MyCardPresenter(Context context, MyCardCallback view) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(view, "view");

        this.context = context;
        this.view = view;
    }

    public static final Context getContext(MyCardPresenter presenter) {
        return presenter.context;
    }

    public static final MyCardCallback getView(MyCardPresenter presenter) {
        return presenter.view;
    }

    public final void loadUserInfo() {
        // Slot 1 must match the index given to UserInfoCallback below, or the previous request
        // would never be found and disposed.
        Disposable disposable = getCallbacks(this).get(1);
        if (disposable != null) {
            disposable.dispose();
        }

        // The logged-in id is passed in both the first and last positions, and results are moved
        // to the main thread so the callback can update views.
        ApiRepository.Companion.userInfo(getUserID(), getToken(), getUserID())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoCallback(1/*requestIndex*/,
                        this));
    }

    public final void loadUserStockInfo() {
        Disposable disposable = getCallbacks(this).get(2);
        if (disposable != null) {
            disposable.dispose();
        }

        ApiRepository.Companion.userStockInfo(getUserID(), getToken(), getUserID())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserStockInfoCallback(2, this));
    }
}
