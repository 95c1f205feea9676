/*
 * Receives a loaded page of recommended stocks together with their type and page number.
 */
package com.tortenia.sytg.view.sm.buysell;

import com.tortenia.sytg.db.model.RecommendBuyStock;

import java.util.Collection;

public interface RecommendStocksCallback {
    void onRecommendLoaded(final int type, final Collection<RecommendBuyStock> items, final int page);
}
