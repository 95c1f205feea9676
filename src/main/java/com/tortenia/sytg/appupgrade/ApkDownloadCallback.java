/*
 * Relays download events for the upgrade APK to the helper's optional listener, turning byte
 * counts into percentages, and on success records the downloaded version and may start
 * installation. onContentLength must arrive before onProgress, since it stores the total that
 * progress divides by.
 */
package com.tortenia.sytg.appupgrade;

import android.util.Log;

import com.tortenia.sytg.AppUpdateHelper;
import com.tortenia.sytg.net.download.DownloadListener;

public final class ApkDownloadCallback implements DownloadListener {
   private long totalBytes;
   final AppUpgradeHelper helper;

   ApkDownloadCallback(AppUpgradeHelper helper) {
      this.helper = helper;
   }

   @Override
   public void onProgress(long loadBytes) {
      // For 512 of 2048 bytes this gives 25. If totalBytes is still zero, the float quotient is
      // NaN or infinite, and the int cast yields 0 or Integer.MAX_VALUE.
      int progress = (int)((float)loadBytes / (float)this.totalBytes * 100F);
      Log.i("AppUpgrade", "download apk:" + progress + '%');
      AppDownloadListener listener = this.helper.getListener();
      if (listener != null) {
         listener.onProgress(progress);
      }

   }

   @Override
   public void onContentLength(long contentLength) {
      Log.i("AppUpgrade", "download apk start: " + contentLength);
      this.totalBytes = contentLength;
      AppDownloadListener listener = this.helper.getListener();
      if (listener != null) {
         listener.onStart();
      }

   }

   @Override
   public void onError(String msg) {
      Log.i("AppUpgrade", "download apk failed: " + msg);
      AppDownloadListener listener = this.helper.getListener();
      if (listener != null) {
         listener.onFailed();
      }

   }

   @Override
   public void onSuccess(String path) {
      Log.i("AppUpgrade", "download apk finish: " + path);
      // Stored before the listener runs, so isInstallApkReady already reports true for this
      // version.
      AppUpdateHelper.INSTANCE.setDownloadedVersion(AppUpgradeHelper.getActivity(this.helper), this.helper.getVersion());
      AppDownloadListener listener = this.helper.getListener();
      if (listener != null) {
         listener.onFinish();
      }

      if (AppUpgradeHelper.isAutoInstall(this.helper)) {
         this.helper.installApk();
      }

   }
}
