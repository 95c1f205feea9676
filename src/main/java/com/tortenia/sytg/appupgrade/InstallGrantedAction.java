/*
 * Shared handler for a granted install request. It only logs the event and reads nothing from the
 * file it receives.
 */
package com.tortenia.sytg.appupgrade;

import android.util.Log;

import com.yanzhenjie.permission.Action;

import java.io.File;

final class InstallGrantedAction<T> implements Action<File> {
   public static final InstallGrantedAction INSTANCE = new InstallGrantedAction<>();

   @Override
   public final void onAction(File file) {
      Log.i("AppUpgrade", "Install onGranted");
   }
}
