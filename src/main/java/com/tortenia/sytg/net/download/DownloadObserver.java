/*
 * Observer at the end of a download stream that emits file paths. Each emitted path is passed to
 * onSuccess. An error is printed and then reported to the listener as a message string.
 */
package com.tortenia.sytg.net.download;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadObserver implements Observer<String> {

    final DownloadListener listener;

    DownloadObserver(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The Disposable is not kept, so this observer cannot cancel the subscription.
        Intrinsics.checkParameterIsNotNull(disposable, "d");
    }

    @Override
    public void onNext(String t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        listener.onSuccess(t);
    }

    /**
     * Nothing to do here: success was already reported in onNext.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        e.printStackTrace();
        DownloadListener downloadListener = listener;
        String message = e.getMessage();
        // A throwable with a null message is reported to the listener by its string form.
        if(message == null) {
            message = e.toString();
        }
        downloadListener.onError(message);
    }
}
