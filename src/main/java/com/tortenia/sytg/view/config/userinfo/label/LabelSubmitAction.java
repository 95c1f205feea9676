/*
 * Submit action: if the selected label is empty, it shows the label alert string as a toast;
 * otherwise it sends the label through the activity's presenter.
 */
package com.tortenia.sytg.view.config.userinfo.label;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.ToastUtils;

final class LabelSubmitAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final void submit() {
        // The selected label must not be null here, or length() throws.
        if (ConfigLabelActivity.getSelectedLabel(activity).length() == 0) {
            ToastUtils.toast(activity, R.string.config_userinfo_label_alert, 0);
        } else {
            ConfigLabelActivity.getPresenter(activity).saveLabel(ConfigLabelActivity.getSelectedLabel(activity));
        }

    }

    @Override
    public Object invoke() {
        this.submit();
        // Returns Unit so the action can serve as a Function0 callback that must produce a value.
        return Unit.INSTANCE;
    }

    LabelSubmitAction(final ConfigLabelActivity activity) {
        super(0);
        this.activity = activity;
    }

    final ConfigLabelActivity activity;
}
