/*
 * Base class for pager entries. It holds a title that must not be null, given at construction and
 * read through getTitle; subclasses add their own data.
 */
package com.tortenia.sytg.widget.utils;

import kotlin.jvm.internal.Intrinsics;

public abstract class PagerItem {


    protected PagerItem(CharSequence title) {
        super();
        // Throws at construction if title is null.
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.title = title;
    }

    private final CharSequence title;
    public final CharSequence getTitle() {
        return title;
    }


}
