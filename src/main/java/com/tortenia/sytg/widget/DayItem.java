/*
 * Immutable value holding a day label with a minimum and a maximum float. The constructor takes
 * the minimum before the maximum.
 */
package com.tortenia.sytg.widget;

public final class DayItem {
    private final String day;
    private final float maxValue;
    private final float minValue;

    public DayItem(String day, float minValue, float maxValue) {
        this.day = day;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public final String getDay() {
        return this.day;
    }

    public final float getMaxValue() {
        return this.maxValue;
    }

    public final float getMinValue() {
        return this.minValue;
    }
}
