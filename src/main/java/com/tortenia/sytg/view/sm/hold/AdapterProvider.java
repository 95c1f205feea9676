/*
 * Lazily builds the SMHoldRecyclerViewAdapter for a HoldSubFragment. When invoked, it takes the
 * fragment's activity and the hold RecyclerView found through HoldSubFragment.findRvHold, and
 * passes both to the adapter constructor.
 */
package com.tortenia.sytg.view.sm.hold;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AdapterProvider extends Lambda<SMHoldRecyclerViewAdapter> implements Function0<SMHoldRecyclerViewAdapter> {
    final HoldSubFragment fragment;

    AdapterProvider(HoldSubFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final SMHoldRecyclerViewAdapter invoke() {
        FragmentActivity context = fragment.getActivity();
        // A fragment not attached to an activity makes this throw a NullPointerException, so
        // invoke may run only while the fragment is attached.
        if (context == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "activity!!");
        RecyclerView rv = HoldSubFragment.findRvHold(fragment);
        return new SMHoldRecyclerViewAdapter(context, rv);
    }
}
