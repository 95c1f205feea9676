/*
 * Stand-in for MagicIndicator's IPagerIndicator (library not served): an Android View drawn across the
 * titles that follows the pager's scroll position.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    /** The title views, laid out in the same frame as the indicator (read when it draws). */
    void setTitles(List<View> titles);

    void onPageScrolled(int position, float positionOffset);
}
