/*
 * Draws a price-over-time chart for one session on a fixed 09:30 to 15:00 axis with 242 slots. The
 * upper area holds a price line, its shaded fill and a running-average line around a reference
 * price, and the lower area holds per-slot volume bars. setDataList stores the data and derives
 * averages and totals, initDrawTexts derives the price scale and axis labels, and
 * computeCoordinates turns the layout and data into paths, rects and text positions that onDraw
 * only replays. Touches go through a GestureDetector to toSelectIndex, which picks a column,
 * builds the crosshair boxes in computePopupCoordinates, redraws and notifies the OnTouchListener.
 * The static helpers let code outside the class reach these private steps and selectIndex.
 */
package com.tortenia.sytg.widget.hq;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.api.StockFormatKt;
import com.tortenia.sytg.text.TextViewExtKt;
import com.tortenia.sytg.widget.FontMetricsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 分时图绘制
 */
public final class FSChartView extends View {
    public static final Companion Companion = new Companion(null);
    /**
     * Volume units per pixel of bar height. computeCoordinates writes it and
     * computePopupCoordinates reads it to turn a touch height back into a volume.
     */
    private float volumePerPX;
    private float textOffsetY;
    private int popupTimeRectWidth;
    private int popupRectHeight;
    /**
     * Price units per pixel, measured from the middle line. computeCoordinates writes it from
     * priceTBLimit, and the popup reuses it to turn a touch y back into a price.
     */
    private float pricePerPX;
    private int popupVolumeRectHeight;
    private float popupTextOffsetY;
    /**
     * X of the last item with a non-zero price. It is the right end of the shaded fill, and a
     * touch right of it inside the columns selects nothing new.
     */
    private float lastItemX;
    /**
     * Price distance from last to the top edge of the price area; the bottom edge is the same
     * distance below. initDrawTexts sets it, so it must run before computeCoordinates.
     */
    private float priceTBLimit;
    private boolean isShowFSPopup;
    private float volumeTotal;
    private boolean isShowVolumePopup;
    private float volumeNow;
    /**
     * Y of the latest touch. It decides whether the price boxes, the volume box or neither are
     * shown.
     */
    private int selectY;
    private OnTouchListener onTouchListener;
    private int mDividerColor = Color.BLACK;
    private int mDividerWidth = 1;
    private int mTextSize = 11;
    private int mTextColor = Color.BLACK;
    private int mTextPaddingTB = 16;
    private int mTextPaddingRL = 32;
    private int mPopupLineWidth = 2;
    private int mPopupBorderColor = Color.BLACK;
    private int mPopupFillColor = -1;
    private int mFSLineColor = -16776961;
    private int mFSLineWidth = 2;
    private int mAVGLineColor = Color.YELLOW;
    private int mFSLineShadowColor = Color.argb(20, 0, 0, 255);
    private int mVCRedColor = Color.RED;
    private int mVCGreenColor = Color.GREEN;
    /**
     * Reference price drawn on the dashed middle line and used for every up/down and percent
     * calculation. setDataList never leaves it at 0.
     */
    private float last = 1.0F;
    private final ArrayList<FSData> fsDataList = new ArrayList<>();
    /**
     * Starts at 1 and only rises in setDataList, so volumePerPX is never 0 when the volume area
     * has a positive height.
     */
    private float volumeMax = 1.0F;
    private final Rect chartRect = new Rect();
    private final Rect fsLineRect = new Rect();
    private final Rect volumeRect = new Rect();
    private final Path bgLinePath = new Path();
    private final Path bgMiddlePath = new Path();
    private final Path fsLinePath = new Path();
    private final Path fsLineShadowPath = new Path();
    private final Path avgLinePath = new Path();
    private final Path volumeColumnRedPath = new Path();
    private final Path volumeColumnGreenPath = new Path();
    private final ArrayList<DrawTextInfo> priceTextInfos = new ArrayList<>();
    private final ArrayList<DrawTextInfo> percentTextInfos = new ArrayList<>();
    private final ArrayList<DrawTextInfo> timeTextInfos = new ArrayList<>();
    private final DrawTextInfo volumeTextInfo = new DrawTextInfo(null, 0.0F, 0.0F, null, 15, null);
    private final Paint popupRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint popupRectFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fsLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fsLineShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint avgLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint volumeColumnRedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint volumeColumnGreenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rect per data item, spanning only the item's horizontal slot (top and bottom stay 0). It
     * is used for hit-testing touches and centring the crosshair.
     */
    private final ArrayList<RectF> columnRects = new ArrayList<>();
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgLineMiddlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect popupTimeRect = new Rect();
    /**
     * The popup infos default to LEFT alignment, but drawPopup draws them with popupTextPaint,
     * which is centre-aligned, and their x is set to the box centre.
     */
    private DrawTextInfo popupTimeTextInfo = new DrawTextInfo(null, 0.0F, 0.0F, null, 15, null);
    private final Rect popupPriceRect = new Rect();
    private DrawTextInfo popupPriceTextInfo = new DrawTextInfo(null, 0.0F, 0.0F, null, 15, null);
    private final Rect popupPercentRect = new Rect();
    private DrawTextInfo popupPercentTextInfo = new DrawTextInfo(null, 0.0F, 0.0F, null, 15, null);
    private final Rect popupVolumeRect = new Rect();
    private DrawTextInfo popupVolumeTextInfo = new DrawTextInfo(null, 0.0F, 0.0F, null, 15, null);
    private final Path popupLinePath = new Path();
    private final Paint popupLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint popupTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no selection. computePopupCoordinates and drawPopup both return early on it, so no
     * crosshair is drawn.
     */
    private int selectIndex = -1;
    /**
     * Built in the field initializer, so it exists before the constructor body runs and disables
     * long press on it.
     */
    private final GestureDetector mGestureDetector = new GestureDetector(getContext(), new FSChartGestureListener(this));

    public FSChartView(Context context) {
        this(context, null);
    }

    public FSChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FSChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values come from the XML attributes, the theme via defStyleAttr, or
        // FSChartViewDefaultStyle. Attributes absent from all of these keep the field defaults
        // declared above.
        TypedArray array = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.FSChartView, defStyleAttr, R.style.FSChartViewDefaultStyle);
        // Only indices that actually carry a value are visited. Each styleable index maps to one
        // field, and unknown indices are ignored.
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            switch (index) {
                case 0:
                    mAVGLineColor = array.getColor(index, mAVGLineColor);
                    break;
                case 1:
                    mDividerColor = array.getColor(index, mDividerColor);
                    break;
                case 2:
                    mDividerWidth = array.getDimensionPixelSize(index, mDividerWidth);
                    break;
                case 3:
                    mFSLineColor = array.getColor(index, mFSLineColor);
                    break;
                case 4:
                    mFSLineShadowColor = array.getColor(index, mFSLineShadowColor);
                    break;
                case 5:
                    mFSLineWidth = array.getDimensionPixelSize(index, mFSLineWidth);
                    break;
                case 6:
                    mPopupBorderColor = array.getColor(index, mPopupBorderColor);
                    break;
                case 7:
                    mPopupFillColor = array.getColor(index, mPopupFillColor);
                    break;
                case 8:
                    mPopupLineWidth = array.getDimensionPixelSize(index, mPopupLineWidth);
                    break;
                case 9:
                    mTextColor = array.getColor(index, mTextColor);
                    break;
                case 10:
                    mTextPaddingRL = array.getDimensionPixelSize(index, mTextPaddingRL);
                    break;
                case 11:
                    mTextPaddingTB = array.getDimensionPixelSize(index, mTextPaddingTB);
                    break;
                case 12:
                    mTextSize = array.getDimensionPixelSize(index, mTextSize);
                    break;
                case 13:
                    mVCGreenColor = array.getColor(index, mVCGreenColor);
                    break;
                case 14:
                    mVCRedColor = array.getColor(index, mVCRedColor);
                    break;
                default:
                    break;
            }
        }
        // TypedArray instances are pooled by the framework and must be recycled once read.
        array.recycle();
        // Seven slots, one per horizontal grid row 0..6, top to bottom. Price labels sit at the
        // left edge and percent labels are right-aligned at the right edge.
        for (int i = 0; i <= 6; i++) {
            priceTextInfos.add(new DrawTextInfo(null, 0.0F, 0.0F, null, 15, null));
            percentTextInfos.add(new DrawTextInfo("", 0.0F, 0.0F, Paint.Align.RIGHT));
        }
        // Time labels are fixed text, anchored left, centre and right so they stay inside the
        // chart.
        timeTextInfos.add(new DrawTextInfo("09:30", 0.0F, 0.0F, Paint.Align.LEFT));
        timeTextInfos.add(new DrawTextInfo("11:30/13:00", 0.0F, 0.0F, Paint.Align.CENTER));
        timeTextInfos.add(new DrawTextInfo("15:00", 0.0F, 0.0F, Paint.Align.RIGHT));
        // With the list still empty and last at 1, this fills the labels with a default scale so a
        // chart without data still shows numbers.
        initDrawTexts();
        initPaints();
        // Long press is turned off, so a held finger does not trigger the detector's long-press
        // callback.
        mGestureDetector.setIsLongpressEnabled(false);
    }

    /**
     * Rebuilds every geometry cache from the current size, data, last and priceTBLimit. Paths are
     * reset first because each step only appends to them, so calling it twice without the resets
     * would draw everything twice.
     */
    private void computeCoordinates() {
        columnRects.clear();
        bgLinePath.reset();
        bgMiddlePath.reset();
        fsLinePath.reset();
        avgLinePath.reset();
        volumeColumnRedPath.reset();
        volumeColumnGreenPath.reset();
        lastItemX = 0.0F;
        // The chart is inset by the divider width on every side, so the border stroke is not
        // clipped at the view edge.
        chartRect.set(mDividerWidth, mDividerWidth, getWidth() - mDividerWidth, getHeight() - mDividerWidth);
        Rect textBounds = new Rect();
        textPaint.getTextBounds("09:30", 0, 5, textBounds);
        // The time row between the two areas is as tall as the "09:30" text plus the vertical
        // padding.
        int timeRowHeight = textBounds.height() + mTextPaddingTB;
        float chartHeight = (float) chartRect.height() - timeRowHeight;
        float quarter = 4;
        // price area takes three quarters of the height left after the time row
        fsLineRect.set(chartRect.left, chartRect.top, chartRect.right, (int) (chartHeight / quarter * 3));
        // The volume area starts below the price area plus the time row. Example: a height of 400,
        // divider 1 and a time row of 30 give chartHeight 368, a price area from 1 to 276 (height
        // 275) and a volume top of 305.
        volumeRect.set(chartRect.left, fsLineRect.height() + timeRowHeight, chartRect.right, chartRect.bottom);
        // The time popup box fills the time row band. Its width is the "09:30" width plus
        // horizontal padding, and computePopupCoordinates later moves it sideways under the
        // selected column.
        popupTimeRect.set(chartRect.left, fsLineRect.bottom, textBounds.width() + chartRect.left + mTextPaddingRL,
                volumeRect.top);
        popupTimeRectWidth = popupTimeRect.width();
        popupTimeTextInfo.setY(popupTimeRect.centerY() + popupTextOffsetY);
        popupRectHeight = popupTimeRect.height();
        float rowHeight = (float) fsLineRect.height() / 6;
        float middleY = 0.0F;
        for (int i = 0; i <= 6; i++) {
            float lineY = (int) (i * rowHeight);
            if (i == 3) {
                bgMiddlePath.moveTo(fsLineRect.left, lineY);
                bgMiddlePath.lineTo(chartRect.right, lineY);
                middleY = lineY;
            } else if (1 <= i && 5 >= i) {
                bgLinePath.moveTo(fsLineRect.left, lineY);
                bgLinePath.lineTo(chartRect.right, lineY);
            }
            priceTextInfos.get(i).setX((float) fsLineRect.left + mDividerWidth);
            percentTextInfos.get(i).setX((float) fsLineRect.right - mDividerWidth);
            float textY;
            // The top label is pushed just below the upper edge so it is not clipped; every other
            // label sits just above its grid line.
            if (i == 0) {
                textY = fsLineRect.top + (float) textBounds.height() / 2 + mDividerWidth + textOffsetY + 2;
            } else {
                float aboveLineY = lineY - (float) textBounds.height() / 2 - mDividerWidth;
                textY = textOffsetY + aboveLineY;
            }
            priceTextInfos.get(i).setY(textY);
            percentTextInfos.get(i).setY(textY);
        }
        // Three vertical lines split the width into quarters and run through both the price and
        // the volume area.
        float columnWidth = fsLineRect.width() / quarter;
        for (int i = 1; i <= 3; i++) {
            float lineX = (int) (i * columnWidth);
            bgLinePath.moveTo(lineX, fsLineRect.top);
            bgLinePath.lineTo(lineX, fsLineRect.bottom);
            bgLinePath.moveTo(lineX, volumeRect.top);
            bgLinePath.lineTo(lineX, volumeRect.bottom);
        }
        // Time labels are centred vertically in the time row; textOffsetY shifts the baseline so
        // the text centre lands on that y.
        float timeY = (popupTimeRect.top + popupTimeRect.bottom) / 2 + textOffsetY;
        timeTextInfos.get(0).setX((float) fsLineRect.left + mDividerWidth * 4);
        timeTextInfos.get(0).setY(timeY);
        timeTextInfos.get(1).setX(fsLineRect.centerX());
        timeTextInfos.get(1).setY(timeY);
        timeTextInfos.get(2).setX((float) fsLineRect.right - mDividerWidth * 4);
        timeTextInfos.get(2).setY(timeY);
        // The caption is built from the formatted volumeTotal and volumeNow, and then measured so
        // its height can place it at the top of the volume area.
        volumeTextInfo.setText(String.format("\u603b\u91cf:%s\u624b   \u73b0\u91cf:%s\u624b",
                TextViewExtKt.formatAmount(volumeTotal, getContext()),
                TextViewExtKt.formatAmount(volumeNow, getContext())));
        textPaint.getTextBounds(volumeTextInfo.getText(), 0, volumeTextInfo.getText().length(), textBounds);
        volumeTextInfo.setX((float) volumeRect.left + mDividerWidth);
        float half = 2;
        volumeTextInfo.setY(volumeRect.top + (float) textBounds.height() / half + mDividerWidth * 2 + textOffsetY);
        // a trading day has 242 one-minute points
        float itemWidth = (float) fsLineRect.width() / 242;
        // Bars are 80% of a slot, truncated to whole pixels. Example: a 484px price area gives
        // itemWidth 2, so bars are 1px wide and halfItemWidth is 1.
        float columnStrokeWidth = (int) (itemWidth * 0.8);
        volumeColumnRedPaint.setStrokeWidth(columnStrokeWidth);
        volumeColumnGreenPaint.setStrokeWidth(columnStrokeWidth);
        float halfItemWidth = itemWidth / half;
        float halfPriceHeight = fsLineRect.height() / half;
        // Example: a priceTBLimit of 0.30 over a 300px price area gives halfPriceHeight 150 and
        // pricePerPX 0.002, so a price 0.06 above last is drawn 30px above the middle line.
        pricePerPX = priceTBLimit / halfPriceHeight;
        float previousPrice = last;
        int size = fsDataList.size();
        for (int i = 0; i < size; i++) {
            FSData data = fsDataList.get(i);
            // Items are placed by list position, not by time, so slot i's centre is at left + (i +
            // 0.5) × itemWidth whatever its time string says.
            float centerX = fsLineRect.left + (float) (i + 0.5) * itemWidth;
            columnRects.add(new RectF(centerX - halfItemWidth, 0.0F, centerX + halfItemWidth, 0.0F));
            // A zero price is treated as "no trade": the item still gets a column rect and a
            // volume bar, but it adds no point to the price or average line and does not move
            // lastItemX.
            if (data.getPrice() != 0.0F) {
                float priceDiff = Math.abs(data.getPrice() - last);
                float priceY;
                // Prices above last go up from middleY and the others go down. Splitting on the
                // sign with abs gives the same result as a signed offset.
                if (data.getPrice() > last) {
                    priceY = middleY - priceDiff / pricePerPX;
                } else {
                    priceY = priceDiff / pricePerPX + middleY;
                }
                if (fsLinePath.isEmpty()) {
                    fsLinePath.moveTo(centerX, priceY);
                } else {
                    fsLinePath.lineTo(centerX, priceY);
                }
                // The average line uses the same scale and middle line as the price line, so both
                // can be compared directly.
                float avgDiff = Math.abs(data.getAvgPrice() - last);
                float avgY;
                if (data.getAvgPrice() > last) {
                    avgY = middleY - avgDiff / pricePerPX;
                } else {
                    avgY = avgDiff / pricePerPX + middleY;
                }
                if (avgLinePath.isEmpty()) {
                    avgLinePath.moveTo(centerX, avgY);
                } else {
                    avgLinePath.lineTo(centerX, avgY);
                }
                lastItemX = centerX;
            }
            // Bar height leaves room at the top for the caption text. Example: a volume area of
            // 130px with 26px text and divider 2 gives 100px, so volumeMax 5000 gives 50 per px
            // and a volume of 2500 draws a 50px bar.
            int volumeHeight = volumeRect.height() - textBounds.height() - mDividerWidth * 2;
            volumePerPX = volumeMax / volumeHeight;
            float columnTop = volumeRect.bottom - data.getVolume() / volumePerPX;
            Path path;
            // A bar is red when its price is not below the previous item's price (the first item
            // is compared with last), otherwise green. A zero price after a non-zero one therefore
            // counts as a fall.
            if (data.getPrice() >= previousPrice) {
                volumeColumnRedPath.moveTo(centerX, columnTop);
                path = volumeColumnRedPath;
            } else {
                volumeColumnGreenPath.moveTo(centerX, columnTop);
                path = volumeColumnGreenPath;
            }
            path.lineTo(centerX, volumeRect.bottom);
            previousPrice = data.getPrice();
        }
        // The fill copies the price line, drops to the bottom at lastItemX, runs back to the left
        // edge and closes to the first point, shading the area under the line.
        fsLineShadowPath.set(fsLinePath);
        fsLineShadowPath.lineTo(lastItemX, fsLineRect.bottom);
        fsLineShadowPath.lineTo(fsLineRect.left, fsLineRect.bottom);
        fsLineShadowPath.close();
    }

    /**
     * Nothing is drawn without a selection. The time box always shows, while the price/percent
     * boxes and the volume box depend on the flags set in computePopupCoordinates.
     */
    private void drawPopup(Canvas canvas) {
        if (selectIndex == -1) {
            return;
        }
        canvas.drawPath(popupLinePath, popupLinePaint);
        canvas.drawRect(popupTimeRect, popupRectFillPaint);
        // Each box is filled first and then stroked, so the border stays visible over the fill.
        canvas.drawRect(popupTimeRect, popupRectPaint);
        canvas.drawText(popupTimeTextInfo.getText(), popupTimeTextInfo.getX(), popupTimeTextInfo.getY(), popupTextPaint);
        if (isShowFSPopup) {
            canvas.drawRect(popupPriceRect, popupRectFillPaint);
            canvas.drawRect(popupPriceRect, popupRectPaint);
            canvas.drawText(popupPriceTextInfo.getText(), popupPriceTextInfo.getX(), popupPriceTextInfo.getY(),
                    popupTextPaint);
            canvas.drawRect(popupPercentRect, popupRectFillPaint);
            canvas.drawRect(popupPercentRect, popupRectPaint);
            canvas.drawText(popupPercentTextInfo.getText(), popupPercentTextInfo.getX(), popupPercentTextInfo.getY(),
                    popupTextPaint);
        }
        if (isShowVolumePopup) {
            canvas.drawRect(popupVolumeRect, popupRectFillPaint);
            canvas.drawRect(popupVolumeRect, popupRectPaint);
            canvas.drawText(popupVolumeTextInfo.getText(), popupVolumeTextInfo.getX(), popupVolumeTextInfo.getY(),
                    popupTextPaint);
        }
    }

    /**
     * Maps the touch x to a column index, then recomputes the popup, redraws and reports the
     * selection. An empty list returns early, so fsDataList.get(selectIndex) in the popup is never
     * reached without data.
     */
    private void toSelectIndex(MotionEvent e) {
        if (columnRects.isEmpty()) {
            return;
        }
        float x = e.getX();
        selectY = (int) e.getY();
        // Touches left of the chart select the first item and touches right of the last column
        // select the last one. In between, the first column containing x wins, but only up to
        // lastItemX; if none matches, selectIndex keeps its previous value.
        if (x <= fsLineRect.left) {
            selectIndex = 0;
        } else if (x >= CollectionsKt.last(columnRects).right) {
            selectIndex = columnRects.size() - 1;
        } else {
            int size = columnRects.size();
            for (int i = 0; i < size; i++) {
                RectF rect = columnRects.get(i);
                if (x > rect.left && x <= rect.right && x <= lastItemX) {
                    selectIndex = i;
                    break;
                }
            }
        }
        // Runs even when no column matched, so the popup follows a new selectY over the old index.
        computePopupCoordinates();
        invalidate();
        int index = selectIndex;
        if (index != -1) {
            OnTouchListener listener = onTouchListener;
            if (listener != null) {
                listener.onSelected(index);
            }
        }
    }

    /**
     * Lets outside code rebuild the popup geometry, for example after changing the selection. It
     * does not invalidate, so the caller must trigger the redraw.
     */
    public static final void refreshPopup(FSChartView view) {
        view.computePopupCoordinates();
    }

    /**
     * Writes selectIndex directly without recomputing or redrawing. Setting -1 hides the popup on
     * the next draw.
     */
    public static final void uncheckSelect(FSChartView view, int selectIndex) {
        view.selectIndex = selectIndex;
    }

    /**
     * Lets outside code feed a motion event into the same selection path as a touch.
     */
    public static final void handleTouch(FSChartView view, MotionEvent event) {
        view.toSelectIndex(event);
    }

    /**
     * Exposes the private listener field to code outside the class.
     */
    public static final OnTouchListener getOnTouchListener(FSChartView view) {
        return view.onTouchListener;
    }

    /**
     * Builds the crosshair lines and popup boxes for selectIndex and selectY. It needs
     * computeCoordinates to have run first for the rects, columns and pixel scales.
     */
    private void computePopupCoordinates() {
        // Without a selection, only the caption is restored to show the latest volume.
        if (selectIndex == -1) {
            volumeTextInfo.setText(String.format("\u603b\u91cf:%s\u624b   \u73b0\u91cf:%s\u624b",
                    TextViewExtKt.formatAmount(volumeTotal, getContext()),
                    TextViewExtKt.formatAmount(volumeNow, getContext())));
            return;
        }
        popupLinePath.reset();
        FSData data = fsDataList.get(selectIndex);
        // With a selection, the caption's second number shows the selected item's volume instead
        // of the latest one.
        volumeTextInfo.setText(String.format("\u603b\u91cf:%s\u624b   \u73b0\u91cf:%s\u624b",
                TextViewExtKt.formatAmount(volumeTotal, getContext()),
                TextViewExtKt.formatAmount(data.getVolume(), getContext())));
        float centerX = columnRects.get(selectIndex).centerX();
        int timeRectWidth = popupTimeRectWidth;
        // The time box is centred on the column and then clamped horizontally inside the price
        // area, so it never hangs over either edge.
        popupTimeRect.left = (int) (centerX - timeRectWidth / 2);
        popupTimeRect.right = popupTimeRect.left + timeRectWidth;
        if (popupTimeRect.left <= fsLineRect.left) {
            popupTimeRect.offsetTo(fsLineRect.left, popupTimeRect.top);
        } else if (popupTimeRect.right >= fsLineRect.right) {
            popupTimeRect.offsetTo(fsLineRect.right - timeRectWidth, popupTimeRect.top);
        }
        popupTimeTextInfo.setText(data.getTime());
        popupTimeTextInfo.setX(popupTimeRect.centerX());
        // The vertical line is drawn in both areas and skips the time row, where the time box
        // sits.
        popupLinePath.moveTo(centerX, fsLineRect.top);
        popupLinePath.lineTo(centerX, fsLineRect.bottom);
        popupLinePath.moveTo(centerX, volumeRect.top);
        popupLinePath.lineTo(centerX, volumeRect.bottom);
        if (selectY > fsLineRect.bottom) {
            int volumeTop = volumeRect.top;
        }
        // The horizontal line and price/percent boxes appear only while the touch is inside the
        // price area.
        if (fsLineRect.top > selectY || fsLineRect.bottom < selectY) {
            isShowFSPopup = false;
        } else {
            popupLinePath.moveTo(fsLineRect.left, selectY);
            popupLinePath.lineTo(fsLineRect.right, selectY);
            isShowFSPopup = true;
            // Inverts the price mapping. Example: centerY 138, selectY 108, pricePerPX 0.002 and
            // last 10 give 30 × 0.002 + 10 = 10.06, which is then passed through toScale2.
            float price = StockFormatKt.toScale2((fsLineRect.centerY() - selectY) * pricePerPX + last);
            String priceText = StockFormatKt.formatScale2(price);
            int priceTextWidth = (int) popupTextPaint.measureText(priceText);
            int rectHeight = popupRectHeight;
            popupPriceRect.left = fsLineRect.left;
            popupPriceRect.right = fsLineRect.left + priceTextWidth + mTextPaddingRL;
            popupPriceRect.top = selectY - rectHeight / 2;
            popupPriceRect.bottom = popupPriceRect.top + rectHeight;
            // The box is centred on the touch, then pushed back inside the price area if it would
            // cross the top or bottom edge, keeping its height.
            if (popupPriceRect.top < fsLineRect.top) {
                popupPriceRect.top = fsLineRect.top;
                popupPriceRect.bottom = popupPriceRect.top + rectHeight;
            } else if (popupPriceRect.bottom > fsLineRect.bottom) {
                popupPriceRect.bottom = fsLineRect.bottom;
                popupPriceRect.top = popupPriceRect.bottom - rectHeight;
            }
            popupPriceTextInfo.setText(priceText);
            popupPriceTextInfo.setX(popupPriceRect.centerX());
            popupPriceTextInfo.setY(popupPriceRect.centerY() + popupTextOffsetY);
            // Example: price 10.06 with last 10 gives (0.06 / 10) × 100, formatted with a "%"
            // suffix. The box is right-aligned and shares the price box's top and bottom.
            String percentText = StockFormatKt.formatScale2((price - last) / last * 100) + "%";
            int percentRectWidth = (int) popupTextPaint.measureText(percentText) + mTextPaddingRL;
            popupPercentRect.right = fsLineRect.right;
            popupPercentRect.left = popupPercentRect.right - percentRectWidth;
            popupPercentRect.top = popupPriceRect.top;
            popupPercentRect.bottom = popupPriceRect.bottom;
            popupPercentTextInfo.setText(percentText);
            popupPercentTextInfo.setX(popupPercentRect.centerX());
            popupPercentTextInfo.setY(popupPercentRect.centerY() + popupTextOffsetY);
        }
        // Same scheme for the volume area: the box is shown only while the touch is inside it.
        if (volumeRect.top > selectY || volumeRect.bottom < selectY) {
            isShowVolumePopup = false;
        } else {
            popupLinePath.moveTo(volumeRect.left, selectY);
            popupLinePath.lineTo(volumeRect.right, selectY);
            isShowVolumePopup = true;
            // Height above the area bottom is converted by volumePerPX, then a fixed suffix
            // character is added. Example: 40px at 50 per px gives 2000.
            String volumeText = StockFormatKt.formatScale2((volumeRect.bottom - selectY) * volumePerPX) + "\u624b";
            int volumeRectWidth = (int) popupTextPaint.measureText(volumeText) + mTextPaddingRL;
            popupVolumeRect.left = volumeRect.left;
            popupVolumeRect.right = volumeRect.left + volumeRectWidth;
            // The volume box uses its own height from initPaints, while the price boxes reuse the
            // time row height from computeCoordinates.
            int rectHeight = popupVolumeRectHeight;
            popupVolumeRect.top = selectY - rectHeight / 2;
            popupVolumeRect.bottom = popupVolumeRect.top + rectHeight;
            if (popupVolumeRect.top < volumeRect.top) {
                popupVolumeRect.top = volumeRect.top;
                popupVolumeRect.bottom = popupVolumeRect.top + rectHeight;
            } else if (popupVolumeRect.bottom > volumeRect.bottom) {
                popupVolumeRect.bottom = volumeRect.bottom;
                popupVolumeRect.top = popupVolumeRect.bottom - rectHeight;
            }
            popupVolumeTextInfo.setText(volumeText);
            popupVolumeTextInfo.setX(popupVolumeRect.centerX());
            popupVolumeTextInfo.setY(popupVolumeRect.centerY() + popupTextOffsetY);
        }
    }

    public static final int checkSelect(FSChartView view) {
        return view.selectIndex;
    }

    /**
     * Derives priceTBLimit and the seven price and percent labels from last and the non-zero
     * prices. The scale is made symmetric around last so the middle line always means "unchanged".
     */
    private void initDrawTexts() {
        float maxPrice = 0.0F;
        float minPrice = 0.0F;
        for (FSData data : fsDataList) {
            // The first non-zero price seeds both extremes. After that, prices above last can only
            // raise maxPrice and the others can only lower minPrice.
            if (data.getPrice() != 0.0F) {
                if (maxPrice == 0.0F) {
                    maxPrice = data.getPrice();
                }
                if (minPrice == 0.0F) {
                    minPrice = data.getPrice();
                }
                if (data.getPrice() > last) {
                    maxPrice = Math.max(maxPrice, data.getPrice());
                    continue;
                }
                minPrice = Math.min(minPrice, data.getPrice());
            }
        }
        // With no non-zero prices, the top is set to about 10% above last.
        if (maxPrice == 0.0F) {
            maxPrice = StockFormatKt.toScale2((float) (last * 1.1));
        } else {
            // Whichever side reaches further from last sets both sides. Example: last 10, highest
            // 10.1 and lowest 9.8 give downRange 0.2 > 0.1, so maxPrice becomes 10.2.
            float downRange = last - minPrice;
            if (maxPrice - last < downRange) {
                maxPrice = last + downRange;
            }
        }
        // A 0.3% margin of maxPrice keeps the extremes off the edges. Example: 10.2 × 1.003 − 10 =
        // 0.2306. When every price equals last, the limit is still last × 0.003, so it is not 0
        // for a positive last.
        priceTBLimit = maxPrice * 1.003F - last;
        priceTextInfos.get(3).setText(StockFormatKt.formatScale2(last));
        percentTextInfos.get(3).setText("0.00%");
        // Rows are one third of the limit apart. Index 3 is last, indices 2, 1 and 0 step upward
        // and 4, 5 and 6 step downward. Example: a step of 0.0769 puts 10.2306 at index 0 and
        // 9.7694 at index 6.
        float step = priceTBLimit / 3;
        for (int i = 1; i <= 3; i++) {
            float offset = i * step;
            int upIndex = 3 - i;
            priceTextInfos.get(upIndex).setText(StockFormatKt.formatScale2(last + offset));
            float hundred = 100;
            percentTextInfos.get(upIndex).setText(StockFormatKt.formatScale2(offset / last * hundred) + "%");
            int downIndex = i + 3;
            priceTextInfos.get(downIndex).setText(StockFormatKt.formatScale2(last - offset));
            percentTextInfos.get(downIndex).setText(StockFormatKt.formatScale2(-offset / last * hundred) + "%");
        }
    }

    /**
     * Copies the styled attributes into the paints. It also measures text offsets and heights that
     * computeCoordinates and the popup need, so it must run before them.
     */
    private void initPaints() {
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setColor(mDividerColor);
        dividerPaint.setStrokeWidth(mDividerWidth);
        bgLinePaint.setStyle(Paint.Style.STROKE);
        bgLinePaint.setColor(mDividerColor);
        bgLinePaint.setStrokeWidth(mDividerWidth);
        bgLineMiddlePaint.setStyle(Paint.Style.STROKE);
        bgLineMiddlePaint.setColor(mDividerColor);
        bgLineMiddlePaint.setStrokeWidth(mDividerWidth);
        bgLineMiddlePaint.setPathEffect(new DashPathEffect(new float[]{10.0F, 5.0F}, 0.0F));
        textPaint.setColor(mTextColor);
        textPaint.setTextSize(mTextSize);
        // The offset from font metrics lets a text be placed by its vertical centre: y = centre +
        // textOffsetY.
        textOffsetY = FontMetricsKt.textOffsetY(textPaint.getFontMetrics());
        fsLinePaint.setStrokeWidth(mFSLineWidth);
        fsLinePaint.setColor(mFSLineColor);
        fsLinePaint.setStyle(Paint.Style.STROKE);
        // The rounding path effect is left off in layout preview mode; on device both lines get
        // corners rounded by half the line width.
        if (!isInEditMode()) {
            fsLinePaint.setPathEffect(new CornerPathEffect((float) mFSLineWidth / 2));
        }
        avgLinePaint.setStrokeWidth(mFSLineWidth);
        avgLinePaint.setColor(mAVGLineColor);
        avgLinePaint.setStyle(Paint.Style.STROKE);
        if (!isInEditMode()) {
            avgLinePaint.setPathEffect(new CornerPathEffect((float) mFSLineWidth / 2));
        }
        fsLineShadowPaint.setStrokeWidth(mFSLineWidth);
        fsLineShadowPaint.setColor(mFSLineShadowColor);
        fsLineShadowPaint.setStyle(Paint.Style.FILL);
        volumeColumnRedPaint.setColor(mVCRedColor);
        volumeColumnRedPaint.setStyle(Paint.Style.STROKE);
        volumeColumnGreenPaint.setColor(mVCGreenColor);
        volumeColumnGreenPaint.setStyle(Paint.Style.STROKE);
        popupRectPaint.setColor(mPopupBorderColor);
        popupRectPaint.setStrokeWidth(mPopupLineWidth);
        popupRectPaint.setStyle(Paint.Style.STROKE);
        popupRectFillPaint.setColor(mPopupFillColor);
        popupRectFillPaint.setStyle(Paint.Style.FILL);
        popupLinePaint.setColor(mPopupBorderColor);
        popupLinePaint.setStrokeWidth(mPopupLineWidth);
        popupLinePaint.setStyle(Paint.Style.STROKE);
        popupTextPaint.setColor(mPopupBorderColor);
        popupTextPaint.setTextSize(mTextSize);
        popupTextPaint.setTextAlign(Paint.Align.CENTER);
        popupTextOffsetY = FontMetricsKt.textOffsetY(popupTextPaint.getFontMetrics());
        Rect rect = new Rect();
        popupTextPaint.getTextBounds("\u624b", 0, 1, rect);
        // The volume popup box is as tall as the measured suffix character plus the vertical
        // padding.
        popupVolumeRectHeight = rect.height() + mTextPaddingTB;
    }

    /**
     * Replaces the data, recomputes totals and the running average, and rebuilds labels, geometry
     * and the drawing. Returns the final running average, or 0 when no price is non-zero.
     */
    public final float setDataList(float last, ArrayList<FSData> orgFsDataList) {
        this.last = last;
        volumeTotal = 0.0F;
        volumeMax = 1.0F;
        float avgPrice = 0.0F;
        int count = 0;
        float priceSum = 0.0F;
        for (FSData data : orgFsDataList) {
            // Zero-price items are skipped entirely: they do not count toward the average,
            // volumeMax, volumeTotal or volumeNow, and their avgPrice is left unchanged.
            if (data.getPrice() != 0.0F) {
                count++;
                priceSum += data.getPrice();
                avgPrice = priceSum / count;
                // Writes the running average into each caller-supplied item, so the objects passed
                // in are modified. Example: prices 10, 12, 11 get averages 10, 11, 11.
                data.setAvgPrice(avgPrice);
                // A last of 0 is replaced by the first non-zero price, so the scale still has a
                // reference.
                if (this.last == 0.0F) {
                    this.last = data.getPrice();
                }
                // volumeMax is reset to 1 for each call and raised here, so it holds the largest
                // volume in this list.
                volumeMax = Math.max(volumeMax, data.getVolume());
                volumeTotal += data.getVolume();
                volumeNow = data.getVolume();
            }
        }
        // Falls back to 1 when nothing gave a reference, because the percent labels divide by
        // last.
        if (this.last == 0.0F) {
            this.last = 1.0F;
        }
        // The list is copied, but the FSData items are shared with the caller.
        fsDataList.clear();
        fsDataList.addAll(orgFsDataList);
        // initDrawTexts must run before computeCoordinates because the latter derives pricePerPX
        // from priceTBLimit.
        initDrawTexts();
        computeCoordinates();
        invalidate();
        return avgPrice;
    }

    /**
     * Returns the internal list itself, so changes to it bypass the recomputation done in
     * setDataList.
     */
    public final List<FSData> getDataList() {
        return fsDataList;
    }

    /**
     * Only replays the caches built in computeCoordinates and computePopupCoordinates. The order
     * is the layering: frames and grid, labels, the fill under the lines, the lines, the bars, the
     * caption, and the popup on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(fsLineRect, dividerPaint);
        canvas.drawRect(volumeRect, dividerPaint);
        canvas.drawPath(bgLinePath, bgLinePaint);
        canvas.drawPath(bgMiddlePath, bgLineMiddlePaint);
        for (DrawTextInfo info : priceTextInfos) {
            // textPaint is shared by all labels, so its alignment is set again before each draw.
            textPaint.setTextAlign(info.getAlign());
            canvas.drawText(info.getText(), info.getX(), info.getY(), textPaint);
        }
        for (DrawTextInfo info : percentTextInfos) {
            textPaint.setTextAlign(info.getAlign());
            canvas.drawText(info.getText(), info.getX(), info.getY(), textPaint);
        }
        for (DrawTextInfo info : timeTextInfos) {
            textPaint.setTextAlign(info.getAlign());
            canvas.drawText(info.getText(), info.getX(), info.getY(), textPaint);
        }
        canvas.drawPath(fsLineShadowPath, fsLineShadowPaint);
        canvas.drawPath(fsLinePath, fsLinePaint);
        canvas.drawPath(avgLinePath, avgLinePaint);
        canvas.drawPath(volumeColumnGreenPath, volumeColumnGreenPaint);
        canvas.drawPath(volumeColumnRedPath, volumeColumnRedPaint);
        textPaint.setTextAlign(volumeTextInfo.getAlign());
        canvas.drawText(volumeTextInfo.getText(), volumeTextInfo.getX(), volumeTextInfo.getY(), textPaint);
        drawPopup(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Geometry depends on the view size, so it is rebuilt whenever the layout bounds change,
        // including the first layout after data was set while the size was still 0.
        if (changed) {
            computeCoordinates();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the gesture detector. Returning true keeps this view receiving the
        // rest of the gesture after the down event.
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * An overload taking this class's own listener type, separate from View's
     * setOnTouchListener(View.OnTouchListener).
     */
    public final void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    /**
     * Receives chart selection events; onSelected gets the index of the chosen item in the data
     * list.
     */
    public interface OnTouchListener {
        void onDeselected();

        void onSelected(int index);
    }

    /**
     * A mutable text placement record: the string, its anchor point and the alignment used against
     * that anchor.
     */
    private static final class DrawTextInfo {
        private String text;
        private float x;
        private float y;
        private Paint.Align align;

        public DrawTextInfo() {
            this(null, 0.0F, 0.0F, null, 15, null);
        }

        public DrawTextInfo(String text, float x, float y, Paint.Align align) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.align = align;
        }

        // bits of mask select which arguments fall back to their defaults
        public DrawTextInfo(String text, float x, float y, Paint.Align align, int mask, DefaultConstructorMarker marker) {
            // Bit values: 1 resets the text to "", 2 resets x to 0, 4 resets y to 0 and 8 resets
            // align to LEFT. Mask 15, used throughout this class, therefore gives an empty
            // left-aligned text at the origin.
            this((mask & 1) != 0 ? "" : text, (mask & 2) != 0 ? 0.0F : x, (mask & 4) != 0 ? 0.0F : y,
                    (mask & 8) != 0 ? Paint.Align.LEFT : align);
        }

        public final Paint.Align getAlign() {
            return align;
        }

        public final void setX(float x) {
            this.x = x;
        }

        public final void setText(String text) {
            this.text = text;
        }

        public final String getText() {
            return text;
        }

        public final void setY(float y) {
            this.y = y;
        }

        public final float getX() {
            return x;
        }

        public final float getY() {
            return y;
        }
    }

    /**
     * One data point. Its list position sets its slot, price 0 marks it as a point without a
     * trade, and volume sets its bar height.
     */
    public static final class FSData {
        private final int index;
        private final String time;
        private final float price;
        private final float change;
        private final float changePercent;
        private final float totalVolume;
        private final float volume;
        private final float amount;
        /**
         * The only mutable field. setDataList overwrites it with the running average of the
         * non-zero prices up to this item.
         */
        private float avgPrice;

        public FSData(int index, String time, float price, float change, float changePercent, float totalVolume,
                      float volume, float amount, float avgPrice) {
            this.index = index;
            this.time = time;
            this.price = price;
            this.change = change;
            this.changePercent = changePercent;
            this.totalVolume = totalVolume;
            this.volume = volume;
            this.amount = amount;
            this.avgPrice = avgPrice;
        }

        public final float getAvgPrice() {
            return avgPrice;
        }

        public final void setAvgPrice(float avgPrice) {
            this.avgPrice = avgPrice;
        }

        public final float getAmount() {
            return amount;
        }

        public final float getVolume() {
            return volume;
        }

        public final float getPrice() {
            return price;
        }

        public final String getTime() {
            return time;
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
