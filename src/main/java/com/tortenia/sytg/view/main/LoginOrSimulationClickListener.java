/*
 * This click handler sends the user to a screen based on login state. With no stored account token
 * it opens the registration and login screen; otherwise it opens the simulation market screen. The
 * context used to read the token and the activity used to start either screen both come from the
 * provider's fragment.
 */
package com.tortenia.sytg.view.main;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.view.reglogin.RegLoginActivity;
import com.tortenia.sytg.view.sm.SimulationMarketActivity;

final class LoginOrSimulationClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final HomeNavItemsProvider provider;

    @Override
    public Object invoke(Object o) {
        onClick((View) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void onClick(View view) {
        AccountStore accountStore = AccountStore.INSTANCE;
        Context context = this.provider.fragment.getContext();

        // If the fragment is not attached, getContext is null and the click throws
        // NullPointerException before any screen opens.
        if (context == null) {
            throw new NullPointerException();
        }

        // A token of length 0 counts as logged out and leads to RegLoginActivity. The early return
        // keeps the market screen from opening as well.
        if (accountStore.getToken(context).length() == 0) {
            RegLoginActivity.Companion companion = RegLoginActivity.Companion;
            FragmentActivity activity = this.provider.fragment.getActivity();

            if (activity == null) {
                throw new NullPointerException();
            }

            companion.start(activity);
            return;
        }

        SimulationMarketActivity.SimulationMarketActivityCompanion simulationMarketActivityCompanion = SimulationMarketActivity.companion;
        FragmentActivity activity = this.provider.fragment.getActivity();

        if (activity == null) {
            throw new NullPointerException();
        }

        simulationMarketActivityCompanion.start(activity);
    }

    LoginOrSimulationClickListener(HomeNavItemsProvider homeNavItemsProvider) {
        super(1);
        this.provider = homeNavItemsProvider;
    }
}
