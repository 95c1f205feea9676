/*
 * This presenter serves MyFragment's user info. loadUserInfo requests the info from ApiRepository,
 * delivers the result on the Android main thread and passes it to UserInfoCallback, which forwards
 * it to the view or shows an error. The static getters let that callback reach this presenter's
 * private context and view.
 */
package com.tortenia.sytg.view.main;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.view.base.ContextRequestHolder;

public final class MyPresenter extends ContextRequestHolder {
    private final Context context;
    private final MyView view;

    public static final Context getContext(MyPresenter presenter) {
        return presenter.context;
    }

    public static final MyView getView(MyPresenter presenter) {
        return presenter.view;
    }

    public final void loadUserInfo() {
        // Slot 1 of the holder's callback map holds the user-info request. Disposing the earlier
        // request means repeated calls leave only the newest one running.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) ContextRequestHolder.getCallbacks(this).get(1);

        if (disposable != null) {
            disposable.dispose();
        }

        ApiRepository.INSTANCE.userInfo(this.getVersionCode(), this.getDeviceId(), this.getVersionCode())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new UserInfoCallback(1, this));
    }

    public MyPresenter(Context context, MyView view) {
        super(context);
        this.context = context;
        this.view = view;
    }
}
