/*
 * Drives an in-app upgrade: it asks for storage permissions, removes other files from the download
 * directory, downloads the APK to a version-named file and can then install it. Call setUrl and
 * setVersion before startDownload, because the file path and the deletion filter both read
 * version. A denial can lead to the settings screen, so the host activity must forward
 * onActivityResult here for the download to resume.
 */
package com.tortenia.sytg.appupgrade;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tortenia.sytg.AppUpdateHelper;
import com.tortenia.sytg.SdCardUtils;
import com.tortenia.sytg.net.download.DownloadHelper;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.Objects;

public final class AppUpgradeHelper {
   private final Activity activity;
   private final boolean autoInstall;
   private String url;
   private String version;
   private AppDownloadListener listener;
   /**
    * Checked before downloading and again after the user returns from the settings screen.
    */
   private static final String[] storagePermissions;
   public static final AppUpgradeHelper.Companion Companion = new AppUpgradeHelper.Companion();

   public final void setUrl(String url) {
      this.url = url;
   }

   public final String getVersion() {
      return this.version;
   }

   public final void setVersion(String version) {
      this.version = version;
   }

   public final AppDownloadListener getListener() {
      return this.listener;
   }

   public final void setListener(AppDownloadListener listener) {
      this.listener = listener;
   }

   private final String getApkFilePath() {
      // Version 2.1 maps to downloadDir/2.1.apk. ApkNameFilter keeps this same name, and
      // isInstallApkReady checks it.
      return SdCardUtils.INSTANCE.getDownloadDir() + "/" + this.version + ".apk";
   }

   public final void startDownload() {
      // A grant runs the download. A denial goes to PermissionRationaleAction, which offers
      // settings only for always-denied permissions. The rationale step proceeds without showing
      // anything.
      AndPermission.with(this.activity).runtime().permission(new String[][]{storagePermissions}).onGranted(new DownloadPermissionAction(this)).onDenied(new PermissionRationaleAction<>(this)).rationale(StorageRationale.INSTANCE).start();
   }

   /**
    * Static entry point that lets DownloadPermissionAction reach the private download method.
    */
   public static final void runDownloadAndInstall(AppUpgradeHelper helper) {
      helper.downloadAndInstallApk();
   }

   private final void downloadAndInstallApk() {
      // Deletes every file in the download directory except version.apk before the new download
      // starts.
      this.deleteOldApk();
      Log.i("AppUpgrade", "download and install apk:" + this.url);
      // Download callbacks are delivered on the Android main thread, so the listener can touch UI.
      DownloadHelper.INSTANCE.download(this.url, this.getApkFilePath(), new ApkDownloadCallback(this), AndroidSchedulers.mainThread());
   }

   private final void deleteOldApk() {
      File[] oldApks = new File(SdCardUtils.INSTANCE.getDownloadDir()).listFiles(new ApkNameFilter(this));
      int count = oldApks.length;

      for (int i = 0; i < count; ++i) {
         File apk = oldApks[i];
         Log.i("AppUpgrade", "Delete Old Apk File:" + apk.getAbsolutePath() + "[" + apk.delete() + "]");
      }

   }

   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // 61442 is the request code used when opening the permission settings screen
      if (requestCode == 61442) {
         // Rechecks rather than assuming the user granted access in settings; if access is still
         // missing, nothing happens.
         if (AndPermission.hasPermissions(this.activity, new String[][]{storagePermissions})) {
            this.downloadAndInstallApk();
         }
      } else {
         Log.i("AppUpgrade", requestCode + "," + resultCode + "," + data);
      }

   }

   public final void installApk() {
      com.yanzhenjie.permission.install.InstallRequest request = AndPermission.with(this.activity).install();
      request.file(new File(this.getApkFilePath()));
      request.rationale(InstallRationale.INSTANCE);
      request.onDenied(InstallDeniedAction.INSTANCE);
      request.onGranted(InstallGrantedAction.INSTANCE);
      request.start();
   }

   public final boolean isInstallApkReady() {
      File apkFile = new File(this.getApkFilePath());
      // File.length is 0 for a missing file, so this needs both a matching stored version and a
      // non-empty file.
      return Objects.equals(AppUpdateHelper.INSTANCE.getDownloadedVersion(this.activity), this.version) && apkFile.length() != 0L;
   }

   static {
      String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
      storagePermissions = permissions;
   }

   public AppUpgradeHelper(Activity activity, boolean autoInstall) {
      this.activity = activity;
      this.autoInstall = autoInstall;
      this.url = "";
      this.version = "";
   }

   /**
    * Static accessors that let the callback classes in this package read private fields.
    */
   public static final Activity getActivity(AppUpgradeHelper helper) {
      return helper.activity;
   }

   public static final boolean isAutoInstall(AppUpgradeHelper helper) {
      return helper.autoInstall;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
