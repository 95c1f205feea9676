/*
 * Starts SMQueryChengJiaoHistoryActivity through its static launcher, using the query fragment's
 * host activity, when the bound view is clicked. If the fragment is detached, getActivity()
 * returns null and the !! check throws NullPointerException.
 */
package com.tortenia.sytg.view.sm.query;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.view.sm.query.chengjiao.history.SMQueryChengJiaoHistoryActivity;

import kotlin.jvm.internal.Intrinsics;

final class OpenChengJiaoHistoryListener implements View.OnClickListener {
    final SMQueryFragment fragment;

    OpenChengJiaoHistoryListener(SMQueryFragment sMQueryFragment) {
        this.fragment = sMQueryFragment;
    }

    @Override
    public final void onClick(View it) {
        SMQueryChengJiaoHistoryActivity.ChengJiaoHistoryLauncher chengJiaoHistoryLauncher = SMQueryChengJiaoHistoryActivity.launcher;
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        chengJiaoHistoryLauncher.start(activity);
    }
}
