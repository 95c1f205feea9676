package com.tortenia.sytg.net;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

/**
 * Logs each call to logcat (tag "OkHttp"): request line and body, response code and body;
 * HEADERS_BODY adds the headers of both.
 */
public final class HttpLoggingInterceptor implements Interceptor {
    public enum Level { BODY, HEADERS_BODY }

    private Level level = Level.BODY;

    /** Arguments as the callers pass them (null, 1, null): no custom logger, the default one. */
    public HttpLoggingInterceptor(Object logger, int defaults, Object marker) {
    }

    public final void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder out = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (level == Level.HEADERS_BODY) out.append('\n').append(request.headers());
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            out.append('\n').append(buffer.readUtf8());
        }
        Log.d("OkHttp", out.toString());
        Response response = chain.proceed(request);
        out = new StringBuilder("<-- ").append(response.code()).append(' ').append(request.url());
        if (level == Level.HEADERS_BODY) out.append('\n').append(response.headers());
        Log.d("OkHttp", out.append('\n').append(response.peekBody(Long.MAX_VALUE).string()).toString());
        return response;
    }
}
