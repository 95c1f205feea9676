/*
 * Opens SimulationMarketTabActivity on tab index 1 when the bound view is clicked. It passes an
 * empty code string, so no stock is preselected. It differs from the other OpenMarketTab listeners
 * only in this index.
 */
package com.tortenia.sytg.view.sm.hold;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.view.sm.SimulationMarketTabActivity;

import kotlin.jvm.internal.Intrinsics;

final class OpenMarketTab1Listener implements View.OnClickListener {
    final SMHoldPositionFragment fragment;

    OpenMarketTab1Listener(SMHoldPositionFragment sMHoldPositionFragment) {
        this.fragment = sMHoldPositionFragment;
    }

    @Override
    public final void onClick(View it) {
        SimulationMarketTabActivity.Companion companion = SimulationMarketTabActivity.Companion;
        FragmentActivity activity = this.fragment.getActivity();
        // A detached fragment yields a null activity, and the !! check then throws
        // NullPointerException.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        companion.start(activity, 1, "");
    }
}
