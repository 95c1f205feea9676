/*
 * Single shared helper that reports whether the device runs API level 21 (Lollipop) or newer, by
 * comparing Build.VERSION.SDK_INT.
 */
package com.tortenia.sytg;

import android.os.Build;

public final class AndroidVersion {
    public static final AndroidVersion INSTANCE;
    static {
        AndroidVersion androidVersion = new AndroidVersion();
        INSTANCE = androidVersion;
    }
    private AndroidVersion() {
    }

    public final boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
