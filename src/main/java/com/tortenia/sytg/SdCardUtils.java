/*
 * Builds folders under the external storage root for downloads and images, and hands out file Uris
 * inside the image folder. ensureDir returns "" when storage is not mounted or a folder cannot be
 * created, so callers get "" instead of an exception.
 */
package com.tortenia.sytg;

import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class SdCardUtils {
    public static final SdCardUtils INSTANCE;
    /**
     * The static block assigns the same value again.
     */
    private static String LOGTAG = "SDKCardUtils";

    private SdCardUtils() {
    }

    static {
        SdCardUtils resultSdCardUtilsSdCardUtils = new SdCardUtils();
        INSTANCE = resultSdCardUtilsSdCardUtils;
        LOGTAG = "SDKCardUtils";
    }

    /**
     * Yields paths of the form root + "/com.shuangyuapp/sytg/" + type; an existing folder is
     * reused and not created again.
     */
    private final String ensureDir(String type) {
        String sdCard = getSdCardRoot();
        if (Intrinsics.areEqual(sdCard, "")) {
            return "";
        }
        String filePath = sdCard + "/com.shuangyuapp/sytg/" + type;
        Log.i(LOGTAG, "filePath:" + filePath);
        File dir = new File(filePath);
        if (!dir.exists()) {
            boolean createPath = dir.mkdirs();
            String s = "createPath:[" + filePath + "][" + createPath + "]";
            Log.i(LOGTAG, s);
            if (!createPath) {
                return "";
            }
        }
        return filePath;
    }

    public final String getDownloadDir() {
        return ensureDir("download");
    }

    public final String getImageDir() {
        // The appended "/" makes the image path end in a slash, unlike the download path.
        return ensureDir("image" + "/");
    }

    /**
     * Deletes any existing file with this name first, so the returned Uri points at a location
     * with no old content.
     */
    public final Uri getFileUri(String fileName) {
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        File file = new File(getImageDir(), fileName);
        if (file.exists()) {
            boolean deleted = file.delete();
            String s = "Delete Image File:" + file.getAbsolutePath() + ":[" + deleted + "]";
            Log.i(LOGTAG, s);
        }
        Uri uri = Uri.fromFile(file);
        Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.fromFile(file)");
        return uri;
    }

    private String getSdCardRoot() {
        String root = "";
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; any other state, such as read-only media, leaves root as "".
        if (Intrinsics.areEqual(state, Environment.MEDIA_MOUNTED)) {
            File dir = Environment.getExternalStorageDirectory();
            root = dir.toString();
        }
        return root;
    }
}
