/*
 * Click handler that opens MyCardActivity from MyFragment's host activity, handing over the
 * fragment's avatar view obtained through MyFragment.getAvatarView.
 */
package com.tortenia.sytg.view.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.view.main.mycard.MyCardActivity;

final class MyCardClickListener implements View.OnClickListener {
    final MyFragment this$0;

    MyCardClickListener(MyFragment myFragment) {
        this.this$0 = myFragment;
    }

    public final void onClick(View view) {
        com.tortenia.sytg.view.main.mycard.MyCardActivity.Launcher launcher = MyCardActivity.launcher;
        FragmentActivity activity = this.this$0.getActivity();
        // With no attached activity, the click throws NullPointerException instead of starting the
        // screen.
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        launcher.start(activity, MyFragment.getAvatarView(this.this$0));
    }
}
