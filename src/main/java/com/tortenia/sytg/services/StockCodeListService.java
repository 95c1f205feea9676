package com.tortenia.sytg.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.tortenia.sytg.net.StockApi;

/**
 * Fetches the stock code list (api/hq/codelist) and, through StockCodeListCallback, saves it into
 * the StockInfo table when it changed. The request and the save run on this service's thread.
 */
public final class StockCodeListService extends IntentService {
    public static final Companion Companion = new Companion();

    public StockCodeListService() {
        super("StockCodeListService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        StockApi.INSTANCE.codeList().subscribe(new StockCodeListCallback());
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context) {
            context.startService(new Intent(context, StockCodeListService.class));
        }
    }
}
