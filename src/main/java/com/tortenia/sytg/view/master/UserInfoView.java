/*
 * Callback contract for the master page's profile load: it supplies the viewed user's id and
 * receives the result.
 */
package com.tortenia.sytg.view.master;

import com.tortenia.sytg.net.models.RespUserInfo;

/**
 * 投资龙头个人界面的内容更新回调接口
 */
public interface UserInfoView {

    int getUserID();

    void onUserInfoSuccess(RespUserInfo userInfo);
}
