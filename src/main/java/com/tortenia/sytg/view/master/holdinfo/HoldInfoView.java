/*
 * Contract that HoldInfoPresenter relies on: the view supplies the user id for requests and
 * receives both results.
 */
package com.tortenia.sytg.view.master.holdinfo;

import com.tortenia.sytg.net.models.RespHoldInfo;
import com.tortenia.sytg.net.models.RespUserInfo;

public interface HoldInfoView {
   int getUserId();

   void showHoldInfo(RespHoldInfo holdInfo);

   void showUserInfo(RespUserInfo userInfo);
}
