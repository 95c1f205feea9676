/*
 * Callback that the config presenter uses to hand upgrade data to its screen.
 */
package com.tortenia.sytg.view.config;

import com.tortenia.sytg.net.models.RespAppUpgrade;

public interface ConfigView {
   void showUpgrade(RespAppUpgrade upgrade);
}
