/*
 * Horizontal date picker built from a century label, a two-digit year wheel, a month wheel and a
 * day wheel, with dash labels between the wheels; it limits dates to the range from January 1st of
 * startYear to today. The constructor reads styled attributes, preloads number adapters, builds
 * the views and then calls refreshWheels. refreshWheels sets the year range, the century label and
 * the month and day ranges, in that order. Month and day ranges shrink to the current month and
 * day when the selected year and month are the present ones, and adapters are cached by their
 * maximum value and reused. The getters read the selection from the wheel positions, and setTime
 * moves the wheels through setDate.
 */
package com.tortenia.sytg.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tortenia.sytg.widget.wheel.OnWheelChangedListener;
import com.tortenia.sytg.widget.wheel.R;
import com.tortenia.sytg.widget.wheel.WheelView;
import com.tortenia.sytg.widget.wheel.adapter.NumericWheelAdapter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class WheelDatePicker extends LinearLayout {
    /**
     * First selectable year, set by updateYearRange, and each year-wheel index is an offset from
     * it. It is still zero while createViews runs.
     */
    protected int startYear;
    /**
     * Default gradient passed to every wheel: white whose opacity falls from start to end. Styled
     * attributes can override each colour.
     */
    protected int shadowColorStart = Color.parseColor("#DFFFFFFF");
    protected int shadowColorMiddle = Color.parseColor("#9FFFFFFF");
    protected int shadowColorEnd = Color.parseColor("#1FFFFFFF");

    protected int foregroundRes = R.color.wp_default_foreground;
    protected int backgroundRes = R.color.wp_transparent;

    /**
     * Sizes in pixels, applied with COMPLEX_UNIT_PX so they are not scaled a second time.
     */
    protected int valueTextSize = 30;
    protected int titleTextSize = 15;
    protected int valueTextColor = Color.rgb(255, 255, 255);
    protected int borderColor = Color.RED;
    protected float borderWidth = 2.0F;

    /**
     * Requested first year; updateYearRange caps it at the current year to produce startYear.
     */
    protected int configuredStartYear = 2018;

    protected TextView yearLabel;
    private WheelView yearWheel;
    private NumberAdapter yearAdapter;
    private WheelView monthWheel;
    private WheelView dayWheel;
    /**
     * Number adapters keyed by their maximum, each starting at 1. Keys are shared across wheels,
     * so key 12 is the same instance for the 12-month wheel and for a day wheel that ends on the
     * 12th.
     */
    private Map<Integer, NumberAdapter> adapterCache = new HashMap<Integer, NumberAdapter>();
    private OnWheelChangedListener scrollListener = new DayWheelListener(this);
    private OnWheelChangedListener yearScrollListener = new MonthWheelListener(this);
    private OnWheelChangedListener yearStopListener = new YearLabelWheelListener(this);

    protected Context context;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Only attributes present in the set override a field default. Colour lists are resolved
        // once against the drawable state at construction, so later state changes do not recolour
        // anything.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelDatePicker);
        int indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.WheelDatePicker_wpShadowColorStart) {
                ColorStateList colorStateList = a.getColorStateList(attr);
                this.shadowColorStart = colorStateList.getColorForState(getDrawableState(), 0);
            } else if (attr == R.styleable.WheelDatePicker_wpShadowColorMiddle) {
                ColorStateList colorStateList = a.getColorStateList(attr);
                this.shadowColorMiddle = colorStateList.getColorForState(getDrawableState(), 0);
            } else if (attr == R.styleable.WheelDatePicker_wpShadowColorEnd) {
                ColorStateList colorStateList = a.getColorStateList(attr);
                this.shadowColorEnd = colorStateList.getColorForState(getDrawableState(), 0);
            } else if (attr == R.styleable.WheelDatePicker_wpForeground) {
                // -1 when the attribute holds no resource id.
                this.foregroundRes = a.getResourceId(attr, -1);
            } else if (attr == R.styleable.WheelDatePicker_wpBackground) {
                this.backgroundRes = a.getResourceId(attr, -1);
            } else if (attr == R.styleable.WheelDatePicker_wpValueTextSize) {
                valueTextSize = a.getDimensionPixelSize(attr, 30);
            } else if (attr == R.styleable.WheelDatePicker_wpTitleTextSize) {
                titleTextSize = a.getDimensionPixelSize(attr, 15);
            } else if (attr == R.styleable.WheelDatePicker_wpValueTextColor) {
                valueTextColor = a.getColorStateList(attr).getColorForState(getDrawableState(), 0);
            } else if (attr == R.styleable.WheelDatePicker_wpCurrentItemBorderColor) {
                borderColor = a.getColorStateList(attr).getColorForState(getDrawableState(), 0);
            } else if (attr == R.styleable.WheelDatePicker_wpCurrentItemBorderWidth) {
                borderWidth = a.getDimensionPixelSize(attr, 20);
            } else if (attr == R.styleable.WheelDatePicker_wpStartYear) {
                // Falls back to 0 if no integer can be read; 0 is never above the current year, so
                // it becomes startYear unchanged.
                configuredStartYear = a.getInt(attr, 0);
            }
        }
        a.recycle();
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        setBackgroundResource(this.backgroundRes);
        // The order matters: the cache must exist before createViews hands adapters 12 and 31 to
        // the month and day wheels, and refreshWheels needs every wheel to be created.
        initAdapterCache();
        createViews();
        refreshWheels();
    }

    // selects the given date, clamped to the range from January 1st of startYear to today
    private void setDate(int yy, int mm, int dd) {
        // calendar is the requested date, min is January 1st of startYear, and cal is today with
        // its time fields cleared, so the comparisons below are by date only.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, yy);
        calendar.set(Calendar.MONTH, mm - 1);
        calendar.set(Calendar.DAY_OF_MONTH, dd);
        Calendar min = Calendar.getInstance();
        min.clear();
        min.set(Calendar.YEAR, startYear);
        min.set(Calendar.MONTH, 0);
        min.set(Calendar.DAY_OF_MONTH, 1);
        Calendar cal = Calendar.getInstance();
        int y = cal.get(Calendar.YEAR);
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DAY_OF_MONTH);
        cal.clear();
        cal.set(Calendar.YEAR, y);
        cal.set(Calendar.MONTH, m);
        cal.set(Calendar.DAY_OF_MONTH, d);
        // A date before min selects the first item of each wheel, and a date after today selects
        // the last item of each wheel's current adapter. Otherwise plain offsets apply: with
        // startYear 2018, the date 2020-03-15 gives year index 2, month index 2 and day index 14.
        if (calendar.before(min)) {
            yearWheel.setCurrentItem(0, false);
            monthWheel.setCurrentItem(0, false);
            dayWheel.setCurrentItem(0, false);
        } else if (calendar.after(cal)) {
            yearWheel.setCurrentItem(yearAdapter.getMaxValue() - startYear, false);
            NumericWheelAdapter monthAdapter = (NumericWheelAdapter) monthWheel.getViewAdapter();
            monthWheel.setCurrentItem(monthAdapter.getMaxValue() - 1, false);
            NumericWheelAdapter dayAdapter = (NumericWheelAdapter) dayWheel.getViewAdapter();
            dayWheel.setCurrentItem(dayAdapter.getMaxValue() - 1, false);
        } else {
            yearWheel.setCurrentItem(yy - startYear, false);
            monthWheel.setCurrentItem(mm - 1, false);
            dayWheel.setCurrentItem(dd - 1, false);
        }
    }

    private void createDayWheel() {
        dayWheel = new WheelView(context);
        dayWheel.setShadowColor(shadowColorStart, shadowColorMiddle, shadowColorEnd);
        dayWheel.setWheelBackground(backgroundRes);
        dayWheel.setWheelForeground(foregroundRes);
        LayoutParams dayWheelLayoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(dayWheel, dayWheelLayoutParam);
        // Starts with the cached 1–31 adapter; updateDays swaps it for the real length of the
        // selected month.
        dayWheel.setViewAdapter(adapterCache.get(31));
    }

    private void createMonthWheel() {
        monthWheel = new WheelView(context);
        monthWheel.setShadowColor(shadowColorStart, shadowColorMiddle, shadowColorEnd);
        monthWheel.setWheelBackground(backgroundRes);
        monthWheel.setWheelForeground(foregroundRes);
        LayoutParams monthWheelLayoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(monthWheel, monthWheelLayoutParam);
        monthWheel.setViewAdapter(adapterCache.get(12));
        // scrollListener is also added to the year wheel, so both wheels share this one listener
        // instance.
        monthWheel.addChangingListener(scrollListener);
    }

    /**
     * Label placed before the year wheel; its text, the century, is set by updateYearLabel.
     */
    private void createYearLabel() {
        yearLabel = new TextView(context);
        yearLabel.setTextColor(valueTextColor);
        yearLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        yearLabel.setIncludeFontPadding(false);
        LayoutParams yearLabelLayoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(yearLabel, yearLabelLayoutParam);
    }

    private void createYearWheel() {
        yearWheel = new WheelView(context);
        yearWheel.setShadowColor(shadowColorStart, shadowColorMiddle, shadowColorEnd);
        yearWheel.setWheelBackground(backgroundRes);
        yearWheel.setWheelForeground(foregroundRes);
        LayoutParams yearWheelLayoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(yearWheel, yearWheelLayoutParam);
        // startYear is still 0 here, so this adapter spans only 0 to 0 until updateYearRange
        // replaces it.
        yearAdapter = new YearNumberAdapter(this.context, startYear % 100, startYear % 100);
        yearAdapter.setTextSize(this.valueTextSize);
        yearAdapter.setTextColor(this.valueTextColor);
        yearWheel.setViewAdapter(yearAdapter);
        // The year wheel gets three listeners; scrollListener is the same instance that the month
        // wheel uses.
        yearWheel.addChangingListener(this.yearScrollListener);
        yearWheel.addChangingListener(this.scrollListener);
        yearWheel.addChangingListener(this.yearStopListener);
    }

    /**
     * Picks the day range for the selected year and month: up to today's day when they are the
     * current year and month, otherwise the month's full length. It then reuses or caches an
     * adapter for that maximum and clamps the day index. Example: for February 2024, not the
     * current month, the range is 29 days, and index 30 (day 31) becomes min(29, 31) - 1 = 28,
     * which is the 29th.
     */
    final void updateDays() {
        int nowYear;
        int nowMonth;
        Calendar nowCalendar = Calendar.getInstance();
        nowYear = nowCalendar.get(Calendar.YEAR);
        nowMonth = nowCalendar.get(Calendar.MONTH) + 1;
        NumberAdapter dayNumberAdapter;
        int nowDay = nowCalendar.get(Calendar.DAY_OF_MONTH);
        int year = getYear();
        int month = getMonth();
        int maxday;

        if (year == nowYear && month == nowMonth) {

            dayNumberAdapter = adapterCache.get(nowDay);
            if (dayNumberAdapter == null) {
                dayNumberAdapter = createAdapter(1, nowDay);
                adapterCache.put(nowDay, dayNumberAdapter);
            }
            maxday = nowDay;
        } else {
            // avoid rolling over into the next month when today's day does not exist in the selected month
            nowCalendar.set(Calendar.DAY_OF_MONTH, 1);
            nowCalendar.set(Calendar.YEAR, getYear());
            // The wheel index is already zero-based, which is what Calendar.MONTH expects.
            nowCalendar.set(Calendar.MONTH, monthWheel.getCurrentItem());

            int day = nowCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            dayNumberAdapter = adapterCache.get(day);
            if (dayNumberAdapter == null) {
                dayNumberAdapter = createAdapter(1, day);
                adapterCache.put(day, dayNumberAdapter);
            }
            maxday = day;
        }
        // Sets the adapter only when it differs from the one in place, so an unchanged range
        // leaves the wheel as it is.
        if (!dayWheel.getViewAdapter().equals(dayNumberAdapter)) {
            dayWheel.setViewAdapter(dayNumberAdapter);
        }
        int currentDay = Math.min(maxday, dayWheel.getCurrentItem() + 1) - 1;
        dayWheel.setCurrentItem(currentDay, true);
    }

    /**
     * Caps months at the current month when the selected year is this year, and at 12 otherwise;
     * the 12 entry is always present because initAdapterCache adds it and nothing removes it.
     * Example: in May of the current year, index 8 (September) becomes min(5, 9) - 1 = 4, which is
     * May.
     */
    final void updateMonths() {
        NumberAdapter numericWheelAdapter;
        Calendar calendar = Calendar.getInstance();
        int maxMonth;
        if (calendar.get(Calendar.YEAR) == getYear()) {
            maxMonth = calendar.get(Calendar.MONTH) + 1;

            numericWheelAdapter = adapterCache.get(maxMonth);
            if (numericWheelAdapter == null) {
                numericWheelAdapter = createAdapter(1, maxMonth);
                adapterCache.put(maxMonth, numericWheelAdapter);
            }

        } else {
            maxMonth = 12;
            numericWheelAdapter = adapterCache.get(maxMonth);
        }
        if (!monthWheel.getViewAdapter().equals(numericWheelAdapter)) {
            monthWheel.setViewAdapter(numericWheelAdapter);
        }
        int currentMonth = Math.min(maxMonth, monthWheel.getCurrentItem() + 1) - 1;
        monthWheel.setCurrentItem(currentMonth, true);
    }

    private void updateYearRange() {
        int now = Calendar.getInstance().get(Calendar.YEAR);
        // Caps the configured year at the current year: a configured 2030 while it is 2025 gives
        // startYear 2025 and a wheel with a single item.
        startYear = configuredStartYear > now ? now : configuredStartYear;
        // The adapter starts at startYear, so item index i is the year startYear + i, which
        // matches getYear.
        yearAdapter = new YearNumberAdapter(this.context, startYear, now);
        yearAdapter.setTextSize(this.valueTextSize);
        yearAdapter.setTextColor(this.valueTextColor);
        yearWheel.setViewAdapter(yearAdapter);
    }

    private void updateYearLabel() {
        int year = getYear();
        // Shows the century of the selected year. For 2025 the label is "20" and the wheel shows
        // "25".
        yearLabel.setText(String.format("%s", year / 100));
    }
    /**
     * Preloads 1–12 for months and 1–28 through 1–31 for full month lengths; updateMonths and
     * updateDays create other maxima on demand.
     */
    private void initAdapterCache() {
        this.adapterCache.put(12, createAdapter(1, 12));
        this.adapterCache.put(28, createAdapter(1, 28));
        this.adapterCache.put(29, createAdapter(1, 29));
        this.adapterCache.put(30, createAdapter(1, 30));
        this.adapterCache.put(31, createAdapter(1, 31));
    }
    /**
     * The order matters: updateMonths reads getYear, which needs the new year adapter, and
     * updateDays reads the month that updateMonths has just clamped.
     */
    private void refreshWheels() {
        updateYearRange();
        updateYearLabel();
        updateMonths();
        updateDays();
    }
    /**
     * Every adapter made here starts at minValue, and NumberAdapter prints each item as minValue +
     * index.
     */
    protected NumberAdapter createAdapter(int minValue, int maxValue) {
        NumberAdapter adapter = new NumberAdapter(this.context, minValue, maxValue);
        adapter.setTextSize(this.valueTextSize);
        adapter.setTextColor(this.valueTextColor);
        return adapter;
    }
    /**
     * Adds the children from left to right: century label, year, dash, month, dash, day.
     * drawSelectionBorder relies on yearLabel being first and dayWheel last.
     */
    protected void createViews() {
        createYearLabel();
        createYearWheel();
        addLabel("-");
        createMonthWheel();
        addLabel("-");
        createDayWheel();
    }
    /**
     * Strokes a rectangle one item tall, centred vertically, reaching one item height past the
     * label on the left and past the day wheel on the right. Example: view height 300 and item
     * height 60 give top 120 and bottom 180.
     */
    protected void drawSelectionBorder(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        float lineSpace = yearWheel.getItemHeight();
        RectF rectF = new RectF();
        rectF.left = yearLabel.getLeft() - lineSpace;
        rectF.top = (getHeight() - lineSpace) / 2;
        rectF.right = dayWheel.getRight() + lineSpace;
        rectF.bottom = (getHeight() + lineSpace) / 2;
        canvas.drawRect(rectF, paint);
    }
    protected void addLabel(String text) {
        TextView textView = new TextView(this.context);
        textView.setTextColor(this.valueTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.valueTextSize);
        textView.setText(text);
        textView.setIncludeFontPadding(false);
        LayoutParams separatorLayoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(textView, separatorLayoutParam);
    }
    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        // The border is drawn after the children, so it sits on top of the wheels.
        super.dispatchDraw(canvas);
        drawSelectionBorder(canvas);
    }
    /**
     * Wheel indices are zero-based while day and month values start at 1, so 1 is added.
     */
    public int getDay() {
        return dayWheel.getCurrentItem() + 1;
    }
    public int getMonth() {
        return monthWheel.getCurrentItem() + 1;
    }

    /**
     * Starts from the current instant and overwrites the date and all time-of-day fields, which
     * yields midnight of the selected date in the default time zone.
     */
    public long getTimeInMilliseconds() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, startYear + yearWheel.getCurrentItem());
        calendar.set(Calendar.MONTH, monthWheel.getCurrentItem());
        calendar.set(Calendar.DAY_OF_MONTH, dayWheel.getCurrentItem() + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public int getYear() {
        return startYear + yearWheel.getCurrentItem();
    }

    /**
     * Converts using the default time zone. Calendar.MONTH is zero-based, so 1 is added here and
     * setDate subtracts it again.
     */
    public void setTime(long timeInMilliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMilliseconds);
        setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    private class YearNumberAdapter extends NumberAdapter {
        public YearNumberAdapter(Context context, int minValue, int maxValue) {
            super(context, minValue, maxValue);
        }

        @Override
        public CharSequence getItemText(int index) {
            // Shows the year in two digits: startYear 2018 at index 7 gives 2025, shown as "25",
            // while yearLabel supplies the "20".
            return String.format("%02d", (startYear + index) % 100);
        }
    }
    protected class NumberAdapter extends NumericWheelAdapter {
        public NumberAdapter(Context context, int minValue, int maxValue) {
            super(context, minValue, maxValue);
        }

        @Override
        public CharSequence getItemText(int index) {
            // Zero-padded to two digits: with minimum 1, index 8 is shown as "09".
            return String.format("%02d", getMinValue() + index);
        }

        @Override
        protected void configureItemView(TextView itemView) {
            super.configureItemView(itemView);
            // Colour and size are read from the picker's fields each time an item view is
            // configured, not when the adapter is created.
            itemView.setTextColor(valueTextColor);
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
            itemView.setTypeface(Typeface.SANS_SERIF);
            itemView.setIncludeFontPadding(false);
        }
    }
}
