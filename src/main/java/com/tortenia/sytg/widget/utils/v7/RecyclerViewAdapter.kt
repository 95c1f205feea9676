/*
 * Subclasses supply a layout per view type and fill each row through bind, while the adapter keeps
 * its own private list of rows. setData swaps that list's contents and redraws every row.
 */
package com.tortenia.sytg.widget.utils.v7

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are inflated from getLayoutID(viewType) and filled by bind.
 */
abstract class RecyclerViewAdapter<T> : RecyclerView.Adapter<VH>() {

    private val items = ArrayList<T>()

    @LayoutRes
    protected abstract fun getLayoutID(viewType: Int): Int

    protected abstract fun bind(holder: VH, data: T, position: Int)

    /**
     * Inflating against parent with attachToRoot false takes the row's layout params from parent
     * and leaves attaching the row to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(LayoutInflater.from(parent.context).inflate(getLayoutID(viewType), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) = bind(holder, items[position], position)

    override fun getItemCount() = items.size

    /**
     * Replaces the rows with [data].
     */
    fun setData(data: Collection<T>) {
        // The rows are copied in, so later changes to the caller's collection do not reach the
        // list until setData is called again.
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
