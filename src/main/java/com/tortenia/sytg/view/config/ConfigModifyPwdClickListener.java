/*
 * Opens the change-password screen, using the config activity as the starting context, when its
 * view is clicked.
 */
package com.tortenia.sytg.view.config;

import android.view.View;

import com.tortenia.sytg.view.config.modifypwd.ModifyPWDActivity;

final class ConfigModifyPwdClickListener implements View.OnClickListener {
   final ConfigActivity activity;

   @Override
   public final void onClick(View view) {
      ModifyPWDActivity.Companion.start(this.activity);
   }

   ConfigModifyPwdClickListener(ConfigActivity activity) {
      this.activity = activity;
   }
}
