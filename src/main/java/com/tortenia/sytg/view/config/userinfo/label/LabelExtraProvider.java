/*
 * Supplies the string extra under the key "LABEL" from the intent that started the activity, or
 * null when the intent carries no such extra.
 */
package com.tortenia.sytg.view.config.userinfo.label;

import kotlin.jvm.internal.Lambda;

final class LabelExtraProvider extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    @Override
    public final String invoke() {
        return this.activity.getIntent().getStringExtra("LABEL");
    }

    LabelExtraProvider(final ConfigLabelActivity activity) {
        super(0);
        this.activity = activity;
    }

    final ConfigLabelActivity activity;
}
