package com.tortenia.sytg.view.main;

import com.tortenia.sytg.net.models.RespUserInfo;

/**
 * The My tab as MyPresenter sees it: receives the user info response.
 */
public interface MyView {
    void onUserInfo(RespUserInfo user);
}
