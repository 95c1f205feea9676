/*
 * Share button listener on the card screen: fills the share popup with the activity's current
 * title, text, link and avatar URL, then shows it at the bottom.
 */
package com.tortenia.sytg.view.main.mycard;

import android.view.View;

final class MyCardShareClickListener implements View.OnClickListener {
    final MyCardActivity activity;

    MyCardShareClickListener(MyCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The content is set before showing because each share action reads these fields when it
        // is tapped.
        MyCardActivity.getSharePopup(activity).setShareContent(MyCardActivity.getShareTitle(activity), MyCardActivity.getShareContent(activity), MyCardActivity.getShareUrl(activity), MyCardActivity.getAvatarUrl(activity));
        MyCardActivity.getSharePopup(activity).showAtBottom(MyCardActivity.getShareAnchor(activity));
    }
}
