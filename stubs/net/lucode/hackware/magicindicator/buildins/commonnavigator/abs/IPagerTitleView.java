/*
 * Stand-in for MagicIndicator's IPagerTitleView (library not served): a tab title (an Android View) told
 * when its page is selected, deselected, or being scrolled towards (enter) or away from (leave).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
