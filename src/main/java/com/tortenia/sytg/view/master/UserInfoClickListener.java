/*
 * Opens the user-info settings screen from the master activity, handing it the activity along with
 * its avatar view and name view.
 */
package com.tortenia.sytg.view.master;

import android.view.View;

import com.tortenia.sytg.view.config.userinfo.ConfigUserInfoActivity;

final class UserInfoClickListener implements View.OnClickListener {
    final MasterActivity activity;

    UserInfoClickListener(MasterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ConfigUserInfoActivity.Companion.start(activity,
                MasterActivity.civAvatarOf(activity), MasterActivity.tvNameOf(activity));
    }
}
