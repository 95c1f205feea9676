/*
 * Opens RealMarketActivity from the fragment's host activity when the bound view is clicked.
 */
package com.tortenia.sytg.view.hq;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.view.realmarket.RealMarketActivity;

import kotlin.jvm.internal.Intrinsics;

final class OpenRealMarketClickListener implements View.OnClickListener {
    final HuShenFragment fragment;

    OpenRealMarketClickListener(HuShenFragment huShenFragment) {
        this.fragment = huShenFragment;
    }

    @Override
    public final void onClick(View view) {
        RealMarketActivity.Companion companion = RealMarketActivity.Companion;
        FragmentActivity activity = this.fragment.getActivity();
        // A click that arrives after the fragment has left its activity throws
        // NullPointerException here instead of starting the screen.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        companion.start(activity);
    }
}
