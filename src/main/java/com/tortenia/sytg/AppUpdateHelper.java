/*
 * Saves update-related version strings in the "AppUpdate" preferences file and compares the
 * installed app's versionName with another dotted version. isNewerThan gets the installed name
 * from getAppVersion, splits both strings on "." and compares major, minor and build numbers in
 * that order. The downloaded and skipped versions are stored exactly as given and come back as ""
 * when nothing was saved.
 */
package com.tortenia.sytg;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;

import java.util.List;

public final class AppUpdateHelper {
    public static final AppUpdateHelper INSTANCE;
    static {
        AppUpdateHelper appUpdateHelper = new AppUpdateHelper();
        INSTANCE = appUpdateHelper;
    }
    /**
     * Companion points at the same object as INSTANCE.
     */
    public static final AppUpdateHelper Companion = INSTANCE;

    private AppUpdateHelper() {
    }

    public final String getDownloadedVersion(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String version = context.getSharedPreferences("AppUpdate",Context.MODE_PRIVATE).getString("APK_DOWNLOAD_FINISH_VERSION", "");
        return version == null ? "" : version;
    }

    /**
     * Returns true only when v2 is strictly higher than the installed version. For an installed
     * 1.2.3, v2 "1.3.0" has equal majors and 2 < 3, so the result is true; "1.2.3" matches at
     * every level and gives false.
     */
    public final boolean isNewerThan(Context context, String v2) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(v2, "v2");
        List<String> local = StringsKt.split(getAppVersion(context).getSecond(), new String[]{"."}, false, 0);
        List<String> compare = StringsKt.split(v2, new String[]{"."}, false, 0);
        if ((local.size() != compare.size()) || (compare.size() != 3)) {
            return false;
        }
        // Integer.parseInt throws NumberFormatException on a part that is not a plain integer,
        // such as "3-beta".
        int localMajor = Integer.parseInt(local.get(0));
        int compareMajor = Integer.parseInt(compare.get(0));
        if (localMajor > compareMajor) {
            return false;
        } else if (localMajor < compareMajor) {
            return true;
        }
        int localMinor = Integer.parseInt(local.get(1));
        int compareMinor = Integer.parseInt(compare.get(1));
        if (localMinor > compareMinor) {
            return false;
        } else if (localMinor < compareMinor) {
            return true;
        }
        int localBuild = Integer.parseInt(local.get(2));
        int compareBuild = Integer.parseInt(compare.get(2));
        if (localBuild > compareBuild) {
            return false;
        } else if (localBuild < compareBuild) {
            return true;
        }
        return false;
    }

    public final String getSkipVersion(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String version = context.getSharedPreferences("AppUpdate", Context.MODE_PRIVATE).getString("SKIP_VERSION", "");
        return version == null ? "" : version;
    }

    public final void setDownloadedVersion(Context context, String version) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(version, "version");
        SharedPreferences prefs=context.getSharedPreferences("AppUpdate",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putString("APK_DOWNLOAD_FINISH_VERSION", version);
        editor.apply();
    }

    /**
     * Reads the running package's info and pairs its long version code, from PackageInfoCompat,
     * with its versionName.
     */
    public final Pair<Long,String> getAppVersion(Context context) {
        try {
            Intrinsics.checkParameterIsNotNull(context, "context");
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),0);
            long code = PackageInfoCompat.getLongVersionCode(packageInfo);
            String versionName = packageInfo.versionName;
            return new Pair<Long, String>(code,versionName);
        } catch (Throwable throwable) {
            // Lets the checked exception that getPackageInfo can throw leave this method
            // unwrapped, without a throws clause.
            throw rethrow(throwable);
        }
    }

    public final void setSkipVersion(Context context, String version) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(version, "version");
        SharedPreferences prefs=context.getSharedPreferences("AppUpdate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putString("SKIP_VERSION", version);
        editor.apply();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the
        // throwable is thrown unchanged.
        throw (T) thrown;
    }
}
