/*
 * Returns the fragment's host activity cast to SimulationMarketTabActivity, so it works only while
 * the fragment is attached to it.
 */
package com.tortenia.sytg.view.sm.hold

import com.tortenia.sytg.view.sm.SimulationMarketTabActivity

internal class HoldActivityGetter(private val fragment: SMHoldPositionFragment) : Function0<SimulationMarketTabActivity> {
    override fun invoke() = fragment.activity as SimulationMarketTabActivity
}
