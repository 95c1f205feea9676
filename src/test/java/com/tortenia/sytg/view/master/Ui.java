package com.tortenia.sytg.view.master;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

/** Helpers of the leaderboard, search and expert screen tests. */
public final class Ui {
    private Ui() {
    }

    /** A started activity to launch other screens from. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Starts the activity the last startActivity of [from] asked for. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(type.getName())) throw new AssertionError("started " + intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Scrolls the list of a refresh layout to its end and pulls it up: the layout loads more. */
    public static void pullUp(View srl, RecyclerView rv) {
        int last = rv.getAdapter().getItemCount() - 1;
        rv.scrollToPosition(last);
        clickRow(rv, last);
        long t = SystemClock.uptimeMillis();
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 800, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 500, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200, 0));
    }

    /** Lays the list out and clicks its row [position]. */
    public static void clickRow(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
