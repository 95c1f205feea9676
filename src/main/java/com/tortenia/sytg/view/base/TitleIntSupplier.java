/*
 * Lambda that returns the owner's getVersionCode() each time it is invoked; getResId gives the
 * plain int, and invoke boxes it for the Function0 interface.
 */
package com.tortenia.sytg.view.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TitleIntSupplier extends Lambda implements Function0 {
    final ContextRequestHolder owner;

    TitleIntSupplier(ContextRequestHolder contextRequestHolder) {
        super(0);
        this.owner = contextRequestHolder;
    }

    public final int getResId() {
        return this.owner.getVersionCode();
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(getResId());
    }
}
