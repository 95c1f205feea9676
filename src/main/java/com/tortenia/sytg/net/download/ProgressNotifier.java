/*
 * Runnable posted by CountingSource after each read. It reports the source's byte count plus the
 * ProgressResponseBody's stored offset to the listener and does nothing when there is no listener.
 */
package com.tortenia.sytg.net.download;

final class ProgressNotifier implements Runnable {

    final CountingSource source;

    ProgressNotifier(CountingSource countingSource) {
        this.source = countingSource;
    }

    @Override
    public final void run() {
        DownloadListener listener = ProgressResponseBody.getListener(source.responseBody);
        if(listener != null) {
            // Example: 2048 bytes read with an offset of 0 reports 2048.
            listener.onProgress(CountingSource.getBytesRead(source) + ProgressResponseBody.getContentLength(source.responseBody));
        }
    }
}
