/*
 * Singleton data access for stock info rows: exact lookup by code, prefix search over code and
 * pinyin, and single inserts or updates that pass SQLException on so a caller's transaction can
 * roll back.
 */
package com.tortenia.sytg.dao;

import android.util.Log;

import com.j256.ormlite.stmt.QueryBuilder;
import com.tortenia.sytg.db.model.StockInfo;

import kotlin.collections.CollectionsKt;

import java.sql.SQLException;
import java.util.List;

public final class StockInfoDao extends BaseDao<StockInfo> {
   private StockInfoDao(){}

    @Override
    protected Class<StockInfo> getDaoClz() {
        return clazz;
    }


    /**
     * Returns the first row whose code column equals code, or null if none matches or the query
     * fails.
     */
    public final StockInfo findByCode(String code) {
        QueryBuilder queryBuilder = this.getDao().queryBuilder();

        StockInfo stock;
        try {
            queryBuilder.where().eq("code", code);
            Log.i("StockInfoDao", queryBuilder.prepareStatementString());
            stock = (StockInfo)queryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            stock = null;
        }

        return stock;
    }

    /**
     * 单独添加一只股票
     */
    public final void addStock(String code, String pinyin, String name) throws SQLException {
        // createOrUpdate updates instead of inserting when a row with the new record's id already
        // exists.
        this.saveNoCatch(new StockInfo(code, pinyin, name));
    }

    /**
     * 根据代码或拼音前缀搜索股票
     */
    public final List<StockInfo> searchByPrefix(String prefix) {
        QueryBuilder queryBuilder = this.getDao().queryBuilder();

        try {
            // For prefix "60" the pattern is "60%", matching rows whose code or pinyin starts with
            // 60; a % or _ inside prefix also acts as a wildcard, and an empty prefix matches
            // every row with a non-null code or pinyin.
            String pattern = prefix + '%';
            queryBuilder.where().like("code", pattern).or().like("pinyin", pattern);
            Log.i("StockInfoDao", queryBuilder.prepareStatementString());
            //获取list
            List stocks = queryBuilder.query();
            return stocks;
        } catch (SQLException e) {
            e.printStackTrace();
            return (List)CollectionsKt.emptyList();
        }

    }

    public static final StockInfoDao instance= new StockInfoDao();
    private static final Class<StockInfo> clazz= StockInfo.class;

}
