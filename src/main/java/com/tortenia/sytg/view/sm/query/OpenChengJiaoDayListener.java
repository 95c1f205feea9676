/*
 * Starts SMQueryChengJiaoDayActivity from the query fragment's activity when the bound view is
 * clicked. A detached fragment makes the !! check throw NullPointerException instead.
 */
package com.tortenia.sytg.view.sm.query;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.view.sm.query.chengjiao.day.SMQueryChengJiaoDayActivity;

import kotlin.jvm.internal.Intrinsics;

final class OpenChengJiaoDayListener implements View.OnClickListener {
    final SMQueryFragment fragment;

    OpenChengJiaoDayListener(SMQueryFragment sMQueryFragment) {
        this.fragment = sMQueryFragment;
    }

    @Override
    public final void onClick(View it) {
        SMQueryChengJiaoDayActivity.Launcher launcher = SMQueryChengJiaoDayActivity.Companion;
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        launcher.start(activity);
    }
}
