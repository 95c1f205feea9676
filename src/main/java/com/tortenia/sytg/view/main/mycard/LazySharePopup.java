/*
 * Lazy initializer that builds the card activity's share popup and calls init(), which runs the
 * popup's create step before returning it.
 */
package com.tortenia.sytg.view.main.mycard;

final class LazySharePopup extends kotlin.jvm.internal.Lambda<MyCardSharePopupWindow> implements kotlin.jvm.functions.Function0<MyCardSharePopupWindow> {
    final MyCardActivity activity;

    LazySharePopup(MyCardActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final MyCardSharePopupWindow invoke() {
        return new MyCardSharePopupWindow(activity).init();
    }
}
