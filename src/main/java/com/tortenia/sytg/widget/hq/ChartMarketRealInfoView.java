package com.tortenia.sytg.widget.hq;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.tortenia.sytg.R;
import com.tortenia.sytg.widget.FontMetricsKt;

import kotlin.Metadata;

import java.util.ArrayList;

/**
 * @Description 自定义涨停 跌停 区间分布柱状图
 */
@Metadata(d1 = "\0\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0013\u0018\0 A2\u00020\u0001:\u0002ABB\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B\u0017\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007B\u001f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\b\u0010'\u001a\u00020(H\u0002J\b\u0010)\u001a\u00020(H\u0002J\b\u0010*\u001a\u00020(H\u0002J\u0010\u0010+\u001a\u00020(2\u0006\u0010,\u001a\u00020-H\u0014J0\u0010.\u001a\u00020(2\u0006\u0010/\u001a\u0002002\u0006\u00101\u001a\u00020\t2\u0006\u00102\u001a\u00020\t2\u0006\u00103\u001a\u00020\t2\u0006\u00104\u001a\u00020\tH\u0014J^\u00105\u001a\u00020(2\u0006\u00106\u001a\u00020\t2\u0006\u00107\u001a\u00020\t2\u0006\u00108\u001a\u00020\t2\u0006\u00109\u001a\u00020\t2\u0006\u0010:\u001a\u00020\t2\u0006\u0010;\u001a\u00020\t2\u0006\u0010<\u001a\u00020\t2\u0006\u0010=\u001a\u00020\t2\u0006\u0010>\u001a\u00020\t2\u0006\u0010?\u001a\u00020\t2\u0006\u0010@\u001a\u00020\tR\u000e\u0010\u000b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0012\u001a\u0012\u0012\u0004\u0012\u00020\t0\u0013j\b\u0012\u0004\u0012\u00020\t`\u0014X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0017\u001a\u0012\u0012\u0004\u0012\u00020\u00180\u0013j\b\u0012\u0004\u0012\u00020\u0018`\u0014X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0019\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001c\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001d\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001e\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001f\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010 \u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010!\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\"\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010#\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010$\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010%\u001a\u00020&X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006C", d2 = {"Lcom/tortenia/sytg/widget/hq/ChartMarketRealInfoView;", "Landroid/view/View;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "mColorD", "mColorP", "mColorZ", "mColumnDPaint", "Landroid/graphics/Paint;", "mColumnPPaint", "mColumnZPaint", "mDataList", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "mDividerColor", "mDividerPaint", "mDrawInfoList", "Lcom/tortenia/sytg/widget/hq/ChartMarketRealInfoView$DrawColumnInfo;", "mNumsDPaint", "mNumsHeight", "mNumsOffsetY", "mNumsPPaint", "mNumsTextSize", "mNumsZPaint", "mPaddingTitle", "mTitleHeight", "mTitleOffsetY", "mTitlePaint", "mTitleTextColor", "mTitleTextSize", "rectRange", "Landroid/graphics/Rect;", "computeCoordinates", "", "initDrawInfoList", "initPaint", "onDraw", "canvas", "Landroid/graphics/Canvas;", "onLayout", "changed", "", "left", "top", "right", "bottom", "setData", "zt", "z710", "z57", "z25", "z02", "p", "d02", "d25", "d57", "d710", "dt", "Companion", "DrawColumnInfo", "app_lineProductRelease"}, mv = {1, 1, 15})
public final class ChartMarketRealInfoView extends View {
    public static final ChartMarketRealInfoView.Companion Companion = new ChartMarketRealInfoView.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
    private int mNumsHeight;
    private int mNumsOffsetY;
    private int mTitleHeight;
    private int mTitleOffsetY;
    private int mColorZ;
    private int mColorD;
    private int mColorP;
    private int mNumsTextSize;
    private int mTitleTextSize;
    private int mTitleTextColor;
    private int mPaddingTitle;
    private int mDividerColor;
    private final ArrayList<ChartMarketRealInfoView.DrawColumnInfo> mDrawInfoList;
    private final ArrayList<Integer> mDataList;
    private final Paint mNumsZPaint;
    private final Paint mNumsDPaint;
    private final Paint mNumsPPaint;
    private final Paint mColumnZPaint;
    private final Paint mColumnDPaint;
    private final Paint mColumnPPaint;
    private final Paint mDividerPaint;
    private final Paint mTitlePaint;
    private final Rect rectRange;

    private final void computeCoordinates() {
        int uw = this.getWidth() / this.mDrawInfoList.size();
        Rect range = this.rectRange;
        range.left = uw / 2;
        range.right = this.getWidth() - range.left;
        range.top = this.mNumsHeight + this.mPaddingTitle;
        range.bottom = this.getHeight() - this.mTitleHeight - this.mPaddingTitle;
        int mx = 1;
        int size = this.mDataList.size();

        for(int i = 0; i < size; ++i) {
            int value = this.mDataList.get(i);
            mx = Math.max(value, mx);
            this.mDrawInfoList.get(i).setNums(String.valueOf(value));
        }

        float min = (float)uw / 6F;
        // column height per unit of the largest value
        float unit = (float)this.rectRange.height() / mx;
        size = this.mDataList.size();

        for(int i = 0; i < size; ++i) {
            int value = this.mDataList.get(i);
            ChartMarketRealInfoView.DrawColumnInfo info = this.mDrawInfoList.get(i);
            info.getColumn().left = uw * i + (int)min;
            info.getColumn().right = info.getColumn().left + (int)(4.0F * min);
            info.getColumn().bottom = this.rectRange.bottom;
            info.getColumn().top = this.rectRange.bottom - (int)((float)value * unit);
            info.setNumsY(info.getColumn().top - this.mPaddingTitle - this.mNumsHeight / 2 + this.mNumsOffsetY);
            info.setTitleY(info.getColumn().bottom + this.mPaddingTitle + this.mTitleHeight / 2 + this.mTitleOffsetY);
        }

    }

    private final void initDrawInfoList() {
        ArrayList<ChartMarketRealInfoView.DrawColumnInfo> list = this.mDrawInfoList;
        list.add(new ChartMarketRealInfoView.DrawColumnInfo("0", 0, this.mNumsZPaint, new Rect(), this.mColumnZPaint, "涨停", 0));
        list.add(new ChartMarketRealInfoView.DrawColumnInfo("0", 0, this.mNumsZPaint, new Rect(), this.mColumnZPaint, ">7", 0));
        list.add(new ChartMarketRealInfoView.DrawColumnInfo("0", 0, this.mNumsZPaint, new Rect(), this.mColumnZPaint, "7~5", 0));
        list.add(new ChartMarketRealInfoView.DrawColumnInfo("0", 0, this.mNumsZPaint, new Rect(), this.mColumnZPaint, "5~2", 0));
        list.add(new ChartMarketRealInfoView.DrawColumnInfo("0", 0, this.mNumsZPaint, new Rect(), this.mColumnZPaint, "2~0", 0));
        list.add(new ChartMarketRealInfoView.DrawColumnInfo("0", 0, this.mNumsPPaint, new Rect(), this.mColumnPPaint, "0", 0));
        list.add(new ChartMarketRealInfoView.DrawColumnInfo("0", 0, this.mNumsDPaint, new Rect(), this.mColumnDPaint, "0~2", 0));
        list.add(new ChartMarketRealInfoView.DrawColumnInfo("0", 0, this.mNumsDPaint, new Rect(), this.mColumnDPaint, "2~5", 0));
        list.add(new ChartMarketRealInfoView.DrawColumnInfo("0", 0, this.mNumsDPaint, new Rect(), this.mColumnDPaint, "5~7", 0));
        list.add(new ChartMarketRealInfoView.DrawColumnInfo("0", 0, this.mNumsDPaint, new Rect(), this.mColumnDPaint, "7<", 0));
        list.add(new ChartMarketRealInfoView.DrawColumnInfo("0", 0, this.mNumsDPaint, new Rect(), this.mColumnDPaint, "跌停", 0));
    }

    private final void initPaint() {
        Rect r = new Rect();
        this.mNumsZPaint.setTextAlign(Paint.Align.CENTER);
        this.mNumsZPaint.setTextSize((float)this.mNumsTextSize);
        this.mNumsZPaint.setColor(this.mColorZ);
        this.mNumsZPaint.getTextBounds("1234567890", 0, 10, r);
        this.mNumsHeight = r.height();
        this.mNumsOffsetY = (int)FontMetricsKt.textOffsetY(this.mNumsZPaint.getFontMetrics());
        this.mNumsDPaint.setTextAlign(Paint.Align.CENTER);
        this.mNumsDPaint.setTextSize((float)this.mNumsTextSize);
        this.mNumsDPaint.setColor(this.mColorD);
        this.mNumsPPaint.setTextAlign(Paint.Align.CENTER);
        this.mNumsPPaint.setTextSize((float)this.mNumsTextSize);
        this.mNumsPPaint.setColor(this.mColorP);
        this.mColumnZPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.mColumnZPaint.setStrokeWidth(1.0F);
        this.mColumnZPaint.setColor(this.mColorZ);
        this.mColumnDPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.mColumnDPaint.setStrokeWidth(1.0F);
        this.mColumnDPaint.setColor(this.mColorD);
        this.mColumnPPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.mColumnPPaint.setStrokeWidth(1.0F);
        this.mColumnPPaint.setColor(this.mColorP);
        this.mDividerPaint.setColor(this.mDividerColor);
        this.mDividerPaint.setStrokeWidth(1.0F);
        this.mTitlePaint.setColor(this.mTitleTextColor);
        this.mTitlePaint.setTextSize((float)this.mTitleTextSize);
        this.mTitlePaint.setTextAlign(Paint.Align.CENTER);
        this.mTitlePaint.getTextBounds("涨停跌停0257!<>", 0, 11, r);
        this.mTitleHeight = r.height();
        this.mTitleOffsetY = (int)FontMetricsKt.textOffsetY(this.mTitlePaint.getFontMetrics());
    }

    public final void setData(int zt, int z710, int z57, int z25, int z02, int p, int d02, int d25, int d57, int d710, int dt) {
        this.mDataList.clear();
        this.mDataList.addAll(kotlin.collections.CollectionsKt.listOf(new Integer[]{zt, z710, z57, z25, z02, p, d02, d25, d57, d710, dt}));
        this.computeCoordinates();
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        super.onDraw(canvas);

        Rect range = this.rectRange;
        canvas.drawLine((float)range.left, (float)range.bottom, (float)range.right, (float)range.bottom, this.mDividerPaint);

        for(ChartMarketRealInfoView.DrawColumnInfo d : this.mDrawInfoList) {
            float x = (float)d.getColumn().centerX();
            canvas.drawText(d.getNums(), x, (float)d.getNumsY(), d.getNumPaint());
            canvas.drawRect(d.getColumn(), d.getColumnPaint());
            canvas.drawText(d.getTitle(), x, (float)d.getTitleY(), this.mTitlePaint);
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            this.computeCoordinates();
        }

    }

    public ChartMarketRealInfoView(Context context) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        this.mColorZ = Color.RED;
        this.mColorD = Color.GREEN;
        this.mColorP = Color.YELLOW;
        this.mNumsTextSize = 20;
        this.mTitleTextSize = 10;
        this.mTitleTextColor = Color.BLACK;
        this.mPaddingTitle = 4;
        this.mDividerColor = Color.GRAY;
        this.mDrawInfoList = new ArrayList();
        this.mDataList = new ArrayList();
        this.mNumsZPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mNumsDPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mNumsPPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mColumnZPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mColumnDPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mColumnPPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.rectRange = new Rect();
        this.initPaint();
        this.initDrawInfoList();

        for(int i = 0; i < 11; ++i) {
            this.mDataList.add(0);
        }
    }

    public ChartMarketRealInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(attrs, "attrs");
    }

    public ChartMarketRealInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        this.mColorZ = Color.RED;
        this.mColorD = Color.GREEN;
        this.mColorP = Color.YELLOW;
        this.mNumsTextSize = 20;
        this.mTitleTextSize = 10;
        this.mTitleTextColor = Color.BLACK;
        this.mPaddingTitle = 4;
        this.mDividerColor = Color.GRAY;
        this.mDrawInfoList = new ArrayList();
        this.mDataList = new ArrayList();
        this.mNumsZPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mNumsDPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mNumsPPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mColumnZPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mColumnDPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mColumnPPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.rectRange = new Rect();
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ChartMarketRealInfoView, defStyleAttr, R.style.ChartMarketRealInfoViewDefaultStyle);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(a, "a");
        int i = 0;
        for(int indexCount = a.getIndexCount(); i < indexCount; ++i) {
            int index = a.getIndex(i);
            switch(index) {
                case 0:
                    this.mColorD = a.getColor(index, this.mColorD);
                    break;
                case 1:
                    this.mColorP = a.getColor(index, this.mColorP);
                    break;
                case 2:
                    this.mColorZ = a.getColor(index, this.mColorZ);
                    break;
                case 3:
                    this.mDividerColor = a.getColor(index, this.mDividerColor);
                    break;
                case 4:
                    this.mNumsTextSize = a.getDimensionPixelSize(index, this.mNumsTextSize);
                    break;
                case 5:
                    this.mPaddingTitle = a.getDimensionPixelSize(index, this.mPaddingTitle);
                    break;
                case 6:
                    this.mTitleTextColor = a.getColor(index, this.mTitleTextColor);
                    break;
                case 7:
                    this.mTitleTextSize = a.getDimensionPixelSize(index, this.mTitleTextSize);
            }
        }

        a.recycle();
        this.initPaint();
        this.initDrawInfoList();

        for(i = 0; i < 11; ++i) {
            this.mDataList.add(0);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    private static final class DrawColumnInfo {
        private String nums;
        private int numsY;
        private final Paint numPaint;
        private final Rect column;
        private final Paint columnPaint;
        private String title;
        private int titleY;

        public final String getNums() {
            return this.nums;
        }

        public final void setNums(String var1) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(var1, "<set-?>");
            this.nums = var1;
        }

        public final int getNumsY() {
            return this.numsY;
        }

        public final void setNumsY(int var1) {
            this.numsY = var1;
        }

        public final Paint getNumPaint() {
            return this.numPaint;
        }

        public final Rect getColumn() {
            return this.column;
        }

        public final Paint getColumnPaint() {
            return this.columnPaint;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getTitleY() {
            return this.titleY;
        }

        public final void setTitleY(int var1) {
            this.titleY = var1;
        }

        public DrawColumnInfo(String nums, int numsY, Paint numPaint, Rect column, Paint columnPaint, String title, int titleY) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(nums, "nums");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(numPaint, "numPaint");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(column, "column");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(columnPaint, "columnPaint");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(title, "title");
            this.nums = nums;
            this.numsY = numsY;
            this.numPaint = numPaint;
            this.column = column;
            this.columnPaint = columnPaint;
            this.title = title;
            this.titleY = titleY;
        }
    }
}
