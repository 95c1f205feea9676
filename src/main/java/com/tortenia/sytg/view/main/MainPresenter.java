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
        c.a.a.b_2 disposable = (c.a.a.b_2) ContextRequestHolder.getCallbacks(this).get(1);
        if (disposable != null) {
            disposable.a();
        }
        // Id 1 must match the key read above, or overlapping checks stop cancelling each other.
        ApiRepository.INSTANCE.appUpgrade().a(io.reactivex.android.b.b_2.a()).a(new UpgradeCallback(1, this));
    }

    public final void startRecommendService() {
        // A zero version code skips the recommendation service entirely.
        if (getVersionCode() != 0) {
            RecommendStocksService.Companion.start(this.context);
        }
    }
}
