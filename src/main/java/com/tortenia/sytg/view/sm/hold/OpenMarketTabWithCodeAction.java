/*
 * Opens SimulationMarketTabActivity on tab 0 with a chosen code, as a one-argument callback owned
 * by a BuyRecommendPopupFactory. It reaches the activity through the factory's fragment field,
 * then starts the activity with the code as the third argument instead of the empty string the tab
 * listeners pass.
 */
package com.tortenia.sytg.view.sm.hold;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.view.sm.SimulationMarketTabActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenMarketTabWithCodeAction extends Lambda implements Function1 {
    final BuyRecommendPopupFactory owner;

    OpenMarketTabWithCodeAction(BuyRecommendPopupFactory buyRecommendPopupFactory) {
        super(1);
        this.owner = buyRecommendPopupFactory;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic invoke receives an untyped argument. It must be a String, or the cast throws
        // ClassCastException, and the Unit result is what a Kotlin Function1 returning nothing
        // expects.
        onCodeSelected((String) obj);
        return Unit.INSTANCE;
    }

    public final void onCodeSelected(String it) {
        // A null code fails here with an exception before any activity lookup.
        Intrinsics.checkParameterIsNotNull(it, "it");
        SimulationMarketTabActivity.Companion companion = SimulationMarketTabActivity.Companion;
        FragmentActivity activity = this.owner.fragment.getActivity();
        // A detached fragment has no activity, so the !! check throws NullPointerException.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        companion.start(activity, 0, it);
    }
}
