package com.tortenia.sytg.net;

import android.content.Context;

import com.tortenia.sytg.R;

/**
 * Points ApiRepository and StockApi at the backend named by the setting R.string.net_base_url.
 * The app calls init once at start, before the first request builds a service.
 */
public final class NetConfig {
    private NetConfig() {
    }

    public static void init(Context context) {
        String baseUrl = context.getString(R.string.net_base_url);
        ApiRepository.INSTANCE.setToken(baseUrl);
        StockApi.INSTANCE.setToken(baseUrl);
    }
}
