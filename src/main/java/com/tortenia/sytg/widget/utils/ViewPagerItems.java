package com.tortenia.sytg.widget.utils;

import android.content.Context;

import androidx.annotation.LayoutRes;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00062\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0006B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005\u00a8\u0006\u0007",
        d2 = {"Lcom/tortenia/sytg/widget/utils/ViewPagerItems;", "Lcom/tortenia/sytg/widget/utils/PagerItems;", "Lcom/tortenia/sytg/widget/utils/ViewPagerItem;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "Companion", "app_lineProductRelease"}, mv = {1, 1, 15})

public final class ViewPagerItems extends PagerItems<ViewPagerItem> {


    public ViewPagerItems(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public static final ViewPagerItems.Companion Companion = new Companion(null);

    @Metadata(
            d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001:\u0001\u0007B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\b",
            d2 = {"Lcom/tortenia/sytg/widget/utils/ViewPagerItems$Companion;", "", "()V", "with", "Lcom/tortenia/sytg/widget/utils/ViewPagerItems$Companion$Creator;", "context", "Landroid/content/Context;", "Creator", "app_lineProductRelease"}, mv = {1, 1, 15})
    public static final class Companion {


        public final Creator with(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Creator(context);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Creator {
            private final ViewPagerItems items;

            public final Creator addPage(CharSequence title, @LayoutRes int resourceId) {
                Intrinsics.checkParameterIsNotNull(title, "title");
                addItem(ViewPagerItem.Companion.create(title, resourceId));
                return this;
            }

            public final Creator addItem(ViewPagerItem item) {
                Intrinsics.checkParameterIsNotNull(item, "item");
                this.items.add(item);
                return this;
            }

            public final ViewPagerItems build() {
                return this.items;
            }

            public Creator(Context context) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                this.items = new ViewPagerItems(context);
            }
        }
    }
}
