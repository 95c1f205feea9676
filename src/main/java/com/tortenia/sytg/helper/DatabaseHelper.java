/*
 * Opens the app's SQLite database through ORMLite at schema version 1 and creates the four entity
 * tables when the database is first created. One helper is kept in a static field set by
 * Companion.init, and the DAOs reach their connection source and Dao objects through
 * Companion.getHelper.
 */
package com.tortenia.sytg.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.tortenia.sytg.db.model.RecommendBuyStock;
import com.tortenia.sytg.db.model.RecommendSellStock;
import com.tortenia.sytg.db.model.StockInfo;
import com.tortenia.sytg.db.model.StockInfoMD5;

import java.sql.SQLException;

/**
 * Database Helper ,used to create/upgrade database
 * 数据库单例！！！
 */
public final class DatabaseHelper extends OrmLiteSqliteOpenHelper {


    public DatabaseHelper(Context ctx,String database_path){
        // The null cursor factory gives SQLite's default cursors, and version 1 is what the stored
        // version is compared with.
        super(ctx,database_path,null,1);
    }


    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        //创建表
        createTable(StockInfo.class);
        createTable(StockInfoMD5.class);
        createTable(RecommendBuyStock.class);
        createTable(RecommendSellStock.class);

    }


    private void  createTable(Class<?> clz) {
        try {
            // Uses the inherited connectionSource field, and a failure is only logged so the
            // remaining tables are still attempted.
            TableUtils.createTableIfNotExists(connectionSource, clz);
            Log.i("DatabaseHelper", "#####创建表:"+clz.getSimpleName());
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e("DatabaseHelper", "######创建表失败:"+clz.getSimpleName());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // No schema change is made here, so raising the version only logs the transition.
        Log.i("DatabaseHelper", "onUpgrade "+oldVersion+" -> "+newVersion);

    }


    public static final Companion companion= new Companion();

    public static DatabaseHelper instance;

    public final static class Companion{
        private Companion() {}

        public final void init(Context ctx) {
            // Must run with a Context before any DAO is used, because getHelper returns null until
            // a helper is set.
            setHelper(new DatabaseHelper(ctx, "suangyutougu.db"));
        }

        public final void setHelper(DatabaseHelper helper) {
            DatabaseHelper.instance = helper;
        }

        public final DatabaseHelper getHelper() {
            return DatabaseHelper.instance;
        }
    }

}
