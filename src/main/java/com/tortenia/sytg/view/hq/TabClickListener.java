/*
 * Selects the clicked tab: every tab view of the fragment is deselected first, then the clicked
 * view is selected and the fragment's tab switcher moves to this listener's fixed index.
 */
package com.tortenia.sytg.view.hq;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

final class TabClickListener implements View.OnClickListener {
    final HuShenFragment fragment;
    final int tabIndex;

    TabClickListener(HuShenFragment huShenFragment, int i) {
        this.fragment = huShenFragment;
        this.tabIndex = i;
    }

    @Override
    public final void onClick(View view) {
        for (TextView it : HuShenFragment.getTabViews(this.fragment)) {
            it.setSelected(false);
        }
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        view.setSelected(true);
        HuShenFragment.getTabSwitcher(this.fragment).switchTab(this.tabIndex);
    }
}
