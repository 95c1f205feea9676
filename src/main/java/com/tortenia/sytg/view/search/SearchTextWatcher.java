/*
 * Text watcher that, after every edit, sends the field's complete current text as a string into
 * the search activity's typing stream; the other TextWatcher callbacks are left to
 * SimpleTextWatcher.
 */
package com.tortenia.sytg.view.search;

import android.text.Editable;

import androidx.annotation.NonNull;

import com.tortenia.sytg.view.base.SimpleTextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher extends SimpleTextWatcher {

    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(@NonNull Editable s) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        SearchActivity.peekTypingStream(activity).onNext(s.toString());
    }
}
