/*
 * Click handler for the man row: marks code 1 in the popup, passes 1 to the popup's callback, then
 * closes the popup.
 */
package com.tortenia.sytg.view.config.userinfo;

import android.view.View;

final class GenderManClickListener implements View.OnClickListener {
    GenderManClickListener(final GenderPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View it) {
        // 设置性别男
        popup.setSelect(1);
        GenderPopupWindow.getListener(popup).invoke(1);
        // 关闭对话框
        popup.dismiss();
    }

    final GenderPopupWindow popup;
}
