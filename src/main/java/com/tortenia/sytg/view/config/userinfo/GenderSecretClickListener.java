/*
 * Click handler for the secret row: marks code 3 in the popup, passes 3 to the popup's callback,
 * then dismisses the popup.
 */
package com.tortenia.sytg.view.config.userinfo;

import android.view.View;

final class GenderSecretClickListener implements View.OnClickListener {
    GenderSecretClickListener(final GenderPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View it) {
        popup.setSelect(3);
        GenderPopupWindow.getListener(popup).invoke(3);
        popup.dismiss();
    }

    final GenderPopupWindow popup;
}
