/*
 * Reads the recommended-sell code list, kept in the first row of its table, through the singleton
 * instance.
 */
package com.tortenia.sytg.dao;

import com.tortenia.sytg.db.model.RecommendSellStock;

public final class RecommendSellStockDao extends BaseDao<RecommendSellStock> {
    private RecommendSellStockDao(){}

    @Override
    protected Class<RecommendSellStock> getDaoClz() {
        return clazz;
    }

    /**
     * Returns an empty string when the table is empty, the query fails or the stored list is null,
     * so it never returns null.
     */
    public final String getStockCodeList() {
        RecommendSellStock stock = (RecommendSellStock)this.getFirstRow();
        String result;
        if (stock != null) {
            String codeList = stock.getStockCodeList();
            if (codeList != null) {
                result = codeList;
                return result;
            }
        }

        result = "";
        return result;
    }


    public static final RecommendSellStockDao instance = new RecommendSellStockDao();
    private static final Class<RecommendSellStock> clazz= RecommendSellStock.class;
}
