/*
 * Answers a tap on the upgrade entry of the config screen. If the activity holds no upgrade data,
 * or the offered version is not newer than the installed one, it shows the already-latest toast.
 * Otherwise it links the activity's upgrade helper and popup, loads the server's URL, version,
 * force flag and message, and shows the popup centered on the root view.
 */
package com.tortenia.sytg.view.config;

import android.view.View;

import com.tortenia.sytg.AppUpdateHelper;
import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.RespAppUpgrade;
import com.tortenia.sytg.text.ToastUtils;

final class ConfigUpgradeClickListener implements View.OnClickListener {
   final ConfigActivity activity;

   @Override
   public final void onClick(View view) {
      if (ConfigActivity.getAppUpgrade(this.activity) == null) {
         ToastUtils.toast(this.activity, R.string.config_app_version_is_latest, 0);
      } else {
         RespAppUpgrade it = ConfigActivity.getAppUpgrade(this.activity);
         if (it != null) {
            if (AppUpdateHelper.INSTANCE.isNewerThan(this.activity, it.getVersion())) {
               // The helper and popup are wired to each other, and the helper gets the URL and
               // version, before the popup is shown.
               ConfigActivity.getUpgradeHelper(this.activity).setListener(ConfigActivity.getUpgradePopup(this.activity));
               ConfigActivity.getUpgradeHelper(this.activity).setUrl(it.getUrl());
               ConfigActivity.getUpgradeHelper(this.activity).setVersion(it.getVersion());
               ConfigActivity.getUpgradePopup(this.activity).setUpgradeHelper(ConfigActivity.getUpgradeHelper(this.activity));
               ConfigActivity.getUpgradePopup(this.activity).showUpgrade(it.getForceFlag(), it.getVersion(), it.getMsg());
               ConfigActivity.getUpgradePopup(this.activity).showAtCenter(ConfigActivity.getRootView(this.activity));
            } else {
               ToastUtils.toast(this.activity, R.string.config_app_version_is_latest, 0);
            }
         }
      }

   }

   ConfigUpgradeClickListener(ConfigActivity activity) {
      this.activity = activity;
   }
}
