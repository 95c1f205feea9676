/*
 * Starts the name editor with the name currently shown and request code 61441, the same code the
 * label editor is started with.
 */
package com.tortenia.sytg.view.config.userinfo;

import android.view.View;

import com.tortenia.sytg.view.config.userinfo.name.ConfigNameActivity;

final class UserInfoNameClickListener implements View.OnClickListener {
   final ConfigUserInfoActivity activity;

   @Override
   public final void onClick(View view) {
      ConfigNameActivity.Companion.start(this.activity, ConfigUserInfoActivity.access$getTvName$p(this.activity).getText().toString(), 61441);
   }

   UserInfoNameClickListener(ConfigUserInfoActivity activity) {
      this.activity = activity;
   }
}
