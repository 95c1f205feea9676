/*
 * Looks up the close-price TextView of a quote list row for lazy use in QuoteItemHolder; because
 * of the cast, a view of another type under that id throws ClassCastException.
 */
package com.tortenia.sytg.view.hq;

import android.view.View;
import android.widget.TextView;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CloseTextViewProvider extends Lambda<TextView> implements Function0<TextView> {
    final View itemView;

    CloseTextViewProvider(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.itemView.findViewById(R.id.hq_list_item_tvClose);
    }
}
