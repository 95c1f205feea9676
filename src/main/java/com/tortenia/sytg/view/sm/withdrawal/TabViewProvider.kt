/*
 * Lazily fetches the tab view from the simulation market activity hosting the withdrawal fragment.
 */
package com.tortenia.sytg.view.sm.withdrawal

import android.view.View
import com.tortenia.sytg.view.sm.SimulationMarketTabActivity

internal class TabViewProvider(private val fragment: SMWithdrawalFragment) : () -> View {
    override fun invoke(): View {
        // The fragment must be attached to that activity type, or this cast throws.
        return (fragment.activity as SimulationMarketTabActivity).getTabView()
    }
}
