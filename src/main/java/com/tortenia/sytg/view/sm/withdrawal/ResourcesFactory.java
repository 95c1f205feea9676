/*
 * Supplies the fragment's Resources, taken from its context.
 */
package com.tortenia.sytg.view.sm.withdrawal;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResourcesFactory extends Lambda<Resources> implements Function0<Resources> {
    final SMWithdrawalFragment fragment;

    ResourcesFactory(SMWithdrawalFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Resources invoke() {
        Context it = this.fragment.getContext();
        // getContext() is null when the fragment is detached, and in that case the factory throws,
        // so it must run while the fragment is attached.
        if (it == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return it.getResources();
    }
}
