package com.tortenia.sytg.appupgrade;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Objects;

// Accepts every file except the APK of the current version
final class ApkNameFilter implements FilenameFilter {
    final AppUpgradeHelper helper;

    ApkNameFilter(AppUpgradeHelper helper) {
        this.helper = helper;
    }

    @Override
    public final boolean accept(File file, String name) {
        return !Objects.equals(name, helper.getVersion() + ".apk");
    }
}
