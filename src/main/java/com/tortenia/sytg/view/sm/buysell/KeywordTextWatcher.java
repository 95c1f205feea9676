/*
 * On every text change, forwards the watched text as a plain string to the fragment's keyword
 * input through update, so that input tracks the field's current text.
 */
package com.tortenia.sytg.view.sm.buysell;

import com.tortenia.sytg.view.base.SimpleTextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class KeywordTextWatcher extends SimpleTextWatcher {
    final SMBuySellSubFragment fragment;

    KeywordTextWatcher(SMBuySellSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        SMBuySellSubFragment.getKeywordInput(this.fragment).update(s.toString());
    }
}
