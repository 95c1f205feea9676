package com.tortenia.sytg.view.config.userinfo.label;

import d.f.b.k;

final class LabelExtraProvider extends k<String> implements d.f.a.a_2<String> {
    /**
     * Label passed in the starting intent under "LABEL"; null when the extra is absent.
     */
    @Override
    public final String b() {
        return this.activity.getIntent().getStringExtra("LABEL");
    }

    LabelExtraProvider(final ConfigLabelActivity activity) {
        super(0);
        this.activity = activity;
    }

    final ConfigLabelActivity activity;
}
