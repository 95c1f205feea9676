/*
 * ORMLite row holding the whole sell list as one string under a fixed integer key, so the table is
 * read and written as a single record.
 */
package com.tortenia.sytg.db.model;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The day's sell recommendation (api/gt/recommendsell) as its ";"-separated code list (one row, id 1).
 */
@DatabaseTable(tableName = "recommend_sell_stock")
@Keep
public final class RecommendSellStock {
    /**
     * Integer primary key; only the constructor sets it, and no getter reads it back.
     */
    @DatabaseField(id = true)
    private int id;
    @DatabaseField
    private String stockCodeList;

    public RecommendSellStock() {
    }

    public RecommendSellStock(int id, String stockCodeList) {
        this.id = id;
        this.stockCodeList = stockCodeList;
    }

    public final String getStockCodeList() {
        return stockCodeList;
    }
}
