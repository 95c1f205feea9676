/*
 * OkHttp interceptor that lets the request run and then swaps the response body for a
 * ProgressResponseBody, so reading the body reports progress. The builder copies the status,
 * headers and other response parts unchanged.
 */
package com.tortenia.sytg.net.download;

import io.reactivex.Scheduler;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ProgressInterceptor implements Interceptor {

    /**
     * Added to each bytes-read count before it goes to the listener: with 1000 here and 500 bytes
     * read, onProgress gets 1500.
     */
    private final long contentLength;
    private final DownloadListener listener;
    private final Scheduler scheduler;

    public ProgressInterceptor(long contentLength, DownloadListener listener, Scheduler scheduler) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        Intrinsics.checkParameterIsNotNull(scheduler, "scheduler");
        this.contentLength = contentLength;
        this.listener = listener;
        this.scheduler = scheduler;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        // The response must come back from the chain before its body can be wrapped.
        Response originalResponse = chain.proceed(chain.request());
        Response.Builder newBuilder = originalResponse.newBuilder();
        ResponseBody body = originalResponse.body();
        if(body == null) {
            // A response without a body ends the call with a NullPointerException from
            // Intrinsics.throwNpe.
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(body, "originalResponse.body()!!");
        // wrap the body so that reads report progress to the listener
        newBuilder.body(new ProgressResponseBody(body, contentLength, listener, scheduler));
        Response build = newBuilder.build();
        Intrinsics.checkExpressionValueIsNotNull(build, "originalResponse.newBuil\u2026er))\n            .build()");
        return build;
    }
}
