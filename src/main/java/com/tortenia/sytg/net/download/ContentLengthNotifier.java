/*
 * Runnable that passes a stored content length to the listener's onContentLength on whichever
 * thread runs it.
 */
package com.tortenia.sytg.net.download;

final class ContentLengthNotifier implements Runnable {

    final DownloadListener listener;
    final long contentLength;

    ContentLengthNotifier(DownloadListener listener, long contentLength) {
        this.listener = listener;
        this.contentLength = contentLength;
    }

    @Override
    public final void run() {
        listener.onContentLength(contentLength);
    }
}
