/*
 * Shows a "3, 2, 1" countdown on an image view while the status bar is red, and turns the bar
 * white when it ends. onCreate sets up the binding and the bar colour, then starts a
 * CountDownTimer of 3000 ms in 1000 ms steps. Each tick swaps the number image and replays a scale
 * animation, and onFinish resets the bar through the same translucentStatusBar method.
 */
package com.jalmevik.dalletor.ui.sports.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityGoStartBinding

class GoStartActivity : AppCompatActivity() {

    /**
     * Set once in onCreate; the timer callbacks dereference it with !!, so it must be assigned
     * before the timer starts.
     */
    var mGoStartBinding: ActivityGoStartBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mGoStartBinding = ActivityGoStartBinding.inflate(layoutInflater)
        setContentView(mGoStartBinding!!.root)
        translucentStatusBar(true)
        GoToPrepare(3000, 1000).start()
    }

    private inner class GoToPrepare(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        var drawable = resources.getDrawable(R.drawable.one)
        /**
         * Starts one above 3 because onTick decrements before choosing: the first tick goes 4→3
         * and shows three, then two, then one; any lower value matches no branch and keeps the
         * last image.
         */
        var currentNum = 4
        override fun onTick(millisUntilFinished: Long) {
            currentNum--
            val animation: Animation = AnimationUtils.loadAnimation(application, R.anim.anim_scale)
            mGoStartBinding!!.ivNum.startAnimation(animation)
            when (currentNum) {
                3 -> mGoStartBinding!!.ivNum.setImageDrawable(resources.getDrawable(R.drawable.three))
                2 -> mGoStartBinding!!.ivNum.setImageDrawable(resources.getDrawable(R.drawable.two))
                1 -> mGoStartBinding!!.ivNum.setImageDrawable(resources.getDrawable(R.drawable.one))
            }
        }

        override fun onFinish() {
            translucentStatusBar(false)
        }
    }

    /**
     * 設置狀態欄透明
     */
    fun translucentStatusBar(translucent: Boolean) {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // This local shadows the activity's resources, so the next lines use this.resources; true
        // picks red and false picks white, for both the status bar and the window background.
        val resources = if (translucent) R.color.red_FB6161 else R.color.white
        window.statusBarColor = ContextCompat.getColor(applicationContext, resources)
        window.setBackgroundDrawable(this.resources.getDrawable(resources))
        val decorView = window.decorView
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        decorView.systemUiVisibility = option
    }
}
