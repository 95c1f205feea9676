/*
 * Callbacks that a download uses for the total length, bytes received, an error message and the
 * saved file path.
 */
package com.tortenia.sytg.net.download;

public interface DownloadListener {
    void onContentLength(long contentLength);

    void onError(String errorMsg);

    void onProgress(long currentLength);

    void onSuccess(String filePath);
}
