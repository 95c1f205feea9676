package com.tortenia.sytg.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.RecommendStockPrefs;
import com.tortenia.sytg.dao.RecommendBuyStockDao;
import com.tortenia.sytg.dao.RecommendSellStockDao;
import com.tortenia.sytg.net.ApiRepository;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0014\u00a8\u0006\b", d2 = {"Lcom/tortenia/sytg/services/RecommendStocksService;",
        "Landroid/app/IntentService;", "()V", "onHandleIntent", "", "intent", "Landroid/content/Intent;", "Companion",
        "app_lineProductRelease"}, mv = {1, 1, 15})
public final class RecommendStocksService extends IntentService {
    public static final Companion Companion = new Companion(null);

    public RecommendStocksService() {
        super("RecommendStocksService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (AccountStore.INSTANCE.getUserId(this) == 0) {
            return;
        }
        if (!RecommendStockPrefs.INSTANCE.isBuyDayValid(this)) {
            RecommendBuyStockDao.instance.clearTable();
            ApiRepository.INSTANCE.recommendBuy(
                    AccountStore.INSTANCE.getUserId(this),
                    AccountStore.INSTANCE.getToken(this))
                .subscribe(new RecommendBuyCallback(this));
        }
        if (!RecommendStockPrefs.INSTANCE.isSellDayValid(this)) {
            RecommendSellStockDao.instance.clearTable();
            ApiRepository.INSTANCE.recommendSell(AccountStore.INSTANCE.getUserId(this),
                    AccountStore.INSTANCE.getToken(this))
                .subscribe(new RecommendSellCallback(this));
        }
    }

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            if (AccountStore.INSTANCE.getUserId(context) != 0
                    && (!RecommendStockPrefs.INSTANCE.isSellDayValid(context) || !RecommendStockPrefs.INSTANCE.isBuyDayValid(context))) {
                context.startService(new Intent(context, RecommendStocksService.class));
            }
        }
    }
}
