/*
 * Decides where a tap on a holding row leads. It compares the user whose page the fragment shows
 * with the logged-in user read from AccountStore. For one's own holding it opens the simulated
 * trading tabs with the stock code; for anyone else's it opens the stock detail screen with the
 * stock's name and code.
 */
package com.tortenia.sytg.view.master;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.view.hq.info.HqStockInfoActivity;
import com.tortenia.sytg.view.sm.SimulationMarketTabActivity;

import kotlin.jvm.internal.Intrinsics;

final class HoldClickListener implements View.OnClickListener {

    final MasterMainFragment.HoldRVAdapter adapter;
    final MasterMainFragment.HoldItem item;

    HoldClickListener(MasterMainFragment.HoldRVAdapter adapter, MasterMainFragment.HoldItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        int userId = this.adapter.fragment.getUserId();
        Context context = this.adapter.fragment.getContext();
        // getContext and getActivity return null while the fragment is detached, and each check
        // then throws a NullPointerException, so this listener must only fire while the fragment
        // is attached.
        if (context == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        if (userId == AccountStore.INSTANCE.getUserId(context)) {
            SimulationMarketTabActivity.Companion companion = SimulationMarketTabActivity.Companion;
            FragmentActivity activity = adapter.fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            String stockCode = item.getCode();
            // Only the stock code and the fixed value 1 are passed on the own-user path.
            companion.start(activity, 1, stockCode);
        } else {
            HqStockInfoActivity.Companion companion = HqStockInfoActivity.Companion;
            FragmentActivity activity = adapter.fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            String stockName = item.getName();
            String stockCode = item.getCode();
            // Other users' holdings open the same detail call the reward rows use: name, code and
            // 0.
            companion.start(activity, stockName, stockCode, 0);
        }
    }
}
