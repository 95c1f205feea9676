/*
 * Draws a line chart of two integer series, where each data point has a max value drawn as the Z
 * line and a min value drawn as the D line. Behind them are four horizontal dividers labelled from
 * a scale picked automatically, and five fixed time labels run along the bottom. setData and
 * onLayout both run computeCoordinates, which fills the two paths, the per-point x positions and
 * every label position that onDraw reads; onDraw only paints. Dragging selects the nearest point,
 * draws a vertical line there and reports it to the listener, and lifting the finger clears the
 * selection and reports the last point.
 */
package com.tortenia.sytg.widget.hq;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.ToastUtils;
import com.tortenia.sytg.widget.FontMetricsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class ChartZDdbView extends View {
    public static final Companion Companion = new Companion();
    private OnTouchListener onTouchListener;
    /**
     * Height of a sample of the label glyphs, set in initPaints and used to reserve space above
     * the top divider and below the bottom one.
     */
    private int mTitleHeight;
    /**
     * Offset from initPaints that computeCoordinates adds to each label's intended vertical centre
     * to get the y passed to drawText.
     */
    private int mTitleOffsetY;
    /**
     * Both divider positions are recomputed in computeCoordinates and also bound the selection
     * line in onDraw.
     */
    private int mTopDividerY;
    private int mBottomDividerY;
    /**
     * These defaults apply as they are in the one-argument constructor; the styled constructor may
     * override each of them before initPaints copies them into the paints.
     */
    private int mColorZ = Color.RED;
    private int mColorD = Color.GREEN;
    private int mLineWidth = 2;
    private int mTitleTextColor = Color.BLACK;
    private int mTitleTextSize = 10;
    private int mSelectLineColor = Color.BLACK;
    private int mSelectLineWidth = 1;
    private int mDividerColor = Color.GRAY;
    private int mDividerWidth = 2;
    private final Paint mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mZPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mDividerPadding = ToastUtils.dp2px(2);
    private final int mBottomTitlePadding = ToastUtils.dp2px(4);
    private final Path mZPath = new Path();
    private final Path mDPath = new Path();
    /**
     * x position of each data point, at the same index as mZDNumsList and in ascending order,
     * which the backward search in dispatchTouchEvent relies on.
     */
    private final ArrayList<Float> xList = new ArrayList<>();
    private final ArrayList<ZDNumsData> mZDNumsList = new ArrayList<>();
    private final ArrayList<DividerDrawInfo> mDividerDrawInfoList = new ArrayList<>();
    private final ArrayList<BottomTitleDrawInfo> mBottomTitleDrawInfoList = new ArrayList<>();
    /**
     * -1 means nothing is selected; any other value indexes both xList and mZDNumsList.
     */
    private int selectIndex = -1;

    /**
     * Reads no attributes, so the paints use the field defaults.
     */
    public ChartZDdbView(Context context) {
        super(context);
        initPaints();
        initDrawInfoList();
    }

    public ChartZDdbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartZDdbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.ChartZDdbView, defStyleAttr, R.style.ChartZDdbViewDefaultStyle);
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            // Cases match attribute positions within R.styleable.ChartZDdbView; an attribute that
            // is present overrides its field, and any other index is ignored.
            switch (index) {
                case 0:
                    mColorD = array.getColor(index, mColorD);
                    break;
                case 1:
                    mColorZ = array.getColor(index, mColorZ);
                    break;
                case 2:
                    mDividerColor = array.getColor(index, mDividerColor);
                    break;
                case 3:
                    mDividerWidth = array.getDimensionPixelSize(index, mDividerWidth);
                    break;
                case 4:
                    mLineWidth = array.getDimensionPixelSize(index, mLineWidth);
                    break;
                case 5:
                    mSelectLineColor = array.getColor(index, mSelectLineColor);
                    break;
                case 6:
                    mSelectLineWidth = array.getDimensionPixelSize(index, mSelectLineWidth);
                    break;
                case 7:
                    mTitleTextColor = array.getColor(index, mTitleTextColor);
                    break;
                case 8:
                    mTitleTextSize = array.getDimensionPixelSize(index, mTitleTextSize);
                    break;
                default:
                    break;
            }
        }
        array.recycle();
        // initPaints must follow attribute reading so the paints get the styled values, and
        // initDrawInfoList must run before computeCoordinates, which reads title entries 0 to 4
        // directly.
        initPaints();
        initDrawInfoList();
    }

    /**
     * Rebuilds every drawing coordinate from the current view size and data. Before the first
     * layout the width and height are 0, so the results are degenerate until onLayout calls this
     * again.
     */
    private final void computeCoordinates() {
        mZPath.reset();
        mDPath.reset();
        xList.clear();
        // The top divider leaves room for its own label above it, and the bottom divider leaves
        // room for the time labels below it.
        mTopDividerY = mTitleHeight + mDividerPadding;
        mBottomDividerY = getHeight() - mTitleHeight - mBottomTitlePadding;
        int bottomTitleY = mBottomDividerY + mBottomTitlePadding + mTitleHeight / 2 + mTitleOffsetY;
        int quarterWidth = getWidth() / 4;
        // Labels sit at 2 px, at each quarter of the width and at width minus 2; their LEFT,
        // CENTER and RIGHT alignment keeps the edge labels inside the view.
        mBottomTitleDrawInfoList.get(0).setX(2);
        mBottomTitleDrawInfoList.get(0).setY(bottomTitleY);
        mBottomTitleDrawInfoList.get(1).setX(quarterWidth);
        mBottomTitleDrawInfoList.get(1).setY(bottomTitleY);
        mBottomTitleDrawInfoList.get(2).setX(quarterWidth * 2);
        mBottomTitleDrawInfoList.get(2).setY(bottomTitleY);
        mBottomTitleDrawInfoList.get(3).setX(quarterWidth * 3);
        mBottomTitleDrawInfoList.get(3).setY(bottomTitleY);
        mBottomTitleDrawInfoList.get(4).setX(getWidth() - 2);
        mBottomTitleDrawInfoList.get(4).setY(bottomTitleY);

        boolean hasData = false;
        int maxNum = 0;
        int minNum = 9999;
        for (ZDNumsData data : mZDNumsList) {
            // Both fields of every point feed one shared range, so the two lines use the same
            // vertical scale. Because the search starts from 0 and 9999, the range always includes
            // 0 at the top end and at most 9999 at the bottom end.
            maxNum = Math.max(Math.max(maxNum, data.getMax()), data.getMin());
            minNum = Math.min(Math.min(minNum, data.getMax()), data.getMin());
            hasData = true;
        }
        // With no data the fixed range 100..4000 gives base 100, step 1400 and top 4300.
        if (!hasData) {
            maxNum = 4000;
            minNum = 100;
        }
        // Scale: three equal steps, each a multiple of 100, starting at the minimum rounded down
        int baseNum = minNum / 100 * 100;
        // Example: min 1234 and max 3456 give base 1200 and step ((3456-1200)/300+1)*100 = 800, so
        // the top is 3600 and the range always reaches past the max.
        int step = ((maxNum - baseNum) / 300 + 1) * 100;
        int topNum = step * 3 + baseNum;
        // Four dividers leave three equal gaps, matching the three steps of the scale.
        float dividerSpace = (float) (mBottomDividerY - mTopDividerY) / 3;
        int lastIndex = mDividerDrawInfoList.size() - 1;
        int dividerCount = mDividerDrawInfoList.size();
        for (int i = 0; i < dividerCount; i++) {
            // Labels run top to bottom; with base 1200 and step 800 they read 3600, 2800, 2000 and
            // 1200, each followed by the suffix character.
            mDividerDrawInfoList.get(i).setTitle((lastIndex - i) * step + baseNum + "\u5bb6");
            float lineY = mTopDividerY + i * dividerSpace;
            // The label's centre sits half a title height plus padding above its line.
            mDividerDrawInfoList.get(i).setTextY((int) (lineY - mDividerPadding - mTitleHeight / 2 + mTitleOffsetY));
            mDividerDrawInfoList.get(i).setStartX(0);
            mDividerDrawInfoList.get(i).setEndX(getWidth());
            mDividerDrawInfoList.get(i).setLineY((int) lineY);
        }

        // Maps baseNum to the bottom divider and topNum to the top one. Example: dividers 300 px
        // apart and range 1200..3600 give 0.125 px per unit, so a value of 2000 lies 100 px above
        // the bottom.
        float scaleY = (float) (mBottomDividerY - mTopDividerY) / (topNum - baseNum);
        // Point i is placed at i*width/241, so index 241 lands on the right edge and higher
        // indices fall beyond it.
        float stepX = (float) getWidth() / 241;
        int size = mZDNumsList.size();
        for (int i = 0; i < size; i++) {
            ZDNumsData data = mZDNumsList.get(i);
            float x = i * stepX;
            xList.add(Float.valueOf(x));
            float zY = mBottomDividerY - (data.getMax() - baseNum) * scaleY;
            float dY = mBottomDividerY - (data.getMin() - baseNum) * scaleY;
            // The first point starts both paths, and each later point extends them.
            if (i == 0) {
                mZPath.moveTo(x, zY);
                mDPath.moveTo(x, dY);
            } else {
                mZPath.lineTo(x, zY);
                mDPath.lineTo(x, dY);
            }
        }
    }

    /**
     * The initial titles are placeholders that computeCoordinates overwrites. The divider list
     * must keep four entries and the title list five, because the scale divides by three gaps and
     * positions titles by index.
     */
    private final void initDrawInfoList() {
        ArrayList<DividerDrawInfo> dividerList = mDividerDrawInfoList;
        dividerList.add(new DividerDrawInfo("3000", 0, 0, 0, 0));
        dividerList.add(new DividerDrawInfo("2000", 0, 0, 0, 0));
        dividerList.add(new DividerDrawInfo("1000", 0, 0, 0, 0));
        dividerList.add(new DividerDrawInfo("0", 0, 0, 0, 0));
        ArrayList<BottomTitleDrawInfo> titleList = mBottomTitleDrawInfoList;
        titleList.add(new BottomTitleDrawInfo("9:30", 0, 0, Paint.Align.LEFT));
        titleList.add(new BottomTitleDrawInfo("10:30", 0, 0, Paint.Align.CENTER));
        titleList.add(new BottomTitleDrawInfo("11:30/13:00", 0, 0, Paint.Align.CENTER));
        titleList.add(new BottomTitleDrawInfo("14:00", 0, 0, Paint.Align.CENTER));
        titleList.add(new BottomTitleDrawInfo("15:00", 0, 0, Paint.Align.RIGHT));
    }

    private final void initPaints() {
        mTitlePaint.setTextSize(mTitleTextSize);
        mTitlePaint.setColor(mTitleTextColor);
        Rect rect = new Rect();
        // Measures the 14-character sample of digits, punctuation and the suffix character so
        // mTitleHeight covers the tallest label glyph.
        mTitlePaint.getTextBounds("01234567890:/\u5bb6", 0, 14, rect);
        mTitleHeight = rect.height();
        Paint.FontMetrics fontMetrics = mTitlePaint.getFontMetrics();
        mTitleOffsetY = (int) FontMetricsKt.textOffsetY(fontMetrics);
        // The Z and D paints are stroke only, so the paths draw as lines and are never filled.
        mZPaint.setStrokeWidth(mLineWidth);
        mZPaint.setColor(mColorZ);
        mZPaint.setStyle(Paint.Style.STROKE);
        mDPaint.setStrokeWidth(mLineWidth);
        mDPaint.setColor(mColorD);
        mDPaint.setStyle(Paint.Style.STROKE);
        mSelectLinePaint.setStrokeWidth(mSelectLineWidth);
        mSelectLinePaint.setColor(mSelectLineColor);
        mDividerPaint.setStrokeWidth(mDividerWidth);
        mDividerPaint.setColor(mDividerColor);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Handles every touch action itself and returns true in all cases, so the view never
        // passes a touch on.
        int actionMasked = event.getActionMasked();
        // Accepting DOWN makes the later MOVE and UP events of the gesture arrive here.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (actionMasked == MotionEvent.ACTION_MOVE) {
            // Without data, a move is consumed and nothing is selected.
            if (mZDNumsList.isEmpty()) {
                return true;
            }
            float x = event.getX();
            int index;
            // Touches left of the view select the first point, and touches at or past the right
            // edge select the last.
            if (x <= 0) {
                index = 0;
            } else if (x >= getWidth()) {
                index = xList.size() - 1;
            } else {
                // Last point left of the touch, then snap to the nearer neighbour
                int tmpSelectIndex = -1;
                ListIterator<Float> iterator = xList.listIterator(xList.size());
                while (iterator.hasPrevious()) {
                    if (iterator.previous().floatValue() <= x) {
                        // After previous(), nextIndex() is the index of the element just returned,
                        // which is the last point at or left of the touch.
                        tmpSelectIndex = iterator.nextIndex();
                        break;
                    }
                }
                index = 0;
                // With a single point the index stays 0.
                if (xList.size() > 1) {
                    if (tmpSelectIndex != xList.size() - 1) {
                        float current = xList.get(tmpSelectIndex).floatValue();
                        float next = xList.get(tmpSelectIndex + 1).floatValue();
                        // Example: with points spaced 2 px apart, a touch at 5.2 finds the point
                        // at 4; the midpoint with 6 is 5, which is below 5.2, so the point at 6 is
                        // chosen.
                        index = (current + next) / 2 < x ? tmpSelectIndex + 1 : tmpSelectIndex;
                    } else {
                        index = tmpSelectIndex;
                    }
                }
            }
            // The listener and the redraw run only when the selection moves to a different point.
            if (index != selectIndex) {
                selectIndex = index;
                ZDNumsData data = mZDNumsList.get(selectIndex);
                OnTouchListener listener = onTouchListener;
                if (listener != null) {
                    listener.onValueSelected(data.getTime(), data.getMax(), data.getMin());
                }
                invalidate();
            }
            return true;
        }
        // Other actions, such as extra pointers, are consumed without changing anything.
        if (actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL) {
            return true;
        }
        selectIndex = -1;
        invalidate();
        int count = mZDNumsList.size();
        if (count > 0) {
            // After the selection clears, the listener gets the latest point and then
            // onSelectionEnd, in that order.
            ZDNumsData data = mZDNumsList.get(count - 1);
            OnTouchListener listener = onTouchListener;
            if (listener != null) {
                listener.onValueSelected(data.getTime(), data.getMax(), data.getMin());
            }
        }
        OnTouchListener listener = onTouchListener;
        if (listener != null) {
            listener.onSelectionEnd();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset because the bottom-title loop leaves the alignment at RIGHT from its last entry.
        mTitlePaint.setTextAlign(Paint.Align.LEFT);
        for (DividerDrawInfo info : mDividerDrawInfoList) {
            canvas.drawText(info.getTitle(), 2.0F, info.getTextY(), mTitlePaint);
            canvas.drawLine(info.getStartX(), info.getLineY(), info.getEndX(), info.getLineY(), mDividerPaint);
        }
        for (BottomTitleDrawInfo info : mBottomTitleDrawInfoList) {
            mTitlePaint.setTextAlign(info.getAlign());
            canvas.drawText(info.getTitle(), info.getX(), info.getY(), mTitlePaint);
        }
        // The D path is drawn before the Z path, so Z is on top where the two overlap.
        canvas.drawPath(mDPath, mDPaint);
        canvas.drawPath(mZPath, mZPaint);
        int index = selectIndex;
        if (index != -1) {
            float x = xList.get(index).floatValue();
            canvas.drawLine(x, mTopDividerY, x, mBottomDividerY, mSelectLinePaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a change in size needs a recompute; data changes recompute in setData.
        if (changed) {
            computeCoordinates();
        }
    }

    /**
     * Copies the elements into the view's own list, so later changes to the caller's list are not
     * seen until setData is called again.
     */
    public final void setData(List<ZDNumsData> list) {
        mZDNumsList.clear();
        mZDNumsList.addAll(list);
        computeCoordinates();
        invalidate();
    }

    /**
     * Inside this class the name OnTouchListener means the nested interface, so this overloads
     * View.setOnTouchListener rather than overriding it.
     */
    public final void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    public interface OnTouchListener {
        void onSelectionEnd();

        void onValueSelected(String time, int max, int min);
    }

    /**
     * One data point: a time label plus the max value that drives the Z line and the min value
     * that drives the D line.
     */
    public static final class ZDNumsData {
        private final String time;
        private final int max;
        private final int min;

        public ZDNumsData(String time, int max, int min) {
            this.time = time;
            this.max = max;
            this.min = min;
        }

        public final int getMin() {
            return min;
        }

        public final String getTime() {
            return time;
        }

        public final int getMax() {
            return max;
        }
    }

    /**
     * Mutable label and line position for one horizontal divider, filled in by computeCoordinates.
     */
    private static final class DividerDrawInfo {
        private String title;
        private int textY;
        private int startX;
        private int endX;
        private int lineY;

        public DividerDrawInfo(String title, int textY, int startX, int endX, int lineY) {
            this.title = title;
            this.textY = textY;
            this.startX = startX;
            this.endX = endX;
            this.lineY = lineY;
        }

        public final String getTitle() {
            return title;
        }

        public final void setTextY(int y) {
            textY = y;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final int getTextY() {
            return textY;
        }

        public final void setStartX(int x) {
            startX = x;
        }

        public final int getStartX() {
            return startX;
        }

        public final void setEndX(int x) {
            endX = x;
        }

        public final int getEndX() {
            return endX;
        }

        public final void setLineY(int y) {
            lineY = y;
        }

        public final int getLineY() {
            return lineY;
        }
    }

    /**
     * One bottom time label, with a fixed text and alignment and a position set by
     * computeCoordinates.
     */
    private static final class BottomTitleDrawInfo {
        private String title;
        private int x;
        private int y;
        private final Paint.Align align;

        public BottomTitleDrawInfo(String title, int x, int y, Paint.Align align) {
            this.title = title;
            this.x = x;
            this.y = y;
            this.align = align;
        }

        public final Paint.Align getAlign() {
            return align;
        }

        public final void setX(int x) {
            this.x = x;
        }

        public final String getTitle() {
            return title;
        }

        public final void setY(int y) {
            this.y = y;
        }

        public final int getX() {
            return x;
        }

        public final int getY() {
            return y;
        }
    }

    /**
     * Has no members and exists only as the shared Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
