/*
 * Creates the holdings list adapter for SMHoldPositionFragment from the fragment's activity and
 * its recycler view. It installs a BuySellClickAction, so that buy and sell taps on rows reach the
 * fragment through this factory.
 */
package com.tortenia.sytg.view.sm.hold;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

final class HoldAdapterFactory extends kotlin.jvm.internal.Lambda<SMHoldRecyclerViewAdapter> implements kotlin.jvm.functions.Function0<SMHoldRecyclerViewAdapter> {
    final SMHoldPositionFragment fragment;

    HoldAdapterFactory(SMHoldPositionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final SMHoldRecyclerViewAdapter invoke() {
        FragmentActivity activity = fragment.getActivity();
        // Throws NullPointerException if invoked while the fragment is detached from its activity.
        if (activity == null) {
            throw new NullPointerException();
        }
        RecyclerView recyclerView = SMHoldPositionFragment.findRecyclerView(fragment);
        SMHoldRecyclerViewAdapter result = new SMHoldRecyclerViewAdapter(activity, recyclerView);
        result.setOnBuySellClickHandler(new BuySellClickAction(this));
        return result;
    }
}
