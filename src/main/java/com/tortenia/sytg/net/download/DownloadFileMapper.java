/*
 * RxJava map step that turns a downloaded ResponseBody into the saved file's absolute path. It
 * hands the body, target file, listener and scheduler to DownloadHelper.writeBody and returns the
 * path only after that call comes back.
 */
package com.tortenia.sytg.net.download;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

final class DownloadFileMapper<T, R> implements Function {

    final File file;
    final DownloadListener listener;
    final Scheduler scheduler;

    DownloadFileMapper(File file, DownloadListener listener, Scheduler scheduler) {
        this.file = file;
        this.listener = listener;
        this.scheduler = scheduler;
    }

    public final String apply(ResponseBody responseBody) {
        Intrinsics.checkParameterIsNotNull(responseBody, "it");
        DownloadHelper.INSTANCE.writeBody(responseBody, file, listener, scheduler);
        return file.getAbsolutePath();
    }

    /**
     * Bridge from the raw Function interface to the typed overload; any element that is not a
     * ResponseBody fails with ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return apply((ResponseBody) o);
    }
}
