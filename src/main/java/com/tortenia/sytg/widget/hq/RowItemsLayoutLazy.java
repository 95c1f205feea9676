/*
 * Returns the LinearLayout with id pxysv_row_ll_items from one row's view. Only that row's subtree
 * is searched, again on every invoke call.
 */
package com.tortenia.sytg.widget.hq;

import android.view.View;
import android.widget.LinearLayout;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RowItemsLayoutLazy extends Lambda<LinearLayout> implements Function0<LinearLayout> {
    RowItemsLayoutLazy(View view) {
        super(0);
        this.rowView = view;
    }

    final View rowView;

    @Override
    public final LinearLayout invoke() {

        return (LinearLayout) this.rowView.findViewById(R.id.pxysv_row_ll_items);

    }
}
