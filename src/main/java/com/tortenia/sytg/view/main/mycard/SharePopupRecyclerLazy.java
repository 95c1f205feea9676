/*
 * A zero-argument function that finds the share list's RecyclerView inside the popup's content
 * view. It reads getContentView on every invoke, so it must not run before the popup's content
 * view has been set, or the lookup fails on null.
 */
package com.tortenia.sytg.view.main.mycard;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SharePopupRecyclerLazy extends Lambda<RecyclerView> implements Function0<RecyclerView> {

    final MyCardSharePopupWindow popupWindow;

    SharePopupRecyclerLazy(MyCardSharePopupWindow window) {
        super(0);
        this.popupWindow = window;
    }

    @Override
    public final RecyclerView invoke() {
        return (RecyclerView) popupWindow.getContentView().findViewById(R.id.share_popup_rv);
    }
}
