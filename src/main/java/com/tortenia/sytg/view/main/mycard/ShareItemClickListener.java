/*
 * Handles a tap on one share option by closing the adapter's popup first and only then running the
 * item's handler, so the popup is already dismissed when the handler runs.
 */
package com.tortenia.sytg.view.main.mycard;

import android.view.View;

final class ShareItemClickListener implements View.OnClickListener {

    final MyCardSharePopupWindow.RVAdapter adapter;
    final MyCardSharePopupWindow.ShareItem item;

    ShareItemClickListener(MyCardSharePopupWindow.RVAdapter adapter, MyCardSharePopupWindow.ShareItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        MyCardSharePopupWindow.RVAdapter rvAdapter = this.adapter;
        rvAdapter.popupWindow.dismiss();
        this.item.getHandler().invoke();
    }
}
