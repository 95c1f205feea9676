/*
 * Shared lambda that reads the stock code list from RecommendSellStockDao. HoldStockInfo2 wraps it
 * in LazyKt.lazy, so the DAO result is cached after its first successful read.
 */
package com.tortenia.sytg.view.sm.hold;

import com.tortenia.sytg.dao.RecommendSellStockDao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecommendSellListProvider extends Lambda<String> implements Function0<String> {
    public static final RecommendSellListProvider INSTANCE = new RecommendSellListProvider();

    RecommendSellListProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return RecommendSellStockDao.instance.getStockCodeList();
    }
}
