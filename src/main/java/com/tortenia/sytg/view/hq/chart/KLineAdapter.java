package com.tortenia.sytg.view.hq.chart;

import kotlin.Metadata;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

@Metadata(
        d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\0 \u00142\u00020\u0001:\u0001\u0014B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0007\u001a\u00020\b2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00050\nJ\b\u0010\u000b\u001a\u00020\fH\u0016J\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\fH\u0016J\u0010\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u000f\u001a\u00020\fH\u0016J\u000e\u0010\u0012\u001a\u00020\u00052\u0006\u0010\u000f\u001a\u00020\fJ\u0014\u0010\u0013\u001a\u00020\b2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00050\nR\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015",
        d2 = {"Lcom/tortenia/sytg/view/hq/chart/KLineAdapter;", "Lcom/github/tifezh/kchartlib/chart/BaseKChartAdapter;", "()V", "datas", "Ljava/util/ArrayList;", "Lcom/tortenia/sytg/view/hq/chart/KLineEntity;", "Lkotlin/collections/ArrayList;", "add2Start", "", "data", "", "getCount", "", "getDate", "Ljava/util/Date;", "position", "getItem", "", "getKLineEntity", "refresh", "Companion", "app_lineProductRelease"},
        mv = {1, 1, 15}
)
public final class KLineAdapter extends com.github.tifezh.kchartlib.chart.BaseKChartAdapter {
    private final ArrayList<KLineEntity> items = new ArrayList<>();
    public static final KLineAdapter.Companion companion = new KLineAdapter.Companion(null);

    public final KLineEntity getKLineEntity(int position) {
        KLineEntity entity = this.items.get(position);
        return entity;
    }

    public final void add2Start(List<KLineEntity> data) {
        if (!data.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items.addAll(data);
            } else {
                long firstTimestamp = kotlin.collections.CollectionsKt.first(this.items).getTimestamp();
                Iterator<KLineEntity> iterator = kotlin.collections.CollectionsKt.reversed(data).iterator();

                // only entries older than the current first one are prepended
                while(iterator.hasNext()) {
                    KLineEntity it = iterator.next();
                    if (it.getTimestamp() < firstTimestamp) {
                        this.items.add(0, it);
                    }
                }
            }

            this.notifyDataSetChanged();
        }

    }

    public final void refresh(List<KLineEntity> data) {
        if (!data.isEmpty()) {
            this.items.clear();
            this.items.addAll(data);
            this.notifyDataSetChanged();
        }

    }

    public int getCount() {
        return this.items.size();
    }

    public Date getDate(int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.items.get(position).getTimestamp());
        Date time = calendar.getTime();
        return time;
    }

    public Object getItem(int position) {
        Object item = this.items.get(position);
        return item;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
