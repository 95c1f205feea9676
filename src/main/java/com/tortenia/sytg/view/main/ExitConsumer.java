package com.tortenia.sytg.view.main;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.ToastUtils;

final class ExitConsumer<T> implements c.a.c.d_2<Integer> {
    final MainActivity $activity;
    /**
     * Kept so a first press can push 0 back into the back-press subject.
     */
    final c.a.i.b_2 $backPresses;

    ExitConsumer(MainActivity mainActivity, c.a.i.b_2 backPresses) {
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
            // Null and any value other than 1 or 2 fall through with no effect.
            return;
        }
        this.$backPresses.a((Object) Integer.valueOf(0));
        ToastUtils.show(this.$activity, R.string.main_exit, 0, 2, null);
    }
}
