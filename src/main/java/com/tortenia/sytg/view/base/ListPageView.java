/*
 * View contract for paged lists: PageLoadCallback replaces items for page 1, appends later pages,
 * and calls finishLoading after each response.
 */
package com.tortenia.sytg.view.base;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface ListPageView<T> {

    void setLoading(boolean loading);

    void setItems(@NotNull Collection<? extends T> items);

    void appendItems(@NotNull Collection<? extends T> items);

    void finishLoading();
}
