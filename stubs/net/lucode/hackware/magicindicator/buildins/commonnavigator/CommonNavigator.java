/*
 * Stand-in for MagicIndicator's CommonNavigator (library not served): lays out the adapter's title views in
 * a row (sharing the width in adjust mode, else scrolling sideways) with the adapter's indicator over or
 * under them, and moves selection, colour transitions and the indicator with the pager.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private final List<View> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private HorizontalScrollView scrollView;
    private boolean adjustMode;
    private boolean indicatorOnTop;
    private boolean skimOver;
    private int selected;
    private int lastSelected;
    private float lastScroll;

    public CommonNavigator(Context context) {
        super(context);
    }

    /** true: the titles share the width equally; false: they keep their own width and scroll sideways. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** true: the indicator is drawn over the titles; false: under them. */
    public void setIndicatorOnTop(boolean indicatorOnTop) {
        this.indicatorOnTop = indicatorOnTop;
    }

    /** true: on a jump to a far page the titles passed over take part in the colour transition too. */
    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        removeAllViews();
        titles.clear();
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(context, i);
            row.addView(title, adjustMode ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            titles.add(title);
        }
        FrameLayout frame = new FrameLayout(context);
        frame.addView(row, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            indicator.setTitles(titles);
            frame.addView((View) indicator, indicatorOnTop ? 1 : 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (adjustMode) {
            scrollView = null;
            addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(selected < titles.size() ? selected : 0);
        onPageScrolled(selected, 0f);
    }

    public void onPageScrolled(int position, float positionOffset) {
        if (titles.isEmpty()) return;
        int count = titles.size();
        float scroll = position + positionOffset;
        boolean leftToRight = scroll >= lastScroll;
        lastScroll = scroll;
        int next = Math.min(position + 1, count - 1);
        if (takesPart(position)) ((IPagerTitleView) titles.get(position)).onLeave(position, count, positionOffset, leftToRight);
        if (next != position && takesPart(next)) ((IPagerTitleView) titles.get(next)).onEnter(next, count, positionOffset, leftToRight);
        if (indicator != null) indicator.onPageScrolled(position, positionOffset);
        if (scrollView != null) {
            View from = titles.get(position), to = titles.get(next);
            float center = (from.getLeft() + from.getRight()) / 2f
                    + positionOffset * ((to.getLeft() + to.getRight()) / 2f - (from.getLeft() + from.getRight()) / 2f);
            scrollView.scrollTo((int) (center - scrollView.getWidth() / 2f), 0);
        }
    }

    public void onPageSelected(int index) {
        lastSelected = selected;
        selected = index;
        for (int i = 0; i < titles.size(); i++) {
            IPagerTitleView title = (IPagerTitleView) titles.get(i);
            if (i == index) title.onSelected(i, titles.size());
            else title.onDeselected(i, titles.size());
        }
    }

    /**
     * A drag (state 1) starts from the selected page, so its neighbours take part; when the pager comes to rest
     * (state 0), titles left half-blended by a fast scroll get their plain colours back.
     */
    public void onPageScrollStateChanged(int state) {
        if (state == 1) lastSelected = selected;
        if (state == 0) onPageSelected(selected);
    }

    private boolean takesPart(int index) {
        return skimOver || Math.abs(selected - lastSelected) <= 1 || index == selected || index == lastSelected;
    }
}
