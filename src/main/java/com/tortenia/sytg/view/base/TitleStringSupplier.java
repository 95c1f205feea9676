package com.tortenia.sytg.view.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the stored token (owner.getDeviceId()) when the lazy token is first used.
 */
final class TitleStringSupplier extends Lambda<String> implements Function0<String> {
    final ContextRequestHolder owner;

    TitleStringSupplier(ContextRequestHolder contextRequestHolder) {
        super(0);
        this.owner = contextRequestHolder;
    }

    @Override
    public final String invoke() {
        return this.owner.getDeviceId();
    }
}
