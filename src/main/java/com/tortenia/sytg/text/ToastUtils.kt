/*
 * Context and Int helpers for showing toasts, sizing views to the status bar, hiding the soft
 * keyboard and converting dp to pixels. The status bar height comes from the platform dimension
 * resource and backs both view-sizing helpers.
 */
@file:JvmName("ToastUtils")
package com.tortenia.sytg.text

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.StringRes

fun Context.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT){
    Toast.makeText(this, resId, duration).show()
}

fun Context.toast(msg: CharSequence, duration: Int = Toast.LENGTH_SHORT){
    Toast.makeText(this, msg, duration).show()
}

fun Context.getStatusBarHeight(): Int {
    var statusBarHeight = 0
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    //根据资源ID获取响应的尺寸值
    if(resourceId > 0){
        statusBarHeight = resources.getDimensionPixelSize(resourceId)
    }
    return statusBarHeight
}

/**
 * 把View的top的padding设为状态栏高度的值
 */
fun Context.setImmerseViewTopPadding(view: View){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        view.setPadding(view.paddingLeft, getStatusBarHeight(), view.paddingRight, view.paddingBottom)
    }
}

fun Context.setViewStatusBarFixHeight(view: View){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        // The view must already have layout params, since they are read, changed and written back.
        val layoutParams = view.layoutParams
        layoutParams.height = getStatusBarHeight()
        view.layoutParams = layoutParams
    }
}

fun Context.hideSoftKeyboard(vararg views: View){
    if(views.isEmpty()){
        return
    }
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    for(v in views){
        imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

fun Int.dp2px(): Int{
    val density = Resources.getSystem().displayMetrics.density
    // Adding 0.5 rounds to nearest: density 2.75 and 10 dp give 27.5 + 0.5 = 28.
    return (density * this + 0.5f).toInt()
}
