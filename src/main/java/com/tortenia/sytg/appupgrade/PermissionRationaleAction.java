/*
 * Handles denied storage permissions. A dialog explaining the upgrade appears only when a
 * permission is always denied, where the runtime prompt will not reappear. Confirming opens
 * settings and cancelling does nothing. Any other denial ends silently.
 */
package com.tortenia.sytg.appupgrade;

import androidx.appcompat.app.AlertDialog;

import com.tortenia.sytg.R;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

final class PermissionRationaleAction<T> implements Action<List<String>> {
   final AppUpgradeHelper helper;

   PermissionRationaleAction(AppUpgradeHelper helper) {
      this.helper = helper;
   }

   @Override
   public final void onAction(List<String> permissions) {
      if (AndPermission.hasAlwaysDeniedPermission(AppUpgradeHelper.getActivity(this.helper), permissions)) {
         (new AlertDialog.Builder(AppUpgradeHelper.getActivity(this.helper))).setTitle(R.string.permission_title).setMessage(R.string.permission_app_upgrade).setNegativeButton(R.string.cancel, CancelClickListener.INSTANCE).setPositiveButton(R.string.submit, new RequestPermissionClickListener(this)).show();
      }

   }
}
