/*
 * Creates the AppUpgradeHelper that the config activity uses each time it is invoked, built with
 * the activity as context and a fixed true flag.
 */
package com.tortenia.sytg.view.config;

import com.tortenia.sytg.appupgrade.AppUpgradeHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfigPresenterLazy extends Lambda<AppUpgradeHelper> implements Function0<AppUpgradeHelper> {
   final ConfigActivity activity;

   @Override
   public final AppUpgradeHelper invoke() {
      AppUpgradeHelper helper = new AppUpgradeHelper(this.activity, true);
      return helper;
   }

   ConfigPresenterLazy(ConfigActivity activity) {
      super(0);
      this.activity = activity;
   }
}
