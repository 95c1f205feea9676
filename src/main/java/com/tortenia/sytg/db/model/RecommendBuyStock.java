/*
 * ORMLite row for one recommended buy stock, keyed by its code. The no-argument constructor lets
 * the library build instances when reading rows.
 */
package com.tortenia.sytg.db.model;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A stock of the day's buy recommendation (api/gt/recommendbuy).
 */
@DatabaseTable(tableName = "recommend_buy_stock")
@Keep
public final class RecommendBuyStock {
    /**
     * Primary key, so no two rows share a stock code.
     */
    @DatabaseField(id = true)
    private String stockCode;
    @DatabaseField
    private String stockName;

    public RecommendBuyStock() {
    }

    public RecommendBuyStock(String stockCode, String stockName) {
        this.stockCode = stockCode;
        this.stockName = stockName;
    }

    public final String getStockCode() {
        return stockCode;
    }

    public final String getStockName() {
        return stockName;
    }
}
