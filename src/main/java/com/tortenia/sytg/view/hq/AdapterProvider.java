/*
 * Builds, on demand, the scroll-view adapter for HuShenFragment from the fragment's host activity
 * and its pinned scroll view.
 */
package com.tortenia.sytg.view.hq;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.widget.hq.PinXYScrollView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AdapterProvider extends Lambda<HuShenPinXYScrollViewAdapter> implements Function0<HuShenPinXYScrollViewAdapter> {
    final HuShenFragment fragment;

    AdapterProvider(HuShenFragment huShenFragment) {
        super(0);
        this.fragment = huShenFragment;
    }

    @Override
    public final HuShenPinXYScrollViewAdapter invoke() {
        Object companion = HuShenPinXYScrollViewAdapter.Companion;
        FragmentActivity activity = this.fragment.getActivity();
        // Throws NullPointerException when the fragment is not attached to an activity, so the
        // first use of the adapter must come after attachment.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        PinXYScrollView scrollView = HuShenFragment.getScrollView(this.fragment);
        return new HuShenPinXYScrollViewAdapter(activity, scrollView);
    }
}
