/*
 * Checks for an app upgrade and may start the stock recommendation service. Upgrade results come
 * from ApiRepository and are delivered on the main thread to an UpgradeCallback. That callback
 * registers its subscription under key 1 in the inherited callback map and hands each response to
 * the AppUpgradeCallback view.
 */
package com.tortenia.sytg.view.main;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.services.RecommendStocksService;
import com.tortenia.sytg.view.base.ContextRequestHolder;

public final class MainPresenter extends ContextRequestHolder {
    private final Context context;
    private final AppUpgradeCallback view;

    public MainPresenter(Context context, AppUpgradeCallback appUpgradeCallback) {
        super(context);
        this.context = context;
        this.view = appUpgradeCallback;
    }

    public final AppUpgradeCallback getView() {
        return this.view;
    }

    public final void checkUpgrade() {
        // Cancel a pending upgrade request before starting a new one
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) ContextRequestHolder.getCallbacks(this).get(1);
        if (disposable != null) {
            disposable.dispose();
        }
        // Key 1 here must match the key read above, because UpgradeCallback stores its disposable
        // under the id it is given.
        ApiRepository.INSTANCE.appUpgrade().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new UpgradeCallback(1, this));
    }

    public final void startRecommendService() {
        // A version code of 0 skips starting the service.
        if (getVersionCode() != 0) {
            RecommendStocksService.Companion.start(this.context);
        }
    }
}
