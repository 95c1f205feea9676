/*
 * An ArrayList of pager items that also keeps the Context it was built with. The Object-taking
 * contains, indexOf, lastIndexOf and remove are final and pass the call to overridable methods
 * typed to PagerItem. A subclass therefore changes lookup or removal by overriding containsItem,
 * indexOfItem, lastIndexOfItem or removeItem, and size goes through count in the same way. A null
 * or non-PagerItem argument returns false or -1 without touching the list.
 */
package com.tortenia.sytg.widget.utils;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class PagerItems<T extends PagerItem> extends ArrayList<T> {


    private final Context context;

    public final Context getContext() {
        return this.context;
    }

    public PagerItems(Context context) {
        super();
        // Throws if context is null.
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public final boolean contains(Object element) {
        // A null element fails the instanceof test, so contains(null) is false even if the list
        // holds a null.
        return element instanceof PagerItem ? this.containsItem((PagerItem)element) : false;
    }

    public boolean containsItem(PagerItem item) {
        return super.contains(item);
    }

    public int count() {
        return super.size();
    }

    public int indexOfItem(PagerItem item) {
        return super.indexOf(item);
    }

    public int lastIndexOfItem(PagerItem item) {
        return super.lastIndexOf(item);
    }

    public boolean removeItem(PagerItem item) {
        return super.remove(item);
    }

    @Override
    public final int indexOf(Object element) {
        // Returns -1, the List not-found value, for a null argument or any object that is not a
        // PagerItem.
        return element instanceof PagerItem ? this.indexOfItem((PagerItem)element) : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof PagerItem ? this.lastIndexOfItem((PagerItem)element) : -1;
    }

    @Override
    public final boolean remove(Object element) {
        // Only remove(Object) is routed; remove(int) stays inherited. An Integer argument selects
        // this overload, fails the PagerItem check and returns false, so nothing is removed.
        return element instanceof PagerItem ? this.removeItem((PagerItem)element) : false;
    }

    @Override
    public final int size() {
        return this.count();
    }
}
