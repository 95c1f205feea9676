/*
 * Positive button of the permission dialog. It opens the permission settings with request code
 * 61442, which AppUpgradeHelper.onActivityResult matches to recheck access and download.
 */
package com.tortenia.sytg.appupgrade;

import android.content.DialogInterface;

import com.yanzhenjie.permission.AndPermission;

final class RequestPermissionClickListener implements DialogInterface.OnClickListener {
   final PermissionRationaleAction outer;

   RequestPermissionClickListener(PermissionRationaleAction outer) {
      this.outer = outer;
   }

   @Override
   public final void onClick(DialogInterface it, int which) {
      AndPermission.with(AppUpgradeHelper.getActivity(this.outer.helper)).runtime().setting().start(61442);
   }
}
