package com.tortenia.sytg.widget.utils.v4

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.tortenia.sytg.widget.utils.PagerItem
import com.tortenia.sytg.widget.utils.PagerItems

/**
 * A pager page: its title, the fragment class and the arguments each new instance gets.
 */
class FragmentPagerItem(title: CharSequence, private val clazz: Class<out Fragment>, private val args: Bundle?) :
    PagerItem(title) {

    fun instantiate(context: Context): Fragment = Fragment.instantiate(context, clazz.name, args)
}

/**
 * The pages of a FragmentPagerItemAdapter, built with Companion.with(context).add(...).build().
 */
class FragmentPagerItems(context: Context) : PagerItems<FragmentPagerItem>(context) {

    companion object {
        fun with(context: Context) = Creator(context)

        class Creator(context: Context) {
            private val items = FragmentPagerItems(context)

            /**
             * The title is read from the string resource when the page is added.
             */
            @JvmOverloads
            fun add(@StringRes title: Int, clazz: Class<out Fragment>, args: Bundle? = null): Creator {
                items.add(FragmentPagerItem(items.context.getString(title), clazz, args))
                return this
            }

            fun build() = items
        }
    }
}
