/*
 * Function from a stream of errors to the PublishSubject that MainActivity.publishSubjectRetryOf
 * returns for the stored activity; the error stream itself is only null-checked and never read.
 */
package com.tortenia.sytg.view.main;

final class ExitSignalMapper<T, R> implements io.reactivex.functions.Function<io.reactivex.Observable<Throwable>, io.reactivex.ObservableSource<?>> {
    final MainActivity $activity;

    ExitSignalMapper(MainActivity mainActivity) {
        this.$activity = mainActivity;
    }

    public final io.reactivex.subjects.PublishSubject<String> apply(io.reactivex.Observable<Throwable> errors) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(errors, "it");
        return MainActivity.publishSubjectRetryOf(this.$activity);
    }
}
