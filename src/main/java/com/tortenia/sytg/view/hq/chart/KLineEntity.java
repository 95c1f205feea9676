/*
 * One K-line bar as the chart library's IKLine. The datetime, timestamp, prices, turnover and
 * volume come from the constructor. The change, change rate, previous close and moving averages
 * are written afterwards through setters, which KLineDataConverter calls per bar.
 */
package com.tortenia.sytg.view.hq.chart;

/**
 * The IKLine getters return close, open, high and low, ma5, ma10 and ma20, volumeMa5 and volume;
 * getMA10Volume returns the field named preClose.
 */
public final class KLineEntity implements com.github.tifezh.kchartlib.chart.entity.IKLine {
    private final String datetime;
    /**
     * Epoch milliseconds. KLineAdapter passes this to Calendar for getDate and compares it to
     * decide which bars add2Start prepends.
     */
    private long timestamp;
    private final float close;
    private final float open;
    private final float high;
    private final float low;
    /**
     * Holds the item's Cj value. volume holds CjVol already divided by 100.
     */
    private final float turnover;
    private final float volume;
    /**
     * Close minus previous close, set by the converter.
     */
    private float change;
    /**
     * Change divided by previous close, kept as a fraction; for example, 0.05 means a 5% rise.
     */
    private float changeRate;
    /**
     * Previous close. KLineSelectListener compares close, high, low and open against it.
     */
    private float preCloseRaw;
    private float ma5;
    private float volumeMa5;
    private float ma10;
    private float preClose;
    private float ma20;

    public final float getChange() {
        return this.change;
    }

    public final float getChangeRate() {
        return this.changeRate;
    }

    public float getClosePrice() {
        return this.close;
    }

    /**
     * Stored in preCloseRaw, which getPreClose returns; getMA10Volume() reads a different field.
     */
    public final void setPreClose(float value) {
        this.preCloseRaw = value;
    }

    public float getOpenPrice() {
        return this.open;
    }

    public final void setMa10(float value) {
        this.ma10 = value;
    }

    public float getMA5Price() {
        return this.ma5;
    }

    /**
     * The value goes into the field named preClose, which getMA10Volume() returns; getPreClose does not read
     * it.
     */
    public final void setVolumeMa10(float value) {
        this.preClose = value;
    }

    public final void setMa20(float value) {
        this.ma20 = value;
    }

    /**
     * The KDJ, MACD, BOLL and RSI getters return 0.0F whatever the bar's data is.
     */
    public float getK() {
        return 0.0F;
    }

    public final void setMa5(float value) {
        this.ma5 = value;
    }

    public float getD() {
        return 0.0F;
    }

    public final void setVolumeMa5(float value) {
        this.volumeMa5 = value;
    }

    public float getJ() {
        return 0.0F;
    }

    public final void setChange(float value) {
        this.change = value;
    }

    public float getDif() {
        return 0.0F;
    }

    public final void setChangeRate(float value) {
        this.changeRate = value;
    }

    public float getDea() {
        return 0.0F;
    }

    public float getMacd() {
        return 0.0F;
    }

    public float getHighPrice() {
        return this.high;
    }

    public float getUp() {
        return 0.0F;
    }

    public float getMA10Volume() {
        return this.preClose;
    }

    public float getMb() {
        return 0.0F;
    }

    public float getDn() {
        return 0.0F;
    }

    public float getRsi1() {
        return 0.0F;
    }

    public float getRsi2() {
        return 0.0F;
    }

    public float getRsi3() {
        return 0.0F;
    }

    public float getLowPrice() {
        return this.low;
    }

    public float getMA20Price() {
        return this.ma20;
    }

    public float getMA5Volume() {
        return this.volumeMa5;
    }

    public float getMA10Price() {
        return this.ma10;
    }

    public final float getTurnover() {
        return this.turnover;
    }

    public final float getVolume() {
        return this.volume;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Returns 0 if setPreClose was never called, because that is a float field's default.
     */
    public final float getPreClose() {
        return this.preCloseRaw;
    }

    /**
     * The prices arrive in close, open, high, low order, which is the order KLineDataConverter
     * passes them in. Swapping two of them would mislabel prices without any error.
     */
    public KLineEntity(String datetime, long timestamp, float close, float open, float high, float low, float turnover, float volume) {
        super();
        this.datetime = datetime;
        this.timestamp = timestamp;
        this.close = close;
        this.open = open;
        this.high = high;
        this.low = low;
        this.turnover = turnover;
        this.volume = volume;
    }
}
