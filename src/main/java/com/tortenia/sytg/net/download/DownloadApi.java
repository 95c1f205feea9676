/*
 * Retrofit endpoint for streamed file downloads, sending the given value as the RANGE header. @Url
 * supplies the full address, and @Streaming keeps the body from being buffered whole in memory.
 */
package com.tortenia.sytg.net.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    @GET
    @Streaming
    Observable<ResponseBody> downloadRange(@Header("RANGE") String range, @Url String fileUrl);
}
