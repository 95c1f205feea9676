package com.tortenia.sytg.widget.utils

import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Binds a tab strip to its ViewPager: the strip starts on the pager's current page and follows its page events.
 */
object IndicatorBinder {
    fun bind(indicator: MagicIndicator, viewPager: ViewPager) {
        indicator.onPageSelected(viewPager.currentItem)
        indicator.onPageScrolled(viewPager.currentItem, 0f, 0)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            override fun onPageSelected(position: Int) = indicator.onPageSelected(position)

            override fun onPageScrollStateChanged(state: Int) = indicator.onPageScrollStateChanged(state)
        })
    }
}
