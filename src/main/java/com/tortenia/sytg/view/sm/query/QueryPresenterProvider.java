/*
 * Creates the QueryPresenter for the query fragment when invoked, a lazy Function0 with no
 * arguments. It passes the fragment's context and the fragment as the QueryResultView. A detached
 * fragment has a null context, so the !! check throws NullPointerException.
 */
package com.tortenia.sytg.view.sm.query;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QueryPresenterProvider extends Lambda<QueryPresenter> implements Function0<QueryPresenter> {
    final SMQueryFragment fragment;

    QueryPresenterProvider(SMQueryFragment sMQueryFragment) {
        super(0);
        this.fragment = sMQueryFragment;
    }

    @Override
    public final QueryPresenter invoke() {
        Context context = this.fragment.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        return new QueryPresenter(context, this.fragment);
    }
}
