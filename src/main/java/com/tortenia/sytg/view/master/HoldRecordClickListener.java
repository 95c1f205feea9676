/*
 * Routes a tap on a trade-record row. The fragment's shown user id is compared with the logged-in
 * id from AccountStore. If they match, the simulated trading tabs open for the record's stock
 * code; otherwise the stock detail screen opens with the record's name and code. The choice
 * depends only on whose page is shown, not on the contents of the record.
 */
package com.tortenia.sytg.view.master;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.net.models.RespTradeRecord;
import com.tortenia.sytg.view.hq.info.HqStockInfoActivity;
import com.tortenia.sytg.view.sm.SimulationMarketTabActivity;

import kotlin.jvm.internal.Intrinsics;

final class HoldRecordClickListener implements View.OnClickListener {
    final MasterTxRecordFragment.HoldRVAdapter adapter;
    final RespTradeRecord record;

    HoldRecordClickListener(MasterTxRecordFragment.HoldRVAdapter adapter,RespTradeRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public final void onClick(View v) {
        int userId = this.adapter.fragment.getUserId();
        Context context = this.adapter.fragment.getContext();
        // A detached fragment has no context or activity; each null check below throws a
        // NullPointerException, so clicks are only valid while the fragment is attached.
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
            String stockCode = record.getCode();
            // The own-user path passes 1 and the stock code, the same call HoldClickListener makes
            // for holdings.
            companion.start(activity, 1, stockCode);
        } else {
            HqStockInfoActivity.Companion companion = HqStockInfoActivity.Companion;
            FragmentActivity activity = adapter.fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            String stockName = record.getName();
            String stockCode = record.getCode();
            // Viewing someone else's records passes name, code and 0, matching the other
            // detail-screen callers.
            companion.start(activity, stockName, stockCode, 0);
        }

    }
}
