/*
 * When invoked, this creates a MyPresenter whose view is the MyFragment itself and whose context
 * is the fragment's context. Invoking it before the fragment is attached throws
 * NullPointerException.
 */
package com.tortenia.sytg.view.main;

import android.content.Context;

final class MyPresenterFactory extends kotlin.jvm.internal.Lambda<MyPresenter> implements kotlin.jvm.functions.Function0<MyPresenter> {
    final MyFragment fragment;

    MyPresenterFactory(MyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final MyPresenter invoke() {
        MyView view = this.fragment;
        Context context = this.fragment.getContext();

        if (context == null) {
            throw new NullPointerException();
        }

        return new MyPresenter(context, view);
    }
}
