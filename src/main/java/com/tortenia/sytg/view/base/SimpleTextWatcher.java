/*
 * Base TextWatcher whose three callbacks only check that the text argument is non-null, so a
 * subclass overrides just the callback it needs. Passing null to any of them throws from the
 * Kotlin null check.
 */
package com.tortenia.sytg.view.base;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void afterTextChanged(@NotNull Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
    @Override
    public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
    @Override
    public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
