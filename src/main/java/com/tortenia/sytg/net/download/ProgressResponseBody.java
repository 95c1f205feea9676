/*
 * ResponseBody wrapper that counts bytes as they are read. Content type and length come from the
 * wrapped body. source() wraps the wrapped body's stream in a CountingSource. The static accessors
 * let CountingSource and ProgressNotifier reach the private listener, scheduler and offset.
 */
package com.tortenia.sytg.net.download;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    /**
     * The progress offset from the constructor, not the body's own length; contentLength() does
     * not return it.
     */
    private final long contentLength;
    /**
     * May be null; ProgressNotifier checks for null before each report.
     */
    private final DownloadListener listener;
    /**
     * The scheduler on which CountingSource runs each progress report.
     */
    private final Scheduler scheduler;

    public ProgressResponseBody(ResponseBody responseBody, long contentLength, DownloadListener listener, Scheduler scheduler) {
        Intrinsics.checkParameterIsNotNull(responseBody, "responseBody");
        Intrinsics.checkParameterIsNotNull(scheduler, "scheduler");
        this.responseBody = responseBody;
        this.contentLength = contentLength;
        this.listener = listener;
        this.scheduler = scheduler;
    }

    public static final DownloadListener getListener(ProgressResponseBody progressResponseBody) {
        return progressResponseBody.listener;
    }

    public static final Scheduler getScheduler(ProgressResponseBody progressResponseBody) {
        return progressResponseBody.scheduler;
    }

    public static final long getContentLength(ProgressResponseBody progressResponseBody) {
        return progressResponseBody.contentLength;
    }

    @Override
    public long contentLength() {
        return this.responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Each call creates a new CountingSource whose count starts at zero.
        return Okio.buffer(new CountingSource(this, this.responseBody.source()));
    }
}
