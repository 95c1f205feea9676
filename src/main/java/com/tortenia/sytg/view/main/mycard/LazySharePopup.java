package com.tortenia.sytg.view.main.mycard;

final class LazySharePopup extends d.f.b.k<MyCardSharePopupWindow> implements d.f.a.a_2<MyCardSharePopupWindow> {
    final MyCardActivity activity;

    LazySharePopup(MyCardActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final MyCardSharePopupWindow b() {
        // The popup is created and initialised together, so callers get it already set up.
        return new MyCardSharePopupWindow(activity).init();
    }
}
