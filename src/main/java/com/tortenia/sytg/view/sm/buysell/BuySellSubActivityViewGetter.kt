/*
 * Supplies the host SimulationMarketTabActivity's content view for a buy/sell sub-fragment, so it
 * works only while the fragment is attached.
 */
package com.tortenia.sytg.view.sm.buysell

import android.view.View
import com.tortenia.sytg.view.sm.SimulationMarketTabActivity

internal class BuySellSubActivityViewGetter(private val fragment: SMBuySellSubFragment) : Function0<View> {
    override fun invoke(): View {
        return (fragment.activity as SimulationMarketTabActivity).getContentView()
    }
}
