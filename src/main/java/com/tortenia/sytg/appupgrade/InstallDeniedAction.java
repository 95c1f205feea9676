/*
 * Shared handler for a refused install request. It only logs the refusal and leaves the downloaded
 * file untouched.
 */
package com.tortenia.sytg.appupgrade;

import android.util.Log;

import com.yanzhenjie.permission.Action;

import java.io.File;

final class InstallDeniedAction<T> implements Action<File> {
   public static final InstallDeniedAction INSTANCE = new InstallDeniedAction<>();

   @Override
   public final void onAction(File file) {
      Log.i("AppUpgrade", "Install onDenied");
   }
}
