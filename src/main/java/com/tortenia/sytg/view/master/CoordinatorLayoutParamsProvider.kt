/*
 * Function object that returns the bottom bar's layout params as CoordinatorLayout params; the
 * cast throws if the bar's params are of another type.
 */
package com.tortenia.sytg.view.master

import androidx.coordinatorlayout.widget.CoordinatorLayout

internal class CoordinatorLayoutParamsProvider(
    private val activity: MasterActivity
) : () -> CoordinatorLayout.LayoutParams {

    override fun invoke(): CoordinatorLayout.LayoutParams {
        return activity.bottomBar.layoutParams as CoordinatorLayout.LayoutParams
    }
}
