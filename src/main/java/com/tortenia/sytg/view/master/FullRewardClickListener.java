/*
 * Opens the stock detail screen for the tapped reward row, passing the reward's name and code with
 * 0 as the last argument.
 */
package com.tortenia.sytg.view.master;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.net.models.RespFullRewards;
import com.tortenia.sytg.view.hq.info.HqStockInfoActivity;

import kotlin.jvm.internal.Intrinsics;

final class FullRewardClickListener implements View.OnClickListener {

    final MasterMainFragment.FullRVAdapter adapter;
    final RespFullRewards reward;

    FullRewardClickListener(MasterMainFragment.FullRVAdapter adapter, RespFullRewards reward) {
        this.adapter = adapter;
        this.reward = reward;
    }

    @Override
    public final void onClick(View v) {
        HqStockInfoActivity.Companion companion = HqStockInfoActivity.Companion;
        FragmentActivity activity = adapter.fragment.getActivity();
        // The fragment's activity is null once the fragment is detached; in that case the click
        // throws a NullPointerException instead of starting the screen, so it must only fire while
        // the fragment is attached.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        String stockName = reward.getName();
        String stockCode = reward.getCode();
        companion.start(activity, stockName, stockCode, 0);

    }
}
