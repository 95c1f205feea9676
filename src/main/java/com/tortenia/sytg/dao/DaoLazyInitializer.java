/*
 * Supplies the Dao for one BaseDao: the Kotlin Lazy held by that BaseDao calls invoke once on
 * first access, asking the shared DatabaseHelper for the Dao of the owner's entity class.
 */
package com.tortenia.sytg.dao;

import com.j256.ormlite.dao.Dao;
import com.tortenia.sytg.helper.DatabaseHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.sql.SQLException;

final class DaoLazyInitializer extends Lambda implements Function0 {

   DaoLazyInitializer(BaseDao owner){
       super(0);
       this.owner = owner;
   }

    @Override
    public final Dao invoke() {
        try {
            return DatabaseHelper.companion.getHelper().getDao(this.owner.getDaoClz());
        } catch (SQLException e) {
            // invoke() cannot declare the checked exception, so it is passed on unchanged
            throw DaoLazyInitializer.<RuntimeException>rethrow(e);
        }
    }

    /**
     * The cast to E is unchecked at runtime, so the original throwable leaves as it is.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }

    final BaseDao owner;
}
