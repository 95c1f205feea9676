package com.tortenia.sytg.view.reglogin;

import androidx.lifecycle.ViewModel;

/**
 * Shared by the two tabs of RegLoginActivity (scoped to the activity): the mobile number last typed
 * in either tab.
 */
public final class RegLoginViewModel extends ViewModel {
    private String mobile = "";

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
