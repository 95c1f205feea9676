/*
 * Replaces the stock info table with entries parsed from a string and then saves the given md5, as
 * a Callable suited to TransactionManager.callInTransaction. Entries are separated by ';' and the
 * fields inside each entry by ','.
 */
package com.tortenia.sytg.dao;

import com.j256.ormlite.table.TableUtils;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Used To Save StockInfo List / StockInfoMD5
 */
final class StockInfoSaveTask<V> implements Callable {

    @Override
    public Object call() throws SQLException {
        saveStocks();
        return Unit.INSTANCE;
    }


    public final void saveStocks() throws SQLException {
        //delete table
        TableUtils.dropTable(StockInfoDao.instance.getDao(),false);
        //Create table
        TableUtils.createTable(StockInfoDao.instance.getDao());
        Iterable entries = (Iterable) StringsKt.split(this.stockList,new String[]{";"},false,0);
        Ref.ObjectRef stock = new Ref.ObjectRef();
        Iterator iterator = entries.iterator();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            String item = (String)element;
            // Each entry needs at least three fields in the order code, pinyin, name, so "c,p,n"
            // becomes addStock("c", "p", "n") and extra fields are ignored; a shorter entry throws
            // IndexOutOfBoundsException and stops the loop.
            stock.element= StringsKt.split(item,new String[]{","},false,0);
            StockInfoDao.instance.addStock(((List<String>)stock.element).get(0),((List<String>)stock.element).get(1),((List<String>)stock.element).get(2));
        }

        // Saved last, so the md5 is written only if every entry was added without an exception.
        StockInfoMD5Dao.instance.saveMd5(this.md5);
    }

    StockInfoSaveTask(String stockList,String md5) {
        this.stockList = stockList;
        this.md5 = md5;
    }

    final String stockList;
    final String md5;


}
