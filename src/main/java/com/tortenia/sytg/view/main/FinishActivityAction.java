/*
 * Kotlin function object that finishes the activity held by a LazyPermissionChecker through
 * ActivityCompat.finishAfterTransition and then returns Unit.
 */
package com.tortenia.sytg.view.main;

import androidx.core.app.ActivityCompat;

final class FinishActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final LazyPermissionChecker owner;

    FinishActivityAction(LazyPermissionChecker owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        finishActivity();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Reads the checker's activity field only when invoked, not when constructed.
     */
    public final void finishActivity() {
        ActivityCompat.finishAfterTransition(this.owner.activity);
    }
}
