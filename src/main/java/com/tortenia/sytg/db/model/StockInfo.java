package com.tortenia.sytg.db.model;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One stock of the code list (api/hq/codelist): code without the sh/sz prefix, pinyin initials, name.
 */
@DatabaseTable(tableName = "stock_info")
@Keep
public final class StockInfo {
    @DatabaseField(id = true)
    private String code;
    @DatabaseField
    private String pinyin;
    @DatabaseField
    private String name;

    public StockInfo() {
    }

    public StockInfo(String code, String pinyin, String name) {
        this.code = code;
        this.pinyin = pinyin;
        this.name = name;
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }
}
