/*
 * Caches child views by id, so each id costs one findViewById per holder. The setText overloads
 * take either text or a string resource.
 */
package com.tortenia.sytg.widget.utils.v7

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder that looks each child view up once.
 */
class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()

    /**
     * An id with no matching view makes findViewById return null and the !! throw.
     */
    fun getView(@IdRes id: Int): View = views[id] ?: itemView.findViewById<View>(id)!!.also { views.put(id, it) }

    /**
     * The cast throws ClassCastException when the view under id is not a TextView.
     */
    fun setText(@IdRes id: Int, text: CharSequence?) {
        (getView(id) as TextView).text = text
    }

    fun setText(@IdRes id: Int, @StringRes resId: Int) {
        (getView(id) as TextView).setText(resId)
    }
}
