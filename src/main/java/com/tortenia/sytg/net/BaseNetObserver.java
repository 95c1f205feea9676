package com.tortenia.sytg.net;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Subclasses handle failures through onFailure; the other callbacks are no-ops unless overridden.
 */
public abstract class BaseNetObserver<T> implements io.reactivex.Observer<T> {

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    // Maps the failure to an error code and reports it through onFailure.
    @Override
    public final void onError(Throwable e) {
        if (e instanceof ApiException) {
            int code = ((ApiException) e).getCode();
            String msg = e.getMessage();
            // A server error with no message still reaches onFailure with a non-null text.
            if (msg == null) msg = "Net Error";
            onFailure(code, msg);
            // Logging runs after onFailure, so an exception thrown there skips the log line.
            Log.e(BaseNetObserver.class.getSimpleName(),
                    "[" + ((ApiException) e).getCode() + "]" + e.getMessage());
        } else if (e instanceof UnknownHostException) {
            // Codes are -9997 for an unknown host, -9998 for retrofit2.HttpException or timeouts, and -999999
            // otherwise. The message starts with the class description, e.g. "class
            // java.net.UnknownHostException:host".
            onFailure(-9997, e.getClass() + ":" + e.getLocalizedMessage());
            Log.e(BaseNetObserver.class.getSimpleName(), e + ":" + e.getMessage());
        } else if (e instanceof retrofit2.HttpException || e instanceof SocketTimeoutException) {
            onFailure(-9998, e.getClass() + ":" + e.getLocalizedMessage());
            Log.e(BaseNetObserver.class.getSimpleName(), e + ":" + e.getMessage());
        } else {
            onFailure(-999999, e.getClass() + ":" + e.getLocalizedMessage());
            Log.e(BaseNetObserver.class.getSimpleName(), e + ":" + e.getMessage());
        }
    }

    public abstract void onFailure(int errCode, String msg);

    @Override
    public void onComplete() {

    }
}
