/*
 * Consumes integer signals and drives a two-step exit of MainActivity, writing a value back into
 * the backPresses subject it was given.
 */
package com.tortenia.sytg.view.main;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.ToastUtils;

final class ExitConsumer<T> implements io.reactivex.functions.Consumer<Integer> {
    final MainActivity $activity;
    final io.reactivex.subjects.PublishSubject $backPresses;

    ExitConsumer(MainActivity mainActivity, io.reactivex.subjects.PublishSubject backPresses) {
        this.$activity = mainActivity;
        this.$backPresses = backPresses;
    }

    public final void accept(Integer num) {
        // 1 resets the counter and shows the exit hint, 2 closes the activity
        if (num == null || num.intValue() != 1) {
            if (num != null && num.intValue() == 2) {
                this.$activity.finish();
                return;
            }
            return;
        }
        // The reset is done by emitting 0 into the subject before the hint toast is shown.
        this.$backPresses.onNext(Integer.valueOf(0));
        ToastUtils.toast(this.$activity, R.string.main_exit, 0);
    }
}
