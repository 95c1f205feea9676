/*
 * Click handler that opens MasterActivity for the user in the stored RespUserInfo, passing
 * MyFragment's avatar and name views along with the user ID.
 */
package com.tortenia.sytg.view.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.net.models.RespUserInfo;
import com.tortenia.sytg.view.master.MasterActivity;

final class MasterClickListener implements View.OnClickListener {
    final RespUserInfo $info;
    final MyFragment this$0;

    MasterClickListener(MyFragment myFragment, RespUserInfo respUserInfo) {
        this.this$0 = myFragment;
        this.$info = respUserInfo;
    }

    public final void onClick(View view) {
        MasterActivity.Launcher launcher = MasterActivity.launcher;
        FragmentActivity activity = this.this$0.getActivity();
        // A detached fragment has no activity, so a click at that time throws
        // NullPointerException.
        if (activity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        // The user ID is read from the info object captured when this listener was created, so
        // newer user info needs a new listener.
        launcher.start(activity, this.$info.getUserID(), MyFragment.getAvatarView(this.this$0), MyFragment.getNameView(this.this$0));
    }
}
