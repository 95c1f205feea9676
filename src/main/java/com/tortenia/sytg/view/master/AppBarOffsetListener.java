/*
 * Shows the page title only while the app bar is fully collapsed and hides it at any other offset.
 */
package com.tortenia.sytg.view.master;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    final MasterActivity activity;

    AppBarOffsetListener(MasterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        TextView titleView;
        int visibility;
        // verticalOffset is 0 when expanded and negative while collapsing, so the sum equals the
        // toolbar height only at full collapse. For example, with a collapsing height of 300 and a
        // toolbar of 100, an offset of -200 gives 100 and shows the title, while -150 gives 150
        // and hides it. The test is exact equality.
        if (verticalOffset + MasterActivity.collapsingOf(activity).getHeight() == MasterActivity.toolbarOf(activity).getHeight()) {
            titleView = MasterActivity.titleOf(activity);
            visibility = View.VISIBLE;
            titleView.setVisibility(visibility);
        } else {
            titleView = MasterActivity.titleOf(activity);
            visibility = View.GONE;
            titleView.setVisibility(visibility);
        }
    }
}
