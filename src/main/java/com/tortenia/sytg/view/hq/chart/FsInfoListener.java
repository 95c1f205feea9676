/*
 * Fills the popup on the fragment with the values of the touched chart point, and hides the popup
 * again when the touch ends. onSelected shows the popup and takes the item at the touched index
 * from the chart's data list. It then writes time, price, average, change, change rate, amount and
 * volume into the fragment's text views. An item whose price is zero gets placeholder values
 * instead. The listener keeps no state of its own and reaches the fragment's views and last value
 * through the fragment's static peek methods.
 */
package com.tortenia.sytg.view.hq.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.TextViewExtKt;
import com.tortenia.sytg.widget.hq.FSChartView;

import kotlin.jvm.internal.Intrinsics;

public final class FsInfoListener implements FSChartView.OnTouchListener {

    @Override
    @SuppressLint(value = {"StringFormatMatches"})
    public void onSelected(int index) {
        // The index must lie within the chart's data list, otherwise get throws
        // IndexOutOfBoundsException.
        HqChartFsFragment.peekFsClPopup(this.fragment).setVisibility(View.VISIBLE);
        FSChartView.FSData item = (FSChartView.FSData) HqChartFsFragment.peekFscv(this.fragment).getDataList().get(index);
        TextView view;
        Resources resources;
        float volume;
        // Only a price of exactly zero takes the placeholder branch below, and any other price,
        // negative included, is shown against the last value.
        if (item.getPrice() != 0.0F) {
            HqChartFsFragment.peekTvFsPTime(this.fragment).setText(item.getTime());
            TextViewExtKt.setAmountDiff$default(HqChartFsFragment.peekTvFsPrice(this.fragment), item.getPrice(), HqChartFsFragment.peekLast(this.fragment), false, false, 12, null);
            TextViewExtKt.setAmountDiff$default(HqChartFsFragment.peekTvFsAvg(this.fragment), item.getAvgPrice(), HqChartFsFragment.peekLast(this.fragment), false, false, 12, null);
            // Change is measured against the fragment's last value, e.g. a price of 10.5 with a
            // last value of 10.0 gives a change of 0.5.
            float change = item.getPrice() - HqChartFsFragment.peekLast(this.fragment);
            TextViewExtKt.setAmountDiff$default(HqChartFsFragment.peekTvFsZd(this.fragment), change, 0.0F, false, false, 12, null);
            // With the same numbers the rate is 0.5 / 10.0 = 0.05. A last value of zero (no previous
            // close) gives a rate of 0.
            float last = HqChartFsFragment.peekLast(this.fragment);
            float changeRate = last != 0.0F ? change / last : 0.0F;
            TextViewExtKt.setPercent(HqChartFsFragment.peekTvFsZdf(this.fragment), changeRate, false, false, false, 14, null);
            TextViewExtKt.setTextByUnit(HqChartFsFragment.peekTvFsCj(this.fragment), item.getAmount());
            view = HqChartFsFragment.peekTvFsCjv(this.fragment);
            resources = this.fragment.getResources();
            volume = item.getVolume();
            // A detached fragment has no context, so throwNpe throws NullPointerException here
            // rather than formatting the volume.
            Context context = this.fragment.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // The formatted volume is the single argument substituted into the volume template
            // string.
            Object[] args = new Object[]{TextViewExtKt.formatAmount(volume, context)};
            String text = resources.getString(R.string.hq_info_volume_template, args);
            view.setText(text);
        } else {
            // In the placeholder path the time shows the default text and price, average and
            // change are written as zeros. Amount and volume are still taken from the item.
            HqChartFsFragment.peekTvFsPTime(this.fragment).setText(R.string.default_text);
            TextViewExtKt.setAmountDiff$default(HqChartFsFragment.peekTvFsPrice(this.fragment), 0.0F, 0.0F, true, false, 8, null);
            TextViewExtKt.setAmountDiff$default(HqChartFsFragment.peekTvFsAvg(this.fragment), 0.0F, 0.0F, true, false, 8, null);
            TextViewExtKt.setAmountDiff$default(HqChartFsFragment.peekTvFsZd(this.fragment), 0.0F, 0.0F, true, false, 8, null);
            TextViewExtKt.setPercent(HqChartFsFragment.peekTvFsZdf(this.fragment), 0.0F, false, false, true);
            TextViewExtKt.setTextByUnit(HqChartFsFragment.peekTvFsCj(this.fragment), item.getAmount());
            view = HqChartFsFragment.peekTvFsCjv(this.fragment);
            resources = this.fragment.getResources();
            volume = item.getVolume();
            Context context = this.fragment.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            Object[] args = new Object[]{TextViewExtKt.formatAmount(volume, context)};
            view.setText(resources.getString(R.string.hq_info_volume_template, args));
        }

    }

    @Override
    public void onDeselected() {
        // GONE removes the popup from layout rather than only making it invisible.
        HqChartFsFragment.peekFsClPopup(this.fragment).setVisibility(View.GONE);
    }

    FsInfoListener(HqChartFsFragment fragment) {
        this.fragment = fragment;
    }

    final HqChartFsFragment fragment;
}
