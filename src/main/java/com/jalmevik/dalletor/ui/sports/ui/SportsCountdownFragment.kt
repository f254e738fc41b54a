/*
 * Builds its own full-screen TextView and counts down with a CountDownTimer. When the count ends
 * it starts OutDoorSportForAMapActivity or IndoorSportActivity, chosen by the private "outdoor"
 * argument, passes the type on, and finishes the host activity. The companion's start methods are
 * the only way shown to set both arguments. onDestroyView cancels the timer, so a countdown left
 * early never reaches onFinish.
 */
package com.jalmevik.dalletor.ui.sports.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.ui.ContentActivity

/**
 * The 3, 2, 1 before a sport (in ContentActivity); then the sport's screen opens with the sport type
 * (extra [SPORT_TYPE]) and the countdown closes. Leaving it early starts nothing.
 */
class SportsCountdownFragment : Fragment() {
    /**
     * Kept so onDestroyView can cancel a countdown that is still running.
     */
    private var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            textSize = 120f
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundColor(ContextCompat.getColor(context, R.color.red_FB6161))
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val number = view as TextView
        // Shown before the first tick arrives.
        number.text = "3"
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: 2999 ms shows 3, 1999 ms shows 2 and 1 ms shows 1.
                // Plain division would show 2 at the start.
                number.text = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() {
                // Set by start(). Without arguments requireArguments would throw here.
                val args = requireArguments()
                val screen = if (args.getBoolean(OUTDOOR)) OutDoorSportForAMapActivity::class.java else IndoorSportActivity::class.java
                startActivity(Intent(requireContext(), screen).putExtra(SPORT_TYPE, args.getInt(SPORT_TYPE)))
                // The host is finished so that back from the sport screen does not return to the
                // countdown.
                requireActivity().finish()
            }
        }.start()
    }

    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    companion object {
        const val SPORT_TYPE = "sport_type"
        private const val OUTDOOR = "outdoor"

        /**
         * Despite its name, it takes any sport type. Only the outdoor flag picks the screen.
         */
        @JvmStatic
        fun startByOutdoorRunning(context: Context, sportType: Int) = start(context, sportType, true)

        /**
         * Same as above with the indoor screen.
         */
        @JvmStatic
        fun startByIndoorRunning(context: Context, sportType: Int) = start(context, sportType, false)

        private fun start(context: Context, sportType: Int, outdoor: Boolean) {
            ContentActivity.startContentActivity(
                context, SportsCountdownFragment::class.java.canonicalName,
                bundleOf(SPORT_TYPE to sportType, OUTDOOR to outdoor)
            )
        }
    }
}
