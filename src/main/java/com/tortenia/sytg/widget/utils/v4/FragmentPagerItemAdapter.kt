package com.tortenia.sytg.widget.utils.v4

import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One fragment per page of [pages]; remembers the fragments the pager holds so getPage can hand
 * them out.
 */
class FragmentPagerItemAdapter(fm: FragmentManager, private val pages: FragmentPagerItems) : FragmentPagerAdapter(fm) {

    private val holder = SparseArrayCompat<Fragment>()

    override fun getCount() = pages.size

    override fun getItem(position: Int) = pages[position].instantiate(pages.context)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        if (item is Fragment) {
            holder.put(position, item)
        }
        return item
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        holder.remove(position)
        super.destroyItem(container, position, obj)
    }

    /**
     * The fragment of that page, or null while the pager has not created it.
     */
    fun getPage(position: Int): Fragment? = holder.get(position)
}
