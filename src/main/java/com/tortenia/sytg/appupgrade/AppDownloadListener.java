/*
 * Callbacks for download start, percentage progress, completion and failure.
 */
package com.tortenia.sytg.appupgrade;

public interface AppDownloadListener {
    void onStart();
    void onProgress(int progress);
    void onFinish();
    void onFailed();
}
