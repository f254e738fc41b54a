/*
 * Switches a set of sport controls between the running state (pause button only) and the paused
 * state (continue and end), and forwards taps to one OnEventListener. Each button click first
 * changes the visible state through pause or resume and then notifies the listener. The end button
 * is a PausePressView, whose completed hold calls onStop.
 */
package com.jalmevik.dalletor.ui.sports.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.LayoutSportsControlBinding

/**
 * A running sport's controls: while running the pause button (iv_stop); while paused the continue
 * button and the end button, which ends the sport only when held down to its countdown's end.
 */
class SportsControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnEventListener {
        /**
         * Of these callbacks, this view itself calls only onPause, onResume and onStop.
         */
        fun onLock(lock: Boolean)
        fun onPause()
        fun onResume()
        fun onMap()
        fun onStop()
    }

    private val binding: LayoutSportsControlBinding
    private var listener: OnEventListener? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_sports_control, this, true)
        binding = LayoutSportsControlBinding.bind(this)
        binding.ivStop.setImageResource(R.mipmap.ic_sport_pause)
        binding.ivContinue.setText(R.string.sport_continue)
        binding.ivStop.setOnClickListener {
            pause()
            listener?.onPause()
        }
        binding.ivContinue.setOnClickListener {
            resume()
            listener?.onResume()
        }
        binding.ivEnd.setOnCountDownStateChangeListener(object : PausePressView.OnCountDownStateChangeListener {
            override fun onCountDownEnd() {
                listener?.onStop()
            }

            // Releasing the end button early does nothing, so the paused controls stay shown.
            override fun onCountDownCancel() {}
        })
        // Without this call the view would show no state until pause or resume runs; it starts in
        // the running state.
        resume()
    }

    fun setOnEventListener(listener: OnEventListener) {
        this.listener = listener
    }

    /** Shows the paused controls. */
    fun pause() {
        binding.ivStop.visibility = View.GONE
        binding.ivContinue.visibility = View.VISIBLE
        binding.ivEnd.visibility = View.VISIBLE
    }

    /** Shows the running controls. */
    fun resume() {
        binding.ivStop.visibility = View.VISIBLE
        binding.ivContinue.visibility = View.GONE
        binding.ivEnd.visibility = View.GONE
    }
}
