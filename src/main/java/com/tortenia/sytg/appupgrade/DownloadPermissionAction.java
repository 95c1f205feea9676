/*
 * Runs when the storage permissions are granted and starts the upgrade download through the
 * helper, ignoring the granted list.
 */
package com.tortenia.sytg.appupgrade;

import com.yanzhenjie.permission.Action;

import java.util.List;

final class DownloadPermissionAction<T> implements Action<List<String>> {
   final AppUpgradeHelper helper;

   DownloadPermissionAction(AppUpgradeHelper helper) {
      this.helper = helper;
   }

   @Override
   public final void onAction(List<String> permissions) {
      AppUpgradeHelper.runDownloadAndInstall(this.helper);
   }
}
