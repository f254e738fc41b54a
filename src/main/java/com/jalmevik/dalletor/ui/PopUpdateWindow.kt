package com.jalmevik.dalletor.ui

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import com.jalmevik.dalletor.R

/**
 * weight and height give the window's width and height.
 */
class PopUpdateWindow(private val context: Context, weight: Int, height: Int) {


    var mView: View? = null
    var mPopWindow: PopupWindow? = null
    var btn_ignore: Button? = null
    var btn_update_now: Button? = null

    fun dismiss() {
        // Throws if mPopWindow is null, but init always sets it.
        mPopWindow!!.dismiss()
    }

    fun show() {
        // The window opens at the bottom of the screen, on the window of the activity it was built
        // with (its own view is not attached to any window yet).
        mPopWindow!!.showAtLocation((context as Activity).window.decorView, Gravity.BOTTOM, 0, 0)
    }

    init {
        mView = LayoutInflater.from(context).inflate(R.layout.pop_update_window, null)
        btn_ignore = mView!!.findViewById<View>(R.id.tv_ignore) as Button
        btn_update_now = mView!!.findViewById<View>(R.id.tv_update_now) as Button


        mPopWindow = PopupWindow(mView, weight, height)
        // Focusable together with outside-touchable lets a touch outside the window or the back
        // key dismiss it.
        mPopWindow!!.isFocusable = true
        mPopWindow!!.isOutsideTouchable=true
        mPopWindow!!.animationStyle = R.style.pop_animation
    }
}
