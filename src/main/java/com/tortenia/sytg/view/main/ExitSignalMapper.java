package com.tortenia.sytg.view.main;

final class ExitSignalMapper<T, R> implements c.a.c.f_2<c.a.l<Throwable>, c.a.o<?>> {
    final MainActivity $activity;

    ExitSignalMapper(MainActivity mainActivity) {
        this.$activity = mainActivity;
    }

    /**
     * Every error is answered with the activity's retry subject, whatever the errors contain.
     */
    public final c.a.i.b_2<String> apply(c.a.l<Throwable> errors) {
        d.f.b.j.b(errors, "it");
        return MainActivity.publishSubjectRetryOf(this.$activity);
    }
}
