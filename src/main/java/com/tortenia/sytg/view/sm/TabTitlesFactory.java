/*
 * Stateless lambda, shared through its static instance, that returns a new mutable list of five
 * tab-title string resources in tab order: buy, sell, hold, withdrawal, query. The index of each
 * entry is the position that TabClickListener receives.
 */
package com.tortenia.sytg.view.sm;

import com.tortenia.sytg.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

final class TabTitlesFactory extends Lambda<ArrayList<Integer>> implements Function0<ArrayList<Integer>> {

    public static final TabTitlesFactory instance = new TabTitlesFactory();

    TabTitlesFactory() {
        super(0);
    }

    @Override
    public final ArrayList<Integer> invoke() {
        return CollectionsKt.arrayListOf(
                R.string.sm_buy,
                R.string.sm_sell,
                R.string.sm_hold,
                R.string.sm_withdrawal,
                R.string.sm_query
        );
    }
}
