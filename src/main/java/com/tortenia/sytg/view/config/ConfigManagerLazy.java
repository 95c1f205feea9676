/*
 * Builds the config screen's upgrade popup when invoked, passing the shared do-nothing callback
 * and returning the popup after its init() has run.
 */
package com.tortenia.sytg.view.config;

import com.tortenia.sytg.appupgrade.AppUpgradePopup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfigManagerLazy extends Lambda<AppUpgradePopup> implements Function0<AppUpgradePopup> {
   final ConfigActivity activity;

   @Override
   public final AppUpgradePopup invoke() {
      AppUpgradePopup popup = (new AppUpgradePopup(this.activity, ConfigEmptyAction.INSTANCE)).init();
      return popup;
   }

   ConfigManagerLazy(ConfigActivity activity) {
      super(0);
      this.activity = activity;
   }
}
