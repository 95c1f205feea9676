/*
 * Callback receiving an app upgrade response as its single argument.
 */
package com.tortenia.sytg.view.main;

import com.tortenia.sytg.net.models.RespAppUpgrade;

public interface AppUpgradeCallback {
    void onAppUpgrade(RespAppUpgrade version);
}
