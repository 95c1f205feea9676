/*
 * Click handler that ignores the clicked view and hands every click to the search activity's
 * onBackPressed.
 */
package com.tortenia.sytg.view.search;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    final SearchActivity activity;

    BackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
