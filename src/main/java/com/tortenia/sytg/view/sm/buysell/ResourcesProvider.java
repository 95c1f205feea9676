/*
 * Zero-argument function that returns the Resources of the context the result popup was built
 * with. The popup keeps the result lazily and uses it to format its result messages.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResourcesProvider extends Lambda<Resources>
        implements Function0<Resources> {
    final TradeResultPopup popup;

    ResourcesProvider(TradeResultPopup popup) {
        super(0);
        this.popup = popup;
    }

    @Override
    public final Resources invoke() {
        return TradeResultPopup.contextOf(this.popup).getResources();
    }
}
