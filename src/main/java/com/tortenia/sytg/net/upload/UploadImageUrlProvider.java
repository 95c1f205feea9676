/*
 * Builds the upload endpoint by appending "/api/file/upimg" to the value of ApiRepository's
 * getToken(); UploadImageRepo calls it only once, through its lazy delegate.
 */
package com.tortenia.sytg.net.upload;

import com.tortenia.sytg.net.ApiRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UploadImageUrlProvider extends Lambda<String> implements Function0<String> {
    public static final UploadImageUrlProvider INSTANCE = new UploadImageUrlProvider();

    UploadImageUrlProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return ApiRepository.INSTANCE.getToken() + "/api/file/upimg";
    }
}
