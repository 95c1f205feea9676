/*
 * Runnable that reports a finished download by giving the listener the file's absolute path
 * through onSuccess. Being a Runnable, the call can be handed to a scheduler and run on that
 * scheduler's thread.
 */
package com.tortenia.sytg.net.download;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

final class CompletionNotifier implements Runnable {

    final DownloadListener listener;
    final File file;

    CompletionNotifier(DownloadListener listener, File file) {
        this.listener = listener;
        this.file = file;
    }

    @Override
    public final void run() {
        DownloadListener downloadListener = listener;
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkExpressionValueIsNotNull(absolutePath, "file.absolutePath");
        downloadListener.onSuccess(absolutePath);
    }
}
