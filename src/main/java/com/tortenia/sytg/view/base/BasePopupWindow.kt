/*
 * Builds a popup window from a layout the subclass supplies. create() inflates that layout and
 * sizes the window to full width, with either full or wrapped height. It makes the window
 * focusable, applies the shared animation and an optional background color, and then hands the
 * view to the subclass. It returns the window so that a show call can be chained after it.
 */
package com.tortenia.sytg.view.base

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.tortenia.sytg.R

/**
 * 弹窗的父类
 */
abstract class BasePopupWindow(private val context: Context) : PopupWindow(context) {
    /**
     * 弹出窗口的布局资源
     */
    protected abstract fun getLayoutId(): Int

    protected abstract fun initContentView(v: View)

    /**
     * 弹窗的背景色
     */
    @ColorRes
    protected open fun getBackgroundColor(): Int = R.color.white

    protected open fun isFullHeight(): Boolean = false

    open fun create(): BasePopupWindow {
        // 初始化布局
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(getLayoutId(), null)
        this.contentView = view
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = if (isFullHeight()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        this.animationStyle = R.style.PopupWindowAnimations
        // A color resource id of 0 skips this step, so PopupWindow keeps its default background.
        getBackgroundColor().takeIf { it != 0 }?.let {
            this.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, it)))
        }
        // Subclass setup runs last, once contentView, size and focus are already in place.
        initContentView(view)
        return this
    }

    /**
     * 指定显示在parent的底部
     */
    fun showAtBottom(parent: View) {
        showAtLocation(parent, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * 指定显示在parent的中间
     */
    open fun showAtCenter(parent: View) {
        showAtLocation(parent, Gravity.CENTER, 0, 0)
    }
}
