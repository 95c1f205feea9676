/*
 * Starts the label editor with the label text currently shown and request code 61441, the same
 * code the name editor is started with.
 */
package com.tortenia.sytg.view.config.userinfo;

import android.view.View;

import com.tortenia.sytg.view.config.userinfo.label.ConfigLabelActivity;

final class UserInfoLabelClickListener implements View.OnClickListener {
   final ConfigUserInfoActivity activity;

   @Override
   public final void onClick(View view) {
      ConfigLabelActivity.Companion.start(this.activity, ConfigUserInfoActivity.access$getTvLabel$p(this.activity).getText().toString(), 61441);
   }

   UserInfoLabelClickListener(ConfigUserInfoActivity activity) {
      this.activity = activity;
   }
}
