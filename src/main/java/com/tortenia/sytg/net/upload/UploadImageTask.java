/*
 * Performs one blocking image upload per subscription and reports the outcome to the emitter. It
 * checks that the file exists, builds a multipart body with user_id, token and the file, posts it
 * to the URL from UploadImageRepo using the long-timeout client, then parses the JSON reply. An
 * error code of 0 emits the parsed reply and completes; anything else ends in onError.
 */
package com.tortenia.sytg.net.upload;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.tortenia.sytg.net.ApiException;
import com.tortenia.sytg.net.HttpClients;
import com.tortenia.sytg.net.models.RespUploadImage;

import kotlin.jvm.internal.StringCompanionObject;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.util.Arrays;

final class UploadImageTask<T> implements ObservableOnSubscribe<RespUploadImage> {
    final String filePath;
    final int userId;
    final String token;

    UploadImageTask(String str, int i, String str2) {
        this.filePath = str;
        this.userId = i;
        this.token = str2;
    }

    @Override
    public final void subscribe(ObservableEmitter<RespUploadImage> emitter) {
        // A subscriber that has already disposed gets nothing, and no request is sent.
        if (emitter.isDisposed()) {
            return;
        }
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Object[] args = {this.filePath};
        String message = String.format("file[%s]", Arrays.copyOf(args, args.length));
        Log.i("UploadImage", message);
        File file = new File(this.filePath);
        if (!file.exists()) {
            emitter.onError(new Exception("file:[" + this.filePath + "] not exists"));
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("user_id", String.valueOf(userId));
        builder.addFormDataPart("token", token);
        // The file part is sent under the form name "file" with the file's own name and a generic
        // binary content type.
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + file.getName() + "\""),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        MultipartBody body = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(UploadImageRepo.getUploadImageUrl2(UploadImageRepo.instance));
        requestBuilder.post(body);
        Request request = requestBuilder.build();
        try {
            // execute() blocks until the reply arrives, which is why UploadImageRepo subscribes on
            // its own thread.
            Response response = HttpClients.INSTANCE.getOkHttpClientLongTime().newCall(request).execute();
            ApiException apiException;
            if (response.isSuccessful()) {
                Gson gson = new Gson();
                ResponseBody responseBody = response.body();
                // With no body, Gson is given null and returns null, so the next line throws and
                // the catch reports it through onError.
                RespUploadImage image = gson.fromJson(responseBody != null ? responseBody.string() : null, RespUploadImage.class);
                if (image.getErrorCode() == 0) {
                    emitter.onNext(image);
                    emitter.onComplete();
                    return;
                }
                apiException = new ApiException(image.getErrorCode(), image.getErrorMsg());
            } else {
                // HTTP failures use code -999999; a 500 reply with message "Server Error" gives
                // "UploadImage Error: code:500 msg:Server Error".
                apiException = new ApiException(-999999, "UploadImage Error: code:" + response.code() + " msg:" + response.message());
                response.close();
            }
            emitter.onError(apiException);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
