/*
 * Starts SMQueryWeituoHistoryActivity through its static launcher, using the query fragment's host
 * activity, when the bound view is clicked. If the fragment is detached, getActivity() returns
 * null and the !! check throws NullPointerException.
 */
package com.tortenia.sytg.view.sm.query;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.view.sm.query.weituo.history.SMQueryWeituoHistoryActivity;

import kotlin.jvm.internal.Intrinsics;

final class OpenWeituoHistoryListener implements View.OnClickListener {
    final SMQueryFragment fragment;

    OpenWeituoHistoryListener(SMQueryFragment sMQueryFragment) {
        this.fragment = sMQueryFragment;
    }

    @Override
    public final void onClick(View it) {
        SMQueryWeituoHistoryActivity.WeituoHistoryLauncher weituoHistoryLauncher = SMQueryWeituoHistoryActivity.launcher;
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        weituoHistoryLauncher.start(activity);
    }
}
