/*
 * Stores and reads back a StockInfoMD5 record holding an md5 string, through the singleton
 * instance.
 */
package com.tortenia.sytg.dao;

import android.util.Log;

import com.j256.ormlite.stmt.QueryBuilder;
import com.tortenia.sytg.db.model.StockInfoMD5;

import java.sql.SQLException;

public final class StockInfoMD5Dao extends BaseDao<StockInfoMD5> {
    private StockInfoMD5Dao(){}

    public final void saveMd5(String md5) throws SQLException {
        // The constant 1 is passed on every call, and createOrUpdate updates a row with a matching
        // id rather than adding another.
        this.saveNoCatch(new StockInfoMD5(1, md5));
    }

    @Override
    protected Class<StockInfoMD5> getDaoClz() {
        return clazz;
    }

    public final StockInfoMD5 getMd5() {
        QueryBuilder queryBuilder = this.getDao().queryBuilder();

        StockInfoMD5 result;
        try {
            Log.i("StockInfoMD5Dao", queryBuilder.prepareStatementString());
            StockInfoMD5 first = (StockInfoMD5)queryBuilder.queryForFirst();
            // Never returns null: an empty table or an SQLException gives a default-constructed
            // record instead.
            result = first != null ? first : new StockInfoMD5();
        } catch (SQLException e) {
            e.printStackTrace();
            result = new StockInfoMD5();
        }

        return result;
    }


    public static final StockInfoMD5Dao instance= new StockInfoMD5Dao();
    private static final Class<StockInfoMD5> clazz= StockInfoMD5.class;
}
