/*
 * getItemOffsets reserves room below each row that is not the last one, and onDraw paints a
 * rectangle into that same room. Both use the same last-row test and the same height, so the
 * painted gap and the reserved gap line up.
 */
package com.tortenia.sytg.widget.utils.v7

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of [height] px under every row but the last, filled with [color] and inset by [inset] px
 * at both sides.
 */
class RecyclerViewVerticalItemDecoration2(private val inset: Int, private val height: Int, @ColorInt color: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 4 items, positions 0 to 2 get height px below them and position 3 gets none.
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            outRect.bottom = height
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) < state.itemCount - 1) {
                val top = child.bottom.toFloat()
                // The rectangle spans the parent's width inside its padding, less inset at each
                // side: a width of 1080 with no padding and an inset of 16 gives x from 16 to
                // 1064.
                c.drawRect((parent.paddingLeft + inset).toFloat(), top,
                    (parent.width - parent.paddingRight - inset).toFloat(), top + height, paint)
            }
        }
    }
}
