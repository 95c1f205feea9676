/*
 * Click handler that empties the search activity's keyword field by setting its text to an empty
 * string; the clicked view is not used.
 */
package com.tortenia.sytg.view.search;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {

    final SearchActivity activity;

    ClearClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity.peekEtKey(activity).setText("");
    }
}
