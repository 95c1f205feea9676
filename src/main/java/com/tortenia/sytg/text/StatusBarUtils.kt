/*
 * Extension functions that make an activity's status bar transparent with content drawn beneath
 * it, and switch its icons to the dark light-mode style. Both rely on version checks, with
 * reflection into hidden platform or vendor window classes where no public API is used; reflection
 * failures are printed and otherwise ignored.
 */
@file:JvmName("StatusBarUtils")
package com.tortenia.sytg.text

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.tortenia.sytg.R

import java.lang.reflect.Field
import java.lang.reflect.Method

@SuppressLint("PrivateApi")
fun Activity.fixImmerseStatusBarColor(){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LAYOUT_STABLE keeps
        // the reported insets from changing as system bars show and hide.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= 24){
            try {
                // Sets the DecorView's private semi-transparent status bar color field to
                // transparent; a missing class or field only prints the stack trace and the bar
                // color below is still applied.
                val clazz = Class.forName("com.android.internal.policy.DecorView")
                val field = clazz.getDeclaredField("mSemiTransparentStatusBarColor")
                field.isAccessible = true
                field.setInt(window.decorView,Color.TRANSPARENT)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }catch (e: IllegalAccessException){
                e.printStackTrace()
            }catch (e: NoSuchFieldException){
                e.printStackTrace()
            }
        }
        window.statusBarColor = ContextCompat.getColor(this,R.color.transparent)
    }
}


@SuppressLint("PrivateApi")
fun Activity.setMIUIStatusBarLightMode(){
    val clazz: Class<out Window> = window.javaClass
    try {
        val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
        val field: Field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
        val flag: Int = field.getInt(layoutParams)
        val method: Method = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE)
        method.invoke(window, flag, flag)
    } catch (e: java.lang.Exception){
        e.printStackTrace()
    }
}


fun Activity.setStatusBarLightMode (){
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or  View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }//>= 6
        // Between API 19 and 22, only the single brand matched below gets dark icons through the
        // vendor flag; other brands and older versions are left unchanged.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> {
            val brand = Build.BRAND
            when{
                brand.toUpperCase() == "XIAOMI" ->{
                    //小米
                    setMIUIStatusBarLightMode()
                }
            }
        }// >= 4.4
    }
}
