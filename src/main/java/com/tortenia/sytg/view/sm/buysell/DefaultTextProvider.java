/*
 * Zero-argument function that reads the default_text string from the fragment's resources on each
 * call, so the fragment must be attached when it runs.
 */
package com.tortenia.sytg.view.sm.buysell;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultTextProvider extends Lambda<String>
        implements Function0<String> {
    final SMBuySellSubFragment fragment;

    DefaultTextProvider(SMBuySellSubFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final String invoke() {
        return this.fragment.getResources().getString(R.string.default_text);
    }
}
