/*
 * Converts K-line response items into chart entities in reverse of response order. Each entity
 * gets its change against the previous close, its change rate, running close averages over 5, 10
 * and 20 bars and volume averages over 5 and 10 bars.
 */
package com.tortenia.sytg.view.hq.chart;

import com.tortenia.sytg.net.models.RespKLineItem;
import com.tortenia.sytg.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public final class KLineDataConverter {

    /**
     * Returns a new list, and an empty input gives an empty result. Averages use windows that grow
     * until they are full, so the first bars are averaged over fewer points.
     */
    public static final List<KLineEntity> toKLineEntities(List<RespKLineItem> orgDataList, int lastIndex) {
        List<KLineEntity> data = new ArrayList<>();
        // items are processed in reverse order of the response
        List<RespKLineItem> reversed = kotlin.collections.CollectionsKt.reversed(orgDataList);
        // The entities kept when lastIndex matches this value all start at index 20, where the
        // 20-bar average always divides by exactly 20.
        int lastMa20 = reversed.size() - 20;
        int size = reversed.size();
        float ma5 = 0.0F;
        float ma10 = 0.0F;
        float ma20 = 0.0F;
        float vma5 = 0.0F;
        float vma10 = 0.0F;

        for (int index = 0; index < size; index++) {
            RespKLineItem item = reversed.get(index);
            // Volume is CjVol divided by 100, the same scaling that is added into the volume sums
            // below, and the timestamp is parsed from the datetime string by DateTimeUtil.
            KLineEntity kLineEntity = new KLineEntity(item.getDatetime(), DateTimeUtil.instance.parseTimestamp(item.getDatetime()), item.getClose(), item.getOpen(), item.getHigh(), item.getLow(), item.getCj(), (float)item.getCjVol() / 100F);
            float preClose = 0.0F;
            // The first bar has no predecessor, so its own open serves as the previous close. For
            // example, open 10 and close 11 give change 1 and rate 0.1.
            if (index == 0) {
                preClose = item.getOpen();
            } else {
                preClose = reversed.get(index - 1).getClose();
            }

            kLineEntity.setPreClose(preClose);
            kLineEntity.setChange(item.getClose() - preClose);
            // The rate divides by preClose; a zero preClose gives Infinity or NaN, not an
            // exception.
            kLineEntity.setChangeRate(kLineEntity.getChange() / preClose);
            // These are running sums: each close is added to all three sums, and once a window is
            // full the close leaving it is subtracted, so each bar costs constant work.
            ma5 += item.getClose();
            ma10 += item.getClose();
            ma20 += item.getClose();
            vma5 += (float)item.getCjVol() / 100F;
            vma10 += (float)item.getCjVol() / 100F;
            int w;
            // Example: with closes 1 to 6, at index 5 the sum is 21 minus 1 = 20, and 20 / 5 gives
            // ma5 = 4, the mean of 2 to 6.
            if (index >= 5) {
                ma5 -= reversed.get(index - 5).getClose();
                w = 5;
                kLineEntity.setMa5(ma5 / (float)w);
                vma5 -= (float)reversed.get(index - 5).getCjVol() / 100F;
            } else {
                // While fewer than 5 bars have been seen, the divisor is the count so far. At
                // index 2, ma5 is the mean of three closes.
                w = index + 1;
                kLineEntity.setMa5(ma5 / (float)w);
            }

            // w still holds the divisor chosen for ma5, so the volume average uses the same window
            // length.
            kLineEntity.setVolumeMa5(vma5 / (float)w);
            float volumeMa10;
            if (index >= 10) {
                ma10 -= reversed.get(index - 10).getClose();
                w = 10;
                kLineEntity.setMa10(ma10 / (float)w);
                vma10 -= (float)reversed.get(index - 10).getCjVol() / 100F;
                volumeMa10 = vma10 / (float)w;
            } else {
                w = index + 1;
                kLineEntity.setMa10(ma10 / (float)w);
                volumeMa10 = vma10 / (float)w;
            }

            kLineEntity.setVolumeMa10(volumeMa10);
            // At index 20 the close at index 0 leaves the sum, which keeps exactly 20 closes from
            // then on.
            if (index >= 20) {
                ma20 -= reversed.get(index - 20).getClose();
                w = 20;
            } else {
                w = index + 1;
            }

            kLineEntity.setMa20(ma20 / (float)w);
            // when lastIndex equals size - 20, the first 20 entries are left out
            if (lastMa20 != lastIndex || index >= 20) {
                data.add(kLineEntity);
            }
        }

        return data;
    }
}
