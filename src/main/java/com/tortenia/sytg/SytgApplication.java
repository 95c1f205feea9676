package com.tortenia.sytg;

import android.app.Application;

import com.tortenia.sytg.helper.DatabaseHelper;
import com.tortenia.sytg.net.NetConfig;
import com.tortenia.sytg.services.RecommendStocksService;
import com.tortenia.sytg.services.StockCodeListService;

/**
 * The app's start: points the network layer at the backend setting, opens the database and starts the
 * stock-code list sync and the recommended stocks.
 */
public final class SytgApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        NetConfig.init(this);
        DatabaseHelper.companion.init(this);
        StockCodeListService.Companion.start(this);
        RecommendStocksService.Companion.start(this);
    }
}
