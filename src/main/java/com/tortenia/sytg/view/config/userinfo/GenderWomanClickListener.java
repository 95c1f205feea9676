/*
 * Click handler for the woman row: marks code 2 in the popup, passes 2 to the popup's callback,
 * then dismisses the popup.
 */
package com.tortenia.sytg.view.config.userinfo;

import android.view.View;

final class GenderWomanClickListener implements View.OnClickListener {
    GenderWomanClickListener(final GenderPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View it) {
        popup.setSelect(2);
        GenderPopupWindow.getListener(popup).invoke(2);
        popup.dismiss();
    }

    final GenderPopupWindow popup;
}
