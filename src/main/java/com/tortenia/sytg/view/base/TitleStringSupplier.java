package com.tortenia.sytg.view.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads owner.getToken() only when invoked, so each call sees the owner's current value.
 */
final class TitleStringSupplier extends Lambda<String> implements Function0<String> {
    final ContextRequestHolder owner;

    TitleStringSupplier(ContextRequestHolder contextRequestHolder) {
        super(0);
        this.owner = contextRequestHolder;
    }

    @Override
    public final String invoke() {
        return this.owner.getToken();
    }
}
