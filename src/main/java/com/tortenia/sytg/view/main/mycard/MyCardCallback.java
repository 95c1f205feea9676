/*
 * Receives the user info and user stock info responses for the card screen.
 */
package com.tortenia.sytg.view.main.mycard;

import com.tortenia.sytg.net.models.RespUserInfo;
import com.tortenia.sytg.net.models.RespUserStockInfo;

public interface MyCardCallback {
    void onUserInfo(RespUserInfo user);
    void onUserStockInfo(RespUserStockInfo userStockInfo);
}
