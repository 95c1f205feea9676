package com.tortenia.sytg.db.model;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * MD5 of the code list last saved into StockInfo (one row, id 1).
 */
@DatabaseTable(tableName = "stock_info_md5")
@Keep
public final class StockInfoMD5 {
    @DatabaseField(id = true)
    private int id;
    @DatabaseField
    private String md5;

    public StockInfoMD5() {
    }

    public StockInfoMD5(int id, String md5) {
        this.id = id;
        this.md5 = md5;
    }

    public final String getMd5() {
        return md5;
    }
}
