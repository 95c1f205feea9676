package com.tortenia.sytg.view.config.userinfo;

import android.view.View;

final class UserInfoGenderClickListener implements View.OnClickListener {
   final ConfigUserInfoActivity activity;

   @Override
   public final void onClick(View view) {
      // Marks the current gender in the popup before showing it as a drop-down under the gender
      // text.
      ConfigUserInfoActivity.getGenderPopup(this.activity).setSelect(ConfigUserInfoActivity.getGender(this.activity));
      ConfigUserInfoActivity.getGenderPopup(this.activity).showAsDropDown(ConfigUserInfoActivity.getTvGender(this.activity));
   }

   UserInfoGenderClickListener(ConfigUserInfoActivity activity) {
      this.activity = activity;
   }
}
