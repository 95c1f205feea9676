/*
 * Starts SMQueryWeituoDayActivity from the query fragment's activity when the bound view is
 * clicked. A detached fragment makes the !! check throw NullPointerException instead.
 */
package com.tortenia.sytg.view.sm.query;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.view.sm.query.weituo.day.SMQueryWeituoDayActivity;

import kotlin.jvm.internal.Intrinsics;

final class OpenWeituoDayListener implements View.OnClickListener {
    final SMQueryFragment fragment;

    OpenWeituoDayListener(SMQueryFragment sMQueryFragment) {
        this.fragment = sMQueryFragment;
    }

    @Override
    public final void onClick(View it) {
        SMQueryWeituoDayActivity.Companion companion = SMQueryWeituoDayActivity.Companion;
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        companion.start(activity);
    }
}
