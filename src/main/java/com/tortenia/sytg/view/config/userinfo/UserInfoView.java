/*
 * Screen side of the user info flow. It receives loaded profile data, uploaded image results, the
 * saved gender, and save or upload errors.
 */
package com.tortenia.sytg.view.config.userinfo;

import com.tortenia.sytg.net.models.RespUploadImage;
import com.tortenia.sytg.net.models.RespUserInfo;

public interface UserInfoView {
   void onSaveError();

   void showUploadedImage(RespUploadImage image);

   void showUserInfo(RespUserInfo userInfo);

   void onGenderSaved(int gender);

   void onUploadError();
}
