package com.tortenia.sytg.widget.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\r\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \r2\u00020\u0001:\u0001\rB\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0001\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e",
        d2 = {"Lcom/tortenia/sytg/widget/utils/ViewPagerItem;", "Lcom/tortenia/sytg/widget/utils/PagerItem;", "title", "", "resource", "", "(Ljava/lang/CharSequence;I)V", "initiate", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "Companion", "app_lineProductRelease"}, mv = {1, 1, 15})

public final class ViewPagerItem extends PagerItem {


    private final int resource;
    public static final ViewPagerItem.Companion Companion = new Companion(null);

    public final View initiate(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(container, "container");
        View view = inflater.inflate(this.resource, container, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(resource,container,false)");
        return view;
    }

    public ViewPagerItem(CharSequence title, @LayoutRes int resource) {
        super(title);
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.resource = resource;
    }

    public static final class Companion {

        public final ViewPagerItem create(CharSequence title, @LayoutRes int resourceId) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            return new ViewPagerItem(title, resourceId);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
