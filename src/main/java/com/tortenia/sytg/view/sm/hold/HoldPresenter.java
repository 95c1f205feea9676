/*
 * Issues holdings network requests for the current user and delivers the results on the Android
 * main thread. The observer classes carry each result to a HoldDataView. Before each request, any
 * subscription held under its key in the inherited callback map is disposed, with key 1 for hold
 * info and key 2 for the amount request. Observers reach the view and context through the static
 * accessors, which take the presenter as a parameter.
 */
package com.tortenia.sytg.view.sm.hold;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.view.base.ContextRequestHolder;

public final class HoldPresenter extends ContextRequestHolder {
    private final Context context;
    private final HoldDataView holdView;

    public final void requestHoldByType(int type) {
        io.reactivex.disposables.Disposable pending = (io.reactivex.disposables.Disposable) getCallbacks(this).get(2);
        if (pending != null) {
            pending.dispose();
        }

        // The amount type is passed both to the API call and to the observer.
        ApiRepository.INSTANCE.initAmount(getUserID(), getToken(), type)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BuySellRequestObserver(this, type));
    }

    public final void requestHoldInfo() {
        io.reactivex.disposables.Disposable pending = (io.reactivex.disposables.Disposable) getCallbacks(this).get(1);
        if (pending != null) {
            pending.dispose();
        }
        // The user ID is sent as both the first and the third argument. The observer is created
        // with request key 1, the same key disposed above.
        ApiRepository.INSTANCE.holdInfo(this.getUserID(), this.getToken(), this.getUserID()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HoldInfoRequestObserver(1, this));
    }

    public HoldPresenter(Context context, HoldDataView view) {
        super(context);
        this.context = context;

        holdView = view;
    }

    public static final Context getAppContext(HoldPresenter presenter) {
        return presenter.context;
    }

    public static final HoldDataView getHoldView(HoldPresenter presenter) {
        return presenter.holdView;
    }
}
