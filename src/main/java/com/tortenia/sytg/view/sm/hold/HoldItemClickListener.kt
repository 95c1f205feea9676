/*
 * One listener is made per bound row and captures that row's holder, adapter position and holding.
 * On click, it first collapses every attached row through HideGroupPart2Action, then expands only
 * this one.
 */
package com.tortenia.sytg.view.sm.hold

import android.view.View
import android.view.ViewGroup
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.tortenia.sytg.R
import com.tortenia.sytg.net.models.HoldStockInfo
import com.tortenia.sytg.widget.utils.v7.VH

/**
 * Expands the clicked holding row with a bounds transition and remembers its stock code.
 */
internal class HoldItemClickListener(
    private val adapter: SMHoldRecyclerViewAdapter,
    private val holder: VH,
    private val position: Int,
    private val info: HoldStockInfo
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only attached child rows are reset here, so detached rows are not reached by this loop.
        for (i in 0 until adapter.recyclerView.childCount) HideGroupPart2Action.INSTANCE.invoke(adapter.recyclerView.getChildViewHolder(adapter.recyclerView.getChildAt(i)))
        val changeBounds = ChangeBounds().apply {
            duration = 300
            setResizeClip(true)
        }

        val view = holder.itemView as ViewGroup
        // The delayed transition must start before the visibility change so that ChangeBounds can
        // animate the row growing over 300 ms.
        TransitionManager.beginDelayedTransition(view, changeBounds)
        holder.getView(R.id.sm_hold_gPart2).visibility = View.VISIBLE
        // Expanding the last row grows it past the bottom of the list, so the list scrolls to
        // bring it back into view.
        if (position == adapter.itemCount - 1) {
            adapter.recyclerView.scrollToPosition(position)
        }

        adapter.showedCode = info.code

    }
}
