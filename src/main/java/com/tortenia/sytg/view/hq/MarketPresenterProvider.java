/*
 * Creates the MarketPresenter for HuShenFragment from the fragment's context, with the fragment
 * itself acting as the MarketView.
 */
package com.tortenia.sytg.view.hq;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MarketPresenterProvider extends Lambda<MarketPresenter> implements Function0<MarketPresenter> {
    final HuShenFragment fragment;

    MarketPresenterProvider(HuShenFragment huShenFragment) {
        super(0);
        this.fragment = huShenFragment;
    }

    @Override
    public final MarketPresenter invoke() {
        Context context = this.fragment.getContext();
        // A fragment with no context, such as one not yet attached, makes this throw
        // NullPointerException.
        if (context == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        HuShenFragment huShenFragment = this.fragment;
        return new MarketPresenter(context, huShenFragment);
    }
}
