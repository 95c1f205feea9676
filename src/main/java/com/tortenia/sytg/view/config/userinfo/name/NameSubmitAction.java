/*
 * Checks the name entered in the activity before submitting: an empty name shows a toast, and any
 * other name is sent through the activity's presenter.
 */
package com.tortenia.sytg.view.config.userinfo.name;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NameSubmitAction extends Lambda implements Function0 {
    final ConfigNameActivity activity;

    NameSubmitAction(ConfigNameActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void checkAndSubmit() {
        ConfigNameActivity configNameActivity;
        int id;
        // Only the length is tested, so a name made only of spaces still goes to the presenter.
        if (this.activity.getName2().length() == 0) {
            configNameActivity = this.activity;
            id = R.string.config_userinfo_name_empty_msg;
        } else {
            ConfigNameActivity.getPresenter(this.activity).submitName();
            return;
        }
        ToastUtils.toast(configNameActivity, id, 0);
    }

    @Override
    public Object invoke() {
        // Returns Unit so the check can be passed wherever a Kotlin function of no arguments
        // returning Unit is expected.
        checkAndSubmit();
        return Unit.INSTANCE;
    }
}
