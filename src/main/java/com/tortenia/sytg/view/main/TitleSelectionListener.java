/*
 * Mirrors a tab title's selection in the pager navigator onto its inflated custom layout by
 * toggling the view's selected flag, so selected-state drawables in that layout can react.
 */
package com.tortenia.sytg.view.main;

import android.view.View;

public final class TitleSelectionListener implements net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener {
    final View $customLayout;

    TitleSelectionListener(View view) {
        this.$customLayout = view;
    }

    public final void onDeselected(int i, int i2) {
        View view = this.$customLayout;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "customLayout");
        view.setSelected(false);
    }

    public final void onSelected(int i, int i2) {
        View view = this.$customLayout;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "customLayout");
        view.setSelected(true);
    }

    /**
     * Scroll progress between tabs is ignored; only the selected and deselected callbacks change
     * the layout.
     */
    public final void onLeave(int i, int i2, float f, boolean z) {
    }

    public final void onEnter(int i, int i2, float f, boolean z) {
    }
}
