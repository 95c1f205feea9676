/*
 * Switches the master activity's pager to the tapped tab's page, using the index fixed when that
 * tab title was created.
 */
package com.tortenia.sytg.view.master;

import android.view.View;

final class TabClickListener implements View.OnClickListener {

    final MagicIndicatorAdapter adapter;
    final int index;

    TabClickListener(MagicIndicatorAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View it) {
        MasterActivity.vpOf(this.adapter.activity).setCurrentItem(index);
    }
}
