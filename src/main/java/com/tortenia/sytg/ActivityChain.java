/*
 * Tracks open activities in one static map so that closeAll can finish all of them at once.
 * Activities register with addActivity and leave with removeActivity. closeAll only calls finish()
 * and does not remove entries itself.
 */
package com.tortenia.sytg;

import android.app.Activity;
import android.util.Log;
import android.util.SparseArray;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityChain {
    public static final ActivityChain INSTANCE;
    /**
     * Keyed by the activity's hashCode, so a second activity with the same hash replaces the
     * first.
     */
    private static final SparseArray<Activity> activities;
    static {
        ActivityChain chain = new ActivityChain();
        INSTANCE = chain;
        activities = new SparseArray<>();
    }

    private ActivityChain() {
    }

    public final void closeAll() {
        // The loop reads from a copy, so removals from activities during the loop do not shift the
        // entries being walked.
        SparseArray<Activity> chainTmp = activities.clone();
        Intrinsics.checkExpressionValueIsNotNull(chainTmp, "chain.clone()");
        int len = activities.size();
        for (int i=0;i < len;i++) {
            Activity aty = chainTmp.valueAt(i);
            Intrinsics.checkExpressionValueIsNotNull(aty, "chainTmp.valueAt(i)");
            Log.i("ActivityCloseChain", "FinishActivity:" + aty);
            aty.finish();
        }
        // This empties only the copy; activities keeps its entries until removeActivity is called
        // for each one.
        chainTmp.clear();
        Log.i("ActivityCloseChain", "Size:" + activities.size() + ",TmpSize:" + chainTmp.size());
    }

    public final void addActivity(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        activities.put(activity.hashCode(), activity);
        Log.i("ActivityCloseChain", "AddActivity:" + activity + ",[size:" + activities.size() + "]");
    }

    public final void removeActivity(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        activities.remove(activity.hashCode());
        Log.i("ActivityCloseChain", "RemoveActivity:" + activity + ",[size:" + activities.size() + "]");
    }
}
