/*
 * Click handler for one label item: clears the selected state on every text view in the activity's
 * list, selects the clicked view, and stores its text as the activity's selected label.
 */
package com.tortenia.sytg.view.config.userinfo.label;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Iterator;

final class LabelItemClickListener implements View.OnClickListener {
    LabelItemClickListener(final ConfigLabelActivity activity, Ref.ObjectRef ref) {
        this.activity = activity;
        this.ref = ref;
    }

    @Override
    public final void onClick(View it1) {
        Iterator iterator = ConfigLabelActivity.getTextViewList(activity).iterator();

        while(iterator.hasNext()) {
            ((TextView) iterator.next()).setSelected(false);
        }

        Intrinsics.checkExpressionValueIsNotNull(it1, "it1");
        // Selecting after the loop leaves exactly one item selected, even when the clicked view
        // was already selected.
        it1.setSelected(true);
        // The clicked view must be a TextView, or the cast throws.
        ConfigLabelActivity.setSelectedLabel(activity, ((TextView)it1).getText().toString());
    }

    final ConfigLabelActivity activity;
    final Ref.ObjectRef ref;
}
