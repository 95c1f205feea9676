/*
 * Install rationale that shows the user nothing and continues the install request at once by
 * calling execute.
 */
package com.tortenia.sytg.appupgrade;

import android.content.Context;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;

final class InstallRationale<T> implements Rationale<File> {
   public static final InstallRationale INSTANCE = new InstallRationale<>();

   @Override
   public final void showRationale(Context context, File file, RequestExecutor executor) {
      executor.execute();
   }
}
