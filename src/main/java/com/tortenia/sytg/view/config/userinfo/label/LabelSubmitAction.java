package com.tortenia.sytg.view.config.userinfo.label;

import d.f.b.k;
import d.x;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.ToastUtils;

final class LabelSubmitAction extends k implements d.f.a.a_2 {
    /**
     * An empty selected label shows an alert toast and sends nothing. Otherwise the label goes to
     * the presenter.
     */
    public final void submit() {
        if (ConfigLabelActivity.getSelectedLabel(activity).length() == 0) {
            ToastUtils.toast$default(activity, R.string.config_userinfo_label_alert, 0, 2, null);
        } else {
            ConfigLabelActivity.getPresenter(activity).saveLabel(ConfigLabelActivity.getSelectedLabel(activity));
        }

    }

    /**
     * Runs submit() for the caller.
     */
    @Override
    public Object b() {
        this.submit();
        return x.a;
    }

    LabelSubmitAction(final ConfigLabelActivity activity) {
        super(0);
        this.activity = activity;
    }

    final ConfigLabelActivity activity;
}
