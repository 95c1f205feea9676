/*
 * Singleton data access for recommended-to-buy stocks: saveStockList replaces the whole table from
 * a semicolon-separated code list inside one transaction run by RecommendBuyStockSaveTask, and
 * getRecommendBuyStocks reads every row back.
 */
package com.tortenia.sytg.dao;

import android.util.Log;

import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.tortenia.sytg.db.model.RecommendBuyStock;
import com.tortenia.sytg.helper.DatabaseHelper;

import kotlin.collections.CollectionsKt;

import java.sql.SQLException;
import java.util.Collection;

public final class RecommendBuyStockDao extends BaseDao<RecommendBuyStock> {

    private RecommendBuyStockDao(){

    }

    public final void saveStockList(String stockList) {
        // An empty list returns here, so the existing rows stay; the task itself would drop and
        // recreate the table first.
        if(stockList.length()==0){
            return;
        }
        long start = System.currentTimeMillis();
        TransactionManager manager = new TransactionManager(DatabaseHelper.companion.getHelper().getConnectionSource());
        try {
            // If any step throws SQLException the transaction is rolled back and the error is only
            // printed, so the caller cannot tell.
            manager.callInTransaction(new RecommendBuyStockSaveTask(stockList));
        }catch (SQLException e){
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        Log.i("RecommendBuyStockDao","Save RecommendBuyStock Use millis seconds :"+(end-start));
    }

    @Override
    protected Class<RecommendBuyStock> getDaoClz() {
        return clazz;
    }

    /**
     * 获取所有记录
     */
    public final Collection<RecommendBuyStock> getRecommendBuyStocks() {
        QueryBuilder queryBuilder = this.getDao().queryBuilder();

        try {
            Log.i("RecommendBuyStockDao", queryBuilder.prepareStatementString());
            //获取list
            Collection stocks = (Collection)queryBuilder.query();
            return stocks;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, not just SQLException, gives an empty list, which looks the same as
            // an empty table.
            return (Collection)CollectionsKt.emptyList();
        }
    }


    /**
     * Created before clazz is assigned; this works because the constructor never calls getDaoClz,
     * which is only read later.
     */
    public static final RecommendBuyStockDao instance = new RecommendBuyStockDao();
    private static final Class<RecommendBuyStock> clazz= RecommendBuyStock.class;


}
