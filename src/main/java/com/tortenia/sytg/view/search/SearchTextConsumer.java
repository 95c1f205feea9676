package com.tortenia.sytg.view.search;

import io.reactivex.functions.Consumer;

/**
 * Reacts to typed search text once a keyword is present.
 */
final class SearchTextConsumer implements Consumer<String> {

    final SearchActivity activity;

    SearchTextConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String it) {
        // The emitted text itself is ignored and the keyword is read back from the activity; an
        // empty keyword leaves the refresh layout untouched.
        if (activity.getKeyword().length() > 0) {
            // Refresh is enabled before autoRefresh so that the layout is allowed to start the
            // refresh it is asked for.
            SearchActivity.peekSrl(activity).setEnableRefresh(true);
            SearchActivity.peekSrl(activity).autoRefresh();
        }
    }
}
