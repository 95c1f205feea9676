/*
 * Handles a tap on one bottom tab by switching MainActivity's pager to that tab's position.
 */
package com.tortenia.sytg.view.main;

import android.view.View;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.view.reglogin.RegLoginActivity;

final class TabClickListener implements View.OnClickListener {
    final int $position;
    final MainTabAdapter this$0;

    TabClickListener(MainTabAdapter mainTabAdapter, int i) {
        this.this$0 = mainTabAdapter;
        this.$position = i;
    }

    public final void onClick(View view) {
        // Position 2 requires login: an empty stored token sends the user to RegLoginActivity and
        // leaves the pager where it is.
        if (this.$position == 2) {
            if (AccountStore.INSTANCE.getToken(this.this$0.activity).length() == 0) {
                RegLoginActivity.Companion.start(this.this$0.activity);
                return;
            }
        }
        MainActivity.vpOf(this.this$0.activity).setCurrentItem(this.$position);
    }
}
