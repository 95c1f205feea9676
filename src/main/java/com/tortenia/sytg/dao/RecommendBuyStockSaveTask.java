/*
 * Rebuilds the recommended-buy table from a semicolon-separated string, keeping only codes found
 * in the stock info table. call is what TransactionManager runs, so the drop, the create and all
 * inserts share one transaction when started from RecommendBuyStockDao.saveStockList.
 */
package com.tortenia.sytg.dao;

import com.j256.ormlite.table.TableUtils;
import com.tortenia.sytg.db.model.RecommendBuyStock;
import com.tortenia.sytg.db.model.StockInfo;
import com.tortenia.sytg.net.api.StockFormatKt;

import kotlin.Unit;
import kotlin.text.StringsKt;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * Used To Save RecommendBuyStock List
 */
final class RecommendBuyStockSaveTask<V> implements Callable {

    @Override
    public Object call() throws SQLException {
        saveStocks();
        return Unit.INSTANCE;
    }

    public final void saveStocks() throws SQLException {
        //delete table
        TableUtils.dropTable(RecommendBuyStockDao.instance.getDao(), false);
        //Create table
        TableUtils.createTable(RecommendBuyStockDao.instance.getDao());

        // Reached only after the table is recreated, so an empty string leaves the table empty.
        if(stockList.length()==0){
            return;
        }

        final String RECOMMEND_STOCK_SEPARATOR = ";";

        // For "a;b;" the pieces are "a", "b" and an empty string, and each goes through the same
        // prefix removal and lookup.
        Iterable codes = StringsKt.split(this.stockList,new String[]{RECOMMEND_STOCK_SEPARATOR},false,0);

        Iterator iterator = codes.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            String item = (String)element;
            String stockCode = StockFormatKt.removeStockPrefix(item);
            StockInfo stock = StockInfoDao.instance.findByCode(stockCode);
            // Codes with no stock info row are skipped silently; the saved record copies code and
            // name from the stock info row.
            if(stock!=null){
                //保存RecommendStock
                RecommendBuyStock rbStock = new RecommendBuyStock(stock.getCode(),stock.getName());
                RecommendBuyStockDao.instance.saveNoCatch(rbStock);
            }
        }
    }

    RecommendBuyStockSaveTask(String stockList) {
        this.stockList = stockList;
    }

    final String stockList;
}
