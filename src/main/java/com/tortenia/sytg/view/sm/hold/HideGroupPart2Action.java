/*
 * A stateless Function1 shared through INSTANCE. It sets the sm_hold_gPart2 view of a view holder
 * to GONE, so that view also takes up no layout space.
 */
package com.tortenia.sytg.view.sm.hold;

import android.view.View;

import com.tortenia.sytg.R;
import com.tortenia.sytg.widget.utils.v7.VH;

final class HideGroupPart2Action extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final HideGroupPart2Action INSTANCE = new HideGroupPart2Action();

    @Override
    public Object invoke(Object o) {
        hideGroupPart2((VH) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void hideGroupPart2(VH itHolder) {
        View v = itHolder.getView(R.id.sm_hold_gPart2);
        v.setVisibility(View.GONE);
    }

    HideGroupPart2Action() {
        super(1);
    }
}
