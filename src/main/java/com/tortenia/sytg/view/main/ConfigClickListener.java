/*
 * Click handler that starts the configuration screen from the activity hosting the stored
 * MyFragment.
 */
package com.tortenia.sytg.view.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.view.config.ConfigActivity;

final class ConfigClickListener implements View.OnClickListener {
    final MyFragment this$0;

    ConfigClickListener(MyFragment myFragment) {
        this.this$0 = myFragment;
    }

    public final void onClick(View view) {
        ConfigActivity.Launcher launcher = ConfigActivity.launcher;
        FragmentActivity activity = this.this$0.getActivity();
        // getActivity returns null when the fragment is detached, so a click at that moment throws
        // NullPointerException and launches nothing.
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        launcher.start(activity);
    }
}
