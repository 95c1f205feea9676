/*
 * Opens the user info screen from the config activity, passing null for both of the starter's
 * extra arguments.
 */
package com.tortenia.sytg.view.config;

import android.view.View;

import com.tortenia.sytg.view.config.userinfo.ConfigUserInfoActivity;

final class ConfigUserInfoClickListener implements View.OnClickListener {
   final ConfigActivity activity;

   @Override
   public final void onClick(View view) {
      ConfigUserInfoActivity.Companion.start(this.activity, null, null);
   }

   ConfigUserInfoClickListener(ConfigActivity activity) {
      this.activity = activity;
   }
}
