/*
 * Looks up the background view of a quote list row by its id when invoked, serving as a lazy
 * initialiser in QuoteItemHolder; findViewById gives null if the row lacks that id.
 */
package com.tortenia.sytg.view.hq;

import android.view.View;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BgViewProvider extends Lambda<View> implements Function0<View> {
    final View itemView;

    BgViewProvider(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final View invoke() {
        return this.itemView.findViewById(R.id.hq_list_item_vBg);
    }
}
