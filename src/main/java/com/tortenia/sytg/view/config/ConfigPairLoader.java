/*
 * Returns the installed app's version as a pair of a long and a string. The pair is read through
 * AppUpdateHelper, with the config activity as context.
 */
package com.tortenia.sytg.view.config;

import com.tortenia.sytg.AppUpdateHelper;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfigPairLoader extends Lambda<Pair<? extends Long, ? extends String>>
        implements Function0<Pair<? extends Long, ? extends String>> {
   final ConfigActivity activity;

   @Override
   public final Pair<Long, String> invoke() {
      Pair<Long, String> version = AppUpdateHelper.INSTANCE.getAppVersion(this.activity);
      return version;
   }

   ConfigPairLoader(ConfigActivity activity) {
      super(0);
      this.activity = activity;
   }
}
