/*
 * Draws a two-series line chart of per-day percentage values over a five-line horizontal grid, and
 * lets a finger pick a day. setData copies the items, initBaseData derives the x-axis labels and
 * whole-number percent limits, and computeCoordinates turns those and the view size into grid
 * paths, label positions and point coordinates held in fields that onDraw only reads.
 * dispatchTouchEvent consumes every event: moves pick the nearest data point and report it to the
 * listener, and vertical movement not claimed as a horizontal drag is offered to a
 * nested-scrolling parent through the helper. computeCoordinates needs the limits and label texts
 * from initBaseData, so it runs after it in setData and again whenever layout changes.
 */
package com.tortenia.sytg.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChildHelper;

import com.tortenia.sytg.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

/**
 * Implements NestedScrollingChild2 so that vertical finger movement and flings can be passed to an
 * enclosing scrolling parent while the view keeps the whole gesture for point selection.
 */
public final class YearRewardsChartView extends View implements NestedScrollingChild2 {

    private static final String TAG = YearRewardsChartView.class.getSimpleName();

    /**
     * This class's own listener type, distinct from View.OnTouchListener; it may be null and is
     * checked before each callback.
     */
    private OnTouchListener onTouchListener;

    /**
     * Obtained on the first event of a gesture and recycled and set to null on ACTION_UP or
     * ACTION_CANCEL, so each gesture measures velocity from a fresh tracker.
     */
    private VelocityTracker velocityTracker;

    //移动手指时的处理
    private int lastMotionX, lastMotionY, lastMotionY2;
    /**
     * Becomes true once horizontal movement since ACTION_DOWN beats vertical movement and the
     * touch slop; from then on moves are no longer forwarded to the nested-scrolling parent until
     * the gesture ends.
     */
    private boolean isBeingDragged;
    /**
     * Running total of how far the parent's nested scrolling has shifted this view in the window
     * during the current gesture; applied to the copied event fed to the velocity tracker, and
     * reset to 0 on ACTION_DOWN.
     */
    private float nestedYOffset;

    //嵌套滑动代理工具类
    private final Lazy childHelper;

    /**
     * These four Lazy fields are filled by the provider classes at the end of the class, each
     * evaluated once on its first getValue call through the private getters.
     */
    private final Lazy configuration;
    private final Lazy touchSlop;
    private final Lazy minimumVelocity;
    private final Lazy maximumVelocity;

    //嵌套滑动时的辅助数组
    private final int[] scrollConsumed = {0, 0};
    /**
     * Receives the view's shift in window from the helper after each nested dispatch; index 1, the
     * y shift, is the only entry read.
     */
    private final int[] scrollOffset = {0, 0};

    //分割线颜色
    private int marketLineColor = Color.BLACK;
    //分割线宽度
    private float marketLineWidth = 1;
    //纵轴文字大小
    private float horizontalHintTextSize = 30;
    //纵轴文字颜色
    private int horizontalHintTextColor = Color.BLACK;

    //纵轴文字间距
    private float horizontalPadding = 1;

    //横轴文字大小
    private float verticalHintTextSize = 30;

    //横轴文字颜色
    private int verticalHintTextColor = Color.BLACK;

    //横轴文字间距
    private float verticalPadding = 1;

    //基准折线
    private int dividerColor = Color.RED;
    /**
     * Also sets the corner radius of the reference line's CornerPathEffect, as half this width.
     */
    private float dividerWidth = 1;

    //个人线颜色
    private int personalLineColor = Color.BLUE;
    /**
     * Also sets the corner radius of the personal line's CornerPathEffect, as half this width.
     */
    private float personalLineWidth = 1;

    //半径
    private float circleRadius = 3;
    //手指触摸滑动时的最小速度X轴分速度
    private float flingMinVelocityX = 1500;

    //分割线画笔
    private final Paint marketLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    //纵轴文字画笔
    private final Paint horizontalHintTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    //横轴文字画笔
    private final Paint verticalHintTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    //基准折线画笔
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    //个人折线画笔
    private final Paint personalLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The view's own copy of the items; setData clears and refills it, so later changes to the
     * caller's list are not seen.
     */
    private final ArrayList<DayItem> dataList = new ArrayList<>();

    /**
     * Plot area in view coordinates: left sits past the widest y label, top is half a y label's
     * height, right leaves room for a dot's radius and bottom sits above the x labels.
     */
    private final RectF chartRect = new RectF();

    /**
     * Holds the five horizontal grid lines as separate subpaths, rebuilt on every
     * computeCoordinates.
     */
    private final Path dividerPaths = new Path();

    /**
     * The five y-axis labels from top to bottom; initBaseData rewrites their texts from the
     * computed limits and computeCoordinates sets their positions.
     */
    private final DrawTextInfo[] vDrawTextInfos = new DrawTextInfo[]{
            new DrawTextInfo("20%", 0, 0, Paint.Align.RIGHT),
            new DrawTextInfo("10%", 0, 0, Paint.Align.RIGHT),
            new DrawTextInfo("0%", 0, 0, Paint.Align.RIGHT),
            new DrawTextInfo("-10%", 0, 0, Paint.Align.RIGHT),
            new DrawTextInfo("-20%", 0, 0, Paint.Align.RIGHT)
    };

    /**
     * x-axis labels: one per item when there are fewer than 4 items, otherwise exactly 4 spread
     * over the data.
     */
    private final ArrayList<DrawTextInfo> hDrawTextInfos = new ArrayList<>();

    /**
     * Line through every item's getMinValue, drawn with dividerPaint.
     */
    private final Path marketPath = new Path();

    /**
     * Line through every item's getMaxValue, drawn with personalLinePaint.
     */
    private final Path personalPath = new Path();

    //x坐标
    private final ArrayList<Float> xList = new ArrayList<>();

    //所有选中点
    private final HashMap<Integer, IndexPoint> indexPointsMap = new HashMap<>();

    /**
     * Top of the y range in whole percent; replaced in initBaseData and used by computeCoordinates
     * to map values to y.
     */
    private int rateMaxLimit = 20;

    /**
     * Bottom of the y range in whole percent, paired with rateMaxLimit.
     */
    private int rateMinLimit = -20;

    //选中点位置
    private int selectIndex = -1;


    /**
     * Mutable text, anchor point and alignment of one axis label; computeCoordinates fills
     * position and alignment and onDraw reads them.
     */
    public static final class DrawTextInfo {
        private String text;
        private float x;
        private float y;
        private Paint.Align align;

        public DrawTextInfo(String text, float x, float y, Paint.Align align) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.align = align;
        }

        public Paint.Align getAlign() {
            return align;
        }

        public void setAlign(Paint.Align align) {
            this.align = align;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setY(float y) {
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }
    }

    /**
     * Callbacks fired from dispatchTouchEvent: onPointSelected each time the picked index changes,
     * with the item's day, min value and max value, and onTouchEnd on ACTION_UP or ACTION_CANCEL.
     */
    public interface OnTouchListener {

        /**
         * 选中某个位置时回调
         */
        void onPointSelected(String key, float yRate, float yRatePersonal);

        /**
         * 触摸结束
         */
        void onTouchEnd();
    }

    /**
     * Only sets up the lazy helpers: no attributes are read, initPaints is not called and no data
     * is loaded, so the paints keep their defaults and nothing is plotted until setData.
     */
    public YearRewardsChartView(Context context) {
        super(context);

        childHelper = LazyKt.lazy(new NestedScrollHelperProvider(this));

        configuration = LazyKt.lazy(new ViewConfigurationProvider(this));

        touchSlop = LazyKt.lazy(new TouchSlopProvider(this));

        minimumVelocity = LazyKt.lazy(new MinFlingVelocityProvider(this));

        maximumVelocity = LazyKt.lazy(new MaxFlingVelocityProvider(this));
    }

    /**
     * Delegates with defStyleAttr 0, so XML inflation takes the full path that reads attributes,
     * configures paints and loads the placeholder item.
     */
    public YearRewardsChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearRewardsChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        childHelper = LazyKt.lazy(new NestedScrollHelperProvider(this));

        configuration = LazyKt.lazy(new ViewConfigurationProvider(this));

        touchSlop = LazyKt.lazy(new TouchSlopProvider(this));

        minimumVelocity = LazyKt.lazy(new MinFlingVelocityProvider(this));

        maximumVelocity = LazyKt.lazy(new MaxFlingVelocityProvider(this));

        //1 .==============属性获取================================
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.YearRewardsChartView, defStyleAttr, 0);
        // Walks only the attributes actually set; each case value is a position in
        // R.styleable.YearRewardsChartView, and any attribute left unset keeps the field default
        // declared above.
        for (int i = 0, n = ta.getIndexCount(); i < n; i++) {
            final int attr = ta.getIndex(i);
            switch (attr) {
                case 0:
                    circleRadius = ta.getDimension(attr, circleRadius);
                    break;
                case 1:
                    marketLineColor = ta.getColor(attr, marketLineColor);
                    break;
                case 2:
                    marketLineWidth = ta.getDimension(attr, marketLineWidth);
                    break;
                case 3:
                    flingMinVelocityX = ta.getDimension(attr, flingMinVelocityX);
                    break;
                case 4:
                    verticalHintTextColor = ta.getColor(attr, verticalHintTextColor);
                    break;
                case 5:
                    verticalHintTextSize = ta.getDimension(attr, verticalHintTextSize);
                    break;
                case 6:
                    verticalPadding = ta.getDimension(attr, verticalPadding);
                    break;
                case 7:
                    personalLineColor = ta.getColor(attr, personalLineColor);
                    break;
                case 8:
                    personalLineWidth = ta.getDimension(attr, personalLineWidth);
                    break;
                case 9:
                    dividerColor = ta.getColor(attr, dividerColor);
                    break;
                case 10:
                    dividerWidth = ta.getDimension(attr, dividerWidth);
                    break;
                case 11:
                    horizontalHintTextColor = ta.getColor(attr, horizontalHintTextColor);
                    break;
                case 12:
                    horizontalHintTextSize = ta.getDimension(attr, horizontalHintTextSize);
                    break;
                case 13:
                    horizontalPadding = ta.getDimension(attr, horizontalPadding);
                    break;
                default:
                    break;
            }
        }
        // Must follow the loop, since values can't be read from the TypedArray after recycle.
        ta.recycle();

        //2. ============画笔初始化==============================
        initPaints();

        //3. ===========模拟数据===============================
        ArrayList<DayItem> datas = new ArrayList<>();
        // A single zero item gives a drawable state at once: min and max 0 give limits 1 and -1,
        // widened to 2 and -2, so the y labels read 2%, 1%, 0%, -1%, -2% and two dots sit on the
        // 0% line.
        datas.add(new DayItem("11-10", 0f, 0f));
        setData(datas);
    }

    /**
     * Order matters: initBaseData sets the label texts and limits that computeCoordinates measures
     * and maps with; before the first layout the width and height are 0, and onLayout recomputes
     * once the size changes.
     */
    public final void setData(final List<DayItem> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        initBaseData();
        computeCoordinates();
        invalidate();
    }

    /**
     * Takes this class's OnTouchListener, so it sits beside View.setOnTouchListener as an
     * overload; passing null stops the callbacks.
     */
    public final void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    /**
     * Derives the x-axis label texts and the rounded y limits with their five label texts;
     * positions are left to computeCoordinates.
     */
    private void initBaseData() {
        hDrawTextInfos.clear();
        int size = dataList.size();
        // With no items the x labels stay empty, while the y limits and y labels keep their
        // previous values.
        if (size == 0) {
            return;
        }

        if (size < 4) {
            for (DayItem dayItem : this.dataList) {
                hDrawTextInfos.add(new DrawTextInfo(dayItem.getDay(), 0, 0, Paint.Align.RIGHT));
            }
        } else {
            // The four placeholders get real texts just below; their RIGHT alignment is replaced
            // in computeCoordinates.
            hDrawTextInfos.add(new DrawTextInfo("", 0, 0, Paint.Align.RIGHT));
            hDrawTextInfos.add(new DrawTextInfo("", 0, 0, Paint.Align.RIGHT));
            hDrawTextInfos.add(new DrawTextInfo("", 0, 0, Paint.Align.RIGHT));
            hDrawTextInfos.add(new DrawTextInfo("", 0, 0, Paint.Align.RIGHT));

            hDrawTextInfos.get(0).setText(dataList.get(0).getDay());
            // Integer division picks evenly spaced days: for 10 items step is 3, so the labels
            // come from indices 0, 3, 6 and 9.
            int step = dataList.size() / 3;
            hDrawTextInfos.get(1).setText(dataList.get(step).getDay());
            hDrawTextInfos.get(2).setText(dataList.get(step * 2).getDay());
            hDrawTextInfos.get(3).setText(CollectionsKt.last(dataList).getDay());
        }
        // Both extremes start from the first item's min value, and the loop checks min and max of
        // every item, so the result covers both series.
        float maxValue = dataList.get(0).getMinValue();
        float minValue = dataList.get(0).getMinValue();

        for (DayItem entity : dataList) {
            maxValue = Math.max(maxValue, entity.getMinValue());
            maxValue = Math.max(maxValue, entity.getMaxValue());
            minValue = Math.min(minValue, entity.getMinValue());
            minValue = Math.min(minValue, entity.getMaxValue());
        }
        // These locals shadow the fields until the fixed pair is stored. Example: values from -3
        // to 7.5 give 10 and -4 (the cast truncates -3.6 to -3), fixMaxMinLimit turns that into 10
        // and -6, so step is 4 and the labels read 10%, 6%, 2%, -2%, -6%.
        int rateMaxLimit = getMaxRateLimit(maxValue);
        int rateMinLimit = getMinRateLimit(minValue);
        Pair<Integer, Integer> fixLimit = fixMaxMinLimit(rateMaxLimit, rateMinLimit);
        this.rateMaxLimit = fixLimit.getFirst().intValue();
        this.rateMinLimit = fixLimit.getSecond().intValue();
        // fixMaxMinLimit always leaves the range a multiple of 4, so this integer division is
        // exact and the five labels fall on the grid lines.
        int step = (this.rateMaxLimit - this.rateMinLimit) / 4;

        vDrawTextInfos[0].setText(this.rateMaxLimit + "%");
        vDrawTextInfos[1].setText(this.rateMaxLimit - step + "%");
        vDrawTextInfos[2].setText((this.rateMaxLimit - 2 * step) + "%");
        vDrawTextInfos[3].setText((this.rateMaxLimit - 3 * step) + "%");
        vDrawTextInfos[4].setText(this.rateMinLimit + "%");
    }

    /**
     * Moves the value upward (times 1.2 when positive, times 0.8 when negative), and the +1 after
     * truncation toward zero keeps the limit strictly above the largest value; 0 gives 1.
     */
    private int getMaxRateLimit(float rate) {
        return (int) (rate > 0 ? rate * 1.2 : rate * 0.8) + 1;
    }

    /**
     * Mirror of getMaxRateLimit: moves the value downward and the -1 keeps the limit strictly
     * below the smallest value; 0 gives -1.
     */
    private int getMinRateLimit(float rate) {
        return (int) (rate > 0 ? rate * 0.8 : rate * 1.2) - 1;
    }

    /**
     * t is how much the range must grow to reach a multiple of 4, and a range already divisible
     * still grows by 4. Equal magnitudes are widened by t/2 on each side, which stays exact
     * because such a range is even; otherwise the side with the smaller magnitude takes all of t.
     * Example: 1 and -1 give range 2, t 2, result 2 and -2.
     */
    private Pair<Integer, Integer> fixMaxMinLimit(int marketLimitMax, int marketLimitMin) {
        int t = (marketLimitMax - marketLimitMin) % 4;
        t = 4 - t;
        if (Math.abs(marketLimitMax) == Math.abs(marketLimitMin)) {
            return new Pair<>(marketLimitMax + t / 2, marketLimitMin - t / 2);
        } else if (Math.abs(marketLimitMax) > Math.abs(marketLimitMin)) {
            return new Pair<>(marketLimitMax, marketLimitMin - t);
        } else {
            return new Pair<>(marketLimitMax + t, marketLimitMin);
        }
    }

    /**
     * 在onLayout和setData时调用，计算绘制所需要的所有指标，所有指标以当前View为基准参照物
     */
    private void computeCoordinates() {
        //1. 计算RightLimit---------------横坐标可用最大值-----------------------
        chartRect.right = getWidth() - circleRadius;

        //2. 计算纵坐标文字高度--------chartRect.top的值---------------------------
        Rect bounds = new Rect();
        // Only the top label is measured for height; half of it as chartRect.top leaves room for
        // that label, which is centred on the top grid line.
        horizontalHintTextPaint.getTextBounds(vDrawTextInfos[0].getText(), 0, vDrawTextInfos[0].getText().length(), bounds);
        chartRect.top = bounds.height() / 2f;

        //3. 计算纵坐标值宽度--------chartRect.left的值--------------------------
        float verHeight = 0f;
        // The y labels are right-aligned at x = verHeight (the widest label's width), so the plot
        // starts after the widest one plus horizontalPadding.
        for (int i = 0; i < 5; i++) {
            float width = horizontalHintTextPaint.measureText(vDrawTextInfos[i].getText());
            verHeight = Math.max(verHeight, width);
        }
        chartRect.left = verHeight + horizontalPadding;

        //4. 计算横坐标值高度值--------chartRect.bottom的值--------------------------
        int bottomHeight = 5;
        // Reserves the tallest x label's height, but at least 5 px, plus verticalPadding below the
        // plot.
        int hSize = hDrawTextInfos.size();
        for (int i = 0; i < hSize; i++) {
            verticalHintTextPaint.getTextBounds(hDrawTextInfos.get(i).getText(), 0, hDrawTextInfos.get(i).getText().length(), bounds);
            bottomHeight = Math.max(bottomHeight, bounds.height());
        }
        chartRect.bottom = getHeight() - bottomHeight - verticalPadding;

        //5. 计算横坐标值文字对应的坐标值------------------------------------
        Paint.FontMetrics fontMetrics = verticalHintTextPaint.getFontMetrics();
        // The mean of font top and bottom is the baseline shift that centres text vertically; the
        // extra 2 px moves the x labels slightly up, and bottomHeight / 2 below is integer
        // division.
        float textOffset = (fontMetrics.top + fontMetrics.bottom) / 2 + 2;
        float hTextY = chartRect.bottom + (bottomHeight / 2) - textOffset + verticalPadding;

        //6. 计算横坐标值文字对应的x坐标值---------------------------------
        if (hSize == 1) {
            // A single label is centred under the plot, matching where a single data point is
            // placed.
            hDrawTextInfos.get(0).setX(chartRect.left + chartRect.width() / 2);
            hDrawTextInfos.get(0).setY(hTextY);
            hDrawTextInfos.get(0).setAlign(Paint.Align.CENTER);
        } else if (hSize > 1) {
            // Labels are spread evenly from left to right edge, e.g. width 300 with 4 labels puts
            // them at left + 0, 100, 200 and 300; the ends are aligned inward so they stay inside
            // the plot.
            float hTextStep = chartRect.width() / (hSize - 1);
            for (int i = 0; i < hSize; i++) {
                hDrawTextInfos.get(i).setX(chartRect.left + hTextStep * i);
                hDrawTextInfos.get(i).setY(hTextY);
                hDrawTextInfos.get(i).setAlign(Paint.Align.CENTER);
            }
            hDrawTextInfos.get(0).setAlign(Paint.Align.LEFT);
            hDrawTextInfos.get(hSize - 1).setAlign(Paint.Align.RIGHT);
        }

        //7. 计算纵坐标基准线、文字坐标点, rate-----------------------------------
        Paint.FontMetrics fontMetrics1 = horizontalHintTextPaint.getFontMetrics();
        // The offset is usually negative, so subtracting it from a line's y moves the baseline
        // down and puts the text's vertical middle on that grid line.
        textOffset = (fontMetrics1.top + fontMetrics1.bottom) / 2;
        float rateOffset = textOffset;
        // The bottom grid line and lowest label are placed first; the loop below adds the top line
        // and the next three at equal quarter-height gaps, five lines in all.
        float vY = chartRect.bottom;
        dividerPaths.reset();
        dividerPaths.moveTo(chartRect.left, vY);
        dividerPaths.lineTo(chartRect.right, vY);
        vDrawTextInfos[4].setX(verHeight);
        vDrawTextInfos[4].setY(vY - rateOffset);
        float vStep = chartRect.height() / 4;
        for (int i = 0; i <= 3; i++) {
            vY = chartRect.top + i * vStep;
            dividerPaths.moveTo(chartRect.left, vY);
            dividerPaths.lineTo(chartRect.right, vY);
            vDrawTextInfos[i].setX(verHeight);
            vDrawTextInfos[i].setY(vY - rateOffset);
        }

        //8. 计算折线坐标基准点、需要绘制的点线--------------------------------
        xList.clear();
        // All point data is rebuilt from scratch, so stale points never survive a data or size
        // change.
        indexPointsMap.clear();
        marketPath.reset();
        personalPath.reset();
        int dataListSize = dataList.size();
        if (dataListSize > 0) {
            int rateRange = this.rateMaxLimit - this.rateMinLimit;
            float baseTop = chartRect.top;
            float baseHeight = chartRect.height();

            DayItem item = dataList.get(0);
            float baseX = 0f;

            // One item takes the x of its single, centred label, so this relies on initBaseData
            // having made exactly one label.
            if (dataListSize == 1) {
                baseX = hDrawTextInfos.get(0).getX();
            } else {
                baseX = chartRect.left;
                // The first point is pinned to the left edge and starts both paths.
                addPointToLine(0, item, baseX, this.rateMaxLimit, rateRange, baseHeight, baseTop);
                // For 5 items over a 400 px plot the step is 100, putting the middle points at
                // left + 100, 200 and 300.
                float baseXStep = chartRect.width() / (dataList.size() - 1);
                int dataListSize1 = dataListSize - 1;
                // Only the middle points are placed here; the last one is pinned to
                // chartRect.right after the loop, so it lands exactly on the edge.
                for (int i = 1; i < dataListSize1; i++) {
                    item = dataList.get(i);
                    baseX = chartRect.left + baseXStep * i;
                    addPointToLine(i, item, baseX, this.rateMaxLimit, rateRange, baseHeight, baseTop);
                }

                item = dataList.get(dataListSize1);
                baseX = chartRect.right;
                baseTop = chartRect.top;
            }

            // Adds the last point, or the only one; with a single item this is index 0, so both
            // paths hold only a moveTo and onDraw draws dots instead.
            addPointToLine(dataListSize - 1, item, baseX, this.rateMaxLimit, rateRange, baseHeight, baseTop);
        }
    }

    /**
     * Maps linearly: rateMax goes to baseTop and rateMax - rateRange to baseTop + baseHeight. With
     * limits 10 and -6, height 320 and top 10, a rate of 2 gives (10 - 2) / 16 * 320 + 10 = 170.
     */
    private float getRateLineY(float currentRate, float rateMax, float rateRange, float baseHeight, float baseTop) {
        return (rateMax - currentRate) / rateRange * baseHeight + baseTop;
    }

    /**
     * Adds one item to both paths and records its x and screen points for touch lookup and
     * drawing.
     */
    private void addPointToLine(int index, DayItem item, float pointX,
                                int rateMax, float rateRange,
                                float baseHeight, float baseTop) {
        float pointY = getRateLineY(item.getMinValue(), rateMax, rateRange, baseHeight, baseTop);
        // Passes chartRect.top directly, the same value every caller gives as baseTop.
        float personalPointY = getRateLineY(item.getMaxValue(), rateMax, rateRange, baseHeight, chartRect.top);

        // Index 0 starts a new subpath; every later index extends it, so calls must come in index
        // order.
        if (index == 0) {
            marketPath.moveTo(pointX, pointY);
            personalPath.moveTo(pointX, personalPointY);
        } else {
            marketPath.lineTo(pointX, pointY);
            personalPath.lineTo(pointX, personalPointY);
        }
        // Calls come in increasing x, so xList stays sorted ascending, which the backward search
        // in dispatchTouchEvent depends on.
        xList.add(pointX);
        // The constructor takes the personal point second, so the min-value point is stored as
        // personalPoint and the max-value point as marketPoint; onDraw therefore draws
        // getMarketPoint with personalLinePaint, the colour of the max-value line.
        indexPointsMap.put(index, new IndexPoint(index, new PointF(pointX, pointY), new PointF(pointX, personalPointY)));
    }

    /**
     * Screen positions of one item's two values, keyed by item index in indexPointsMap.
     */
    public static final class IndexPoint {
        private final int index;
        private final PointF personalPoint;
        private final PointF marketPoint;

        public PointF getMarketPoint() {
            return marketPoint;
        }

        public PointF getPersonalPoint() {
            return personalPoint;
        }

        public IndexPoint(int index, PointF personalPoint, PointF marketPoint) {
            this.index = index;
            this.personalPoint = personalPoint;
            this.marketPoint = marketPoint;
        }
    }

    /**
     * 初始化所有画笔
     */
    private void initPaints() {
        marketLinePaint.setColor(marketLineColor);
        marketLinePaint.setStrokeWidth(marketLineWidth);
        marketLinePaint.setStyle(Paint.Style.STROKE);

        horizontalHintTextPaint.setColor(horizontalHintTextColor);
        horizontalHintTextPaint.setTextSize(horizontalHintTextSize);
        // Right alignment makes a y label's x (verHeight) its right edge, which chartRect.left is
        // measured from.
        horizontalHintTextPaint.setTextAlign(Paint.Align.RIGHT);

        verticalHintTextPaint.setColor(verticalHintTextColor);
        verticalHintTextPaint.setTextSize(verticalHintTextSize);

        dividerPaint.setColor(dividerColor);
        dividerPaint.setStrokeWidth(dividerWidth);
        dividerPaint.setStyle(Paint.Style.STROKE);
        // CornerPathEffect rounds the line joins; it is applied only outside edit mode, so the
        // layout preview draws sharp joins.
        if (!isInEditMode()) {
            dividerPaint.setPathEffect(new CornerPathEffect(dividerWidth / 2));
        }
        personalLinePaint.setColor(personalLineColor);
        personalLinePaint.setStrokeWidth(personalLineWidth);
        personalLinePaint.setStyle(Paint.Style.STROKE);
        if (!isInEditMode()) {
            personalLinePaint.setPathEffect(new CornerPathEffect(personalLineWidth / 2));
        }
    }

    /**
     * Recomputes only when position or size changed; data changes are handled by setData.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            computeCoordinates();
        }
    }

    /**
     * Draws labels, grid, the single-point dots, the max-value line, the min-value line and then
     * the selection, so later items paint over earlier ones.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //1. 绘制横轴、纵轴文字
        for (DrawTextInfo item : hDrawTextInfos) {
            // One paint serves all x labels, so the alignment must be set again for each label.
            verticalHintTextPaint.setTextAlign(item.getAlign());
            canvas.drawText(item.getText(), item.getX(), item.getY(), verticalHintTextPaint);
        }
        for (DrawTextInfo item : vDrawTextInfos) {
            canvas.drawText(item.getText(), item.getX(), item.getY(), horizontalHintTextPaint);
        }

        //2. 绘制分割线
        canvas.drawPath(dividerPaths, marketLinePaint);

        //3. 如果只有一个点，直接绘制两个圆点
        if (indexPointsMap.size() == 1) {
            // A single point is always stored under index 0; its paths hold only a moveTo and draw
            // nothing, so two filled dots show the values instead.
            IndexPoint indexPoint = indexPointsMap.get(0);
            if (indexPoint == null) {
                throw new NullPointerException();
            }
            // The line paints are shared between filled dots and stroked paths, so their style is
            // switched to FILL here and back to STROKE before each path is drawn.
            personalLinePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(indexPoint.getMarketPoint().x, indexPoint.getMarketPoint().y, circleRadius, personalLinePaint);
            dividerPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(indexPoint.getPersonalPoint().x, indexPoint.getPersonalPoint().y, circleRadius, dividerPaint);
        }

        //4. 绘制个人折线
        personalLinePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(personalPath, personalLinePaint);

        //5. 绘制基准线
        dividerPaint.setStyle(Paint.Style.STROKE);
        // Reset needed because the single-point or selection branch may have left this paint in
        // FILL, even from the previous frame.
        canvas.drawPath(marketPath, dividerPaint);

        //6. 绘制选中
        IndexPoint indexPoint = indexPointsMap.get(Integer.valueOf(selectIndex));
        // selectIndex is -1 outside a gesture, so no marker is drawn then; otherwise a vertical
        // line spans the plot at the selected x with dots on both values.
        if (indexPoint != null) {
            canvas.drawLine(indexPoint.getMarketPoint().x, chartRect.top, indexPoint.getMarketPoint().x, chartRect.bottom, marketLinePaint);
            personalLinePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(indexPoint.getMarketPoint().x, indexPoint.getMarketPoint().y, circleRadius, personalLinePaint);
            dividerPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(indexPoint.getPersonalPoint().x, indexPoint.getPersonalPoint().y, circleRadius, dividerPaint);
        }
    }

    /**
     * Handles the gesture here and never calls super, so View.OnTouchListener and onTouchEvent are
     * never run; returning true keeps every event of the gesture for this view.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        // A copy shifted by the accumulated nested-scroll offset is what the velocity tracker
        // receives, so the fling velocity ignores the view's own movement; the copy is recycled at
        // the end.
        MotionEvent ev2 = MotionEvent.obtain(ev);
        final int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            nestedYOffset = 0;
        }
        ev2.offsetLocation(0, nestedYOffset);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }
                // Raw screen coordinates are used for deltas so the view moving under the finger
                // during nested scrolling doesn't skew them; lastMotionY2 and lastMotionX stay at
                // the down point, while lastMotionY follows each forwarded move.
                lastMotionY = (int) ev.getRawY();
                lastMotionY2 = lastMotionY;
                lastMotionX = (int) ev.getRawX();
                isBeingDragged = false;
                // Announces a vertical nested scroll at the start of each gesture;
                // stopNestedScroll ends it on ACTION_UP or ACTION_CANCEL.
                startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                int x2 = (int) ev.getRawX();
                int dX2 = lastMotionX - x2;
                final int y2 = (int) ev.getRawY();
                int dY2 = lastMotionY2 - y2;
                // Compares total movement since ACTION_DOWN: with a slop of 16, moving 20 px
                // sideways and 5 px down starts a drag, and it stays a drag for the rest of the
                // gesture.
                if (!isBeingDragged && Math.abs(dX2) > Math.abs(dY2) && Math.abs(dX2) > getMTouchSlop()) {
                    isBeingDragged = true;
                }
                if (!isBeingDragged) {
                    // dY is positive when the finger moves up. The parent may consume part of it
                    // first, and the rest goes back as unconsumed scroll; each reported window
                    // shift is added to the copy and to nestedYOffset.
                    int dY = lastMotionY - y2;
                    lastMotionY = y2;

                    dispatchNestedPreScroll(0, dY, scrollConsumed, scrollOffset);
                    ev2.offsetLocation(0, scrollOffset[1]);
                    nestedYOffset += scrollOffset[1];

                    dispatchNestedScroll(0, 0, 0, dY - scrollConsumed[1], scrollOffset);
                    ev2.offsetLocation(0, scrollOffset[1]);
                    nestedYOffset += scrollOffset[1];
                }
                // Selection runs on every move, dragged or not, and uses view-local x against the
                // plot bounds.
                float x = ev.getX();
                int newSelectIndex;
                // A finger at or past either plot edge picks the first or last point without
                // searching.
                if (x <= chartRect.left) {
                    newSelectIndex = 0;
                } else if (x >= chartRect.right) {
                    newSelectIndex = xList.size() - 1;
                } else {
                    newSelectIndex = -1;
                }
                final boolean atEdge = newSelectIndex != -1;
                if (!atEdge) {
                    int tmpSelectIndex = -1;
                    // Walks backward through the sorted xList to the last point at or left of the
                    // finger.
                    ListIterator<Float> iterator = xList.listIterator(xList.size());
                    while (iterator.hasPrevious()) {
                        if (iterator.previous() <= x) {
                            tmpSelectIndex = iterator.nextIndex();
                            break;
                        }
                    }
                    // Then rounds to the nearer neighbour by the midpoint: with points at 100 and
                    // 200, a finger at 160 passes the 150 midpoint and picks index 1; one point
                    // always gives 0.
                    if (xList.size() > 1) {
                        float current = xList.get(tmpSelectIndex);
                        float next = xList.get(tmpSelectIndex + 1);
                        if ((current + next) / 2 < x) {
                            tmpSelectIndex++;
                        }
                        newSelectIndex = tmpSelectIndex;
                    } else {
                        newSelectIndex = 0;
                    }
                }

                // Reports and redraws only when the picked index changes, not on every move.
                if (newSelectIndex != selectIndex) {
                    selectIndex = newSelectIndex;
                    DayItem item = dataList.get(selectIndex);
                    if (onTouchListener != null) {
                        onTouchListener.onPointSelected(item.getDay(), item.getMinValue(), item.getMaxValue());
                    }
                    invalidate();
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (velocityTracker != null) {
                    // Velocity in pixels per second, capped at the system maximum; it is negated
                    // because a downward finger scrolls content up, and the fling goes to the
                    // parent only if nested scrolling is enabled and is offered as a pre-fling
                    // first.
                    velocityTracker.computeCurrentVelocity(1000, getMMaximumVelocity());
                    final float yVelocity = velocityTracker.getYVelocity();
                    if (Math.abs(yVelocity) > getMMinimumVelocity()) {
                        float velocityY = -yVelocity;
                        if (!dispatchNestedPreFling(0, velocityY)) {
                            dispatchNestedFling(0, velocityY, false);
                        }
                    }
                }
                // Ending the gesture clears the selection marker and tells the listener, after any
                // fling was dispatched.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                velocityTracker = null;
                isBeingDragged = false;
                stopNestedScroll();
                selectIndex = -1;
                invalidate();
                if (onTouchListener != null) {
                    onTouchListener.onTouchEnd();
                }
                break;
            }
            // Same cleanup as ACTION_UP but without a fling.
            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                velocityTracker = null;
                isBeingDragged = false;
                stopNestedScroll();
                selectIndex = -1;
                invalidate();
                if (onTouchListener != null) {
                    onTouchListener.onTouchEnd();
                }
                break;
            }
            default:
                break;
        }

        // On ACTION_UP and ACTION_CANCEL the tracker is already null here, so the final copy is
        // not added.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev2);
        }
        ev2.recycle();
        return true;
    }

    /**
     * Evaluating this Lazy creates one ViewConfiguration shared by the slop and velocity
     * providers.
     */
    private ViewConfiguration getConfiguration() {
        return (ViewConfiguration) this.configuration.getValue();
    }

    /**
     * Scaled touch slop in pixels, read once and then cached by the Lazy.
     */
    private int getMTouchSlop() {
        return ((Number) this.touchSlop.getValue()).intValue();
    }

    /**
     * Scaled minimum fling velocity in pixels per second, compared against the tracker's y
     * velocity.
     */
    private int getMMinimumVelocity() {
        return ((Number) this.minimumVelocity.getValue()).intValue();
    }

    /**
     * Scaled maximum fling velocity, used as the cap in computeCurrentVelocity.
     */
    private int getMMaximumVelocity() {
        return ((Number) this.maximumVelocity.getValue()).intValue();
    }

    // NestedScrollingChild 方法 =============================================================================================

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Every NestedScrollingChild and NestedScrollingChild2 method below delegates to the same
        // helper, which keeps the nested-scroll state.
        getMChildHelper().setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return getMChildHelper().isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return getMChildHelper().startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        getMChildHelper().stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return getMChildHelper().hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow) {
        return getMChildHelper().dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        return getMChildHelper().dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return getMChildHelper().dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return getMChildHelper().dispatchNestedFling(velocityX, velocityY, consumed);
    }

    /**
     * Typed variants from NestedScrollingChild2; dispatchTouchEvent calls only the untyped ones,
     * which the helper treats as touch scrolling.
     */
    @Override
    public boolean startNestedScroll(int axes, int type) {
        return getMChildHelper().startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll(int type) {
        getMChildHelper().stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return getMChildHelper().hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type) {
        return getMChildHelper().dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow, int type) {
        return getMChildHelper().dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    /**
     * The helper is built on first access and already has nested scrolling enabled.
     */
    private NestedScrollingChildHelper getMChildHelper() {
        return (NestedScrollingChildHelper) this.childHelper.getValue();
    }

    /**
     * Each provider is a Function0 for kotlin's lazy, holding the view so the value can be
     * computed on first use.
     */
    private static final class ViewConfigurationProvider implements Function0<ViewConfiguration> {
        private final YearRewardsChartView view;

        ViewConfigurationProvider(YearRewardsChartView view) {
            this.view = view;
        }

        @Override
        public ViewConfiguration invoke() {
            return ViewConfiguration.get(view.getContext());
        }
    }

    private static final class TouchSlopProvider implements Function0<Integer> {
        private final YearRewardsChartView view;

        TouchSlopProvider(YearRewardsChartView view) {
            this.view = view;
        }

        @Override
        public Integer invoke() {
            // Goes through getConfiguration, so both values come from the one cached
            // ViewConfiguration.
            return view.getConfiguration().getScaledTouchSlop();
        }
    }

    private static final class MinFlingVelocityProvider implements Function0<Integer> {
        private final YearRewardsChartView view;

        MinFlingVelocityProvider(YearRewardsChartView view) {
            this.view = view;
        }

        @Override
        public Integer invoke() {
            return view.getConfiguration().getScaledMinimumFlingVelocity();
        }
    }

    private static final class MaxFlingVelocityProvider implements Function0<Integer> {
        private final YearRewardsChartView view;

        MaxFlingVelocityProvider(YearRewardsChartView view) {
            this.view = view;
        }

        @Override
        public Integer invoke() {
            return view.getConfiguration().getScaledMaximumFlingVelocity();
        }
    }

    private static final class NestedScrollHelperProvider implements Function0<NestedScrollingChildHelper> {
        private final YearRewardsChartView view;

        NestedScrollHelperProvider(YearRewardsChartView view) {
            this.view = view;
        }

        @Override
        public NestedScrollingChildHelper invoke() {
            NestedScrollingChildHelper helper = new NestedScrollingChildHelper(view);
            // Enabled at creation, so startNestedScroll on ACTION_DOWN can find a parent without
            // the caller enabling nested scrolling first.
            helper.setNestedScrollingEnabled(true);
            return helper;
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Has no members; its only instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
