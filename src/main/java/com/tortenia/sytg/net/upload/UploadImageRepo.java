/*
 * Uploads a local image file as a multipart form: uploadImage wraps an UploadImageTask in an
 * Observable that runs on a new thread when subscribed. The endpoint URL is computed once by
 * UploadImageUrlProvider and cached in a lazy delegate, which the task reads through the static
 * getUploadImageUrl2.
 */
package com.tortenia.sytg.net.upload;

import com.tortenia.sytg.net.models.RespUploadImage;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class UploadImageRepo {
    static final KProperty[] uploadImageUrlDelegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UploadImageRepo.class), "uploadImageUrl", "getUploadImageUrl()Ljava/lang/String;"))};
    public static final UploadImageRepo instance = new UploadImageRepo();
    /**
     * Computed on first read and reused afterwards, so later changes to its source do not change
     * the upload URL.
     */
    private static final Lazy uploadImageUrlDelegate = LazyKt.lazy(UploadImageUrlProvider.INSTANCE);

    private UploadImageRepo() {}

    private final String getUploadImageUrl3() {
        Lazy lazy = uploadImageUrlDelegate;
        return (String) lazy.getValue();
    }

    public static final String getUploadImageUrl2(UploadImageRepo repo) {
        return repo.getUploadImageUrl3();
    }

    public final Observable<RespUploadImage> uploadImage(int userId, String token, String filePath) {
        Observable observable = Observable.create(new UploadImageTask(filePath, userId, token))
                .subscribeOn(Schedulers.newThread());
        return observable;
    }
}
