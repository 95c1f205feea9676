/*
 * Stand-in for KChartLib's IKLine (com.github.tifezh:kchartlib, not served by any registry): one K-line bar.
 * The view draws open/close/high/low, the three price averages, the volume and its two averages; the
 * KDJ/MACD/BOLL/RSI getters are part of the bar the app implements, but this view draws no index sub-chart.
 */
package com.github.tifezh.kchartlib.chart.entity;

public interface IKLine {
    float getOpenPrice();

    float getClosePrice();

    float getHighPrice();

    float getLowPrice();

    float getMA5Price();

    float getMA10Price();

    float getMA20Price();

    float getVolume();

    float getMA5Volume();

    float getMA10Volume();

    float getK();

    float getD();

    float getJ();

    float getDif();

    float getDea();

    float getMacd();

    float getUp();

    float getMb();

    float getDn();

    float getRsi1();

    float getRsi2();

    float getRsi3();
}
