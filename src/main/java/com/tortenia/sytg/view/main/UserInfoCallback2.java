package com.tortenia.sytg.view.main;

import com.tortenia.sytg.net.models.RespUserInfo;

/**
 * Callback that receives the user info response.
 */
public interface UserInfoCallback2 {
    void onUserInfo(RespUserInfo user);
}
