/*
 * Opens the gender popup as a dropdown under the gender text. Its selection is first set to the
 * activity's current gender, so the popup opens on the stored choice.
 */
package com.tortenia.sytg.view.config.userinfo;

import android.view.View;

final class UserInfoGenderClickListener implements View.OnClickListener {
   final ConfigUserInfoActivity activity;

   @Override
   public final void onClick(View view) {
      ConfigUserInfoActivity.access$getGenderPopup$p(this.activity).setSelect(ConfigUserInfoActivity.access$getGender$p(this.activity));
      ConfigUserInfoActivity.access$getGenderPopup$p(this.activity).showAsDropDown(ConfigUserInfoActivity.access$getTvGender$p(this.activity));
   }

   UserInfoGenderClickListener(ConfigUserInfoActivity activity) {
      this.activity = activity;
   }
}
