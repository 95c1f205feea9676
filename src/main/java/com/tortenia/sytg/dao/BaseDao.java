/*
 * Generic ORMLite data access for one entity type, which each subclass names through getDaoClz.
 * The ORMLite Dao is fetched lazily from the shared DatabaseHelper on first use and then reused by
 * every query and save, so DatabaseHelper.companion.init must have run before any of them.
 */
package com.tortenia.sytg.dao;

import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.TableUtils;
import com.tortenia.sytg.helper.DatabaseHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.sql.SQLException;

public abstract class BaseDao<T> {
    /**
     * Read only when the Dao is first built or a table is cleared, never from a constructor.
     */
    protected abstract Class<T> getDaoClz();

    /**
     * Returns null both when the table has no rows and when the query throws an SQLException.
     */
    public final T getFirstRow() {
        QueryBuilder queryBuilder = this.getDao().queryBuilder();

        Object row;
        try {
            Log.i("BaseDao", queryBuilder.prepareStatementString());
            row = (T)queryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            row = null;
        }

        return (T)row;
    }

    public final void clearTable() {
        try {
            TableUtils.clearTable(DatabaseHelper.companion.getHelper().getConnectionSource(), this.getDaoClz());
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public final void save(T t) {
        try {
            saveNoCatch(t);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts or updates by the entity's id and logs which one happened; an SQLException reaches
     * the caller here, whereas save only prints it.
     */
    public final void saveNoCatch(T t) throws SQLException {
        Dao.CreateOrUpdateStatus state = this.getDao().createOrUpdate(t);
        String stateString = state.isCreated() ? "create" :
                (state.isUpdated() ? "update" : "unknown");
        Log.i("BaseDao", "add or update:{" + t + "}{status:"
                + stateString + "," + state.getNumLinesChanged() + "}");
    }

    public final Dao<T,Integer> getDao(){
        return (Dao<T,Integer>)daoLazy.getValue();
    }

    private final Lazy daoLazy = LazyKt.lazy(new DaoLazyInitializer(this));
    public static final Companion companion = new Companion();

    public final static class Companion{
        private Companion() {}
    }

}
