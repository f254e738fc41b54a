/*
 * Shows a weather push switch, whose state is kept in shared preferences, and a manual sync row.
 * Turning the switch on saves it, asks for location if needed and broadcasts a weather sync
 * intent. Tapping sync shows loading, broadcasts the same intent and swaps the progress bar to an
 * animated drawable. Two seconds later a TimerTask posts STOP_REFRESH to the handler, which
 * restores the static icon. The timer and task are shared fields guarded by locking the fragment,
 * and onDestroy cancels both.
 */
package com.jalmevik.dalletor.ui.device

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jieli.component.utils.PreferencesHelper
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.FragmentWeatherPushBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.viewModel.UserViewModel
import com.jalmevik.dalletor.util.PermissionUtils
import java.util.Timer
import java.util.TimerTask

class WeatherPushFragment : BaseMvvmFragment<UserViewModel, FragmentWeatherPushBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_weather_push
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWeatherPushBinding {
        return FragmentWeatherPushBinding.inflate(inflater, container, false)
    }

    /**
     * Message code that the timer task sends and the handler matches to stop the sync animation.
     */
    var STOP_REFRESH = 0
    var task: TimerTask? = null
    var timer: Timer?=null

    var isOpen = true

    override fun initView() {
        super.initView()

        mViewBinding.viewTopbar.tvTopbarTitle.text = getString(R.string.weather)
        mViewBinding.viewTopbar.tvTopbarLeft.setOnClickListener {
            requireActivity().finish()
        }

        // With nothing stored yet, the switch starts on.
        isOpen = PreferencesHelper.getSharedPreferences(context).getBoolean(WEATHER_PUSH_FLAG,true)
        mViewBinding.ibWeatherOpen.isChecked = isOpen
        mViewBinding.viewLine.visibility = if (isOpen) View.VISIBLE else View.GONE
        mViewBinding.tvWeatherTips.visibility = if (isOpen) View.VISIBLE else View.GONE

        mViewBinding.ibWeatherOpen.setOnClickListener {
            // Visibility is taken from the value before it flips: when isOpen is true, the line
            // and tips are hidden, and then isOpen becomes false.
            mViewBinding.viewLine.visibility = if (isOpen) View.GONE else View.VISIBLE
            mViewBinding.tvWeatherTips.visibility = if (isOpen) View.GONE else View.VISIBLE
            isOpen = !isOpen
            mViewBinding.ibWeatherOpen.isChecked = isOpen
            PreferencesHelper.putBooleanValue(
                context,
                WEATHER_PUSH_FLAG,
                isOpen
            )
            // Only switching on triggers a location request and a sync; switching off just saves
            // the flag.
            if (isOpen){
                openLocation()
                requireContext().sendBroadcast(
                    Intent(
                        "com.jalmevik.dalletor.sync.weather"
                    )
                )
            }
        }
        mViewBinding.llWeatherSync.setOnClickListener {
            showLoading()
            requireContext().sendBroadcast(
                Intent(
                    "com.jalmevik.dalletor.sync.weather"
                )
            )
            startRefresh()
            task = object : TimerTask() {
                override fun run() {
                    dismissLoading()
                    handler.sendEmptyMessage(STOP_REFRESH) //停止刷新
                    // The timer cancels itself after its one run and is set to null. A cancelled
                    // Timer cannot schedule again, so the next tap must create a fresh one.
                    synchronized(this@WeatherPushFragment) {
                        if (timer != null) {
                            timer!!.cancel()
                            timer = null
                        }
                    }
                }
            }
            synchronized(this@WeatherPushFragment) {
                if (timer == null) {
                    timer = Timer()
                }
                // One-shot run, 2000 ms after the tap.
                timer!!.schedule(task, 2000)
            }
        }
    }

    /**
     * Requests fine and coarse location with code 201 through the activity, so the answer arrives
     * in the activity's result callback, not in this fragment's.
     */
    private fun openLocation() {
        if (!PermissionUtils.isGranted(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), 201)
        }
    }

    private fun startRefresh() {
        // Both drawables are set so the animation shows whether or not the bar is indeterminate.
        mViewBinding.pbRefresh.indeterminateDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.anim_weather_sync)
        mViewBinding.pbRefresh.progressDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.anim_weather_sync)


    }

    private fun stopRefresh() {
        mViewBinding.pbRefresh.indeterminateDrawable = ContextCompat.getDrawable(requireContext(),R.mipmap.ic_weather_sync)
        mViewBinding.pbRefresh.progressDrawable = ContextCompat.getDrawable(requireContext(),R.mipmap.ic_weather_sync)
    }

    /**
     * Lets the timer thread hand stopRefresh over to the looper this handler was created on.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == STOP_REFRESH) {
               stopRefresh()
            }
        }
    }



    override fun initDataObserver() {
    }

    /**
     * Cancels the timer and the latest task so a pending run does not fire after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if (task != null) {
            task!!.cancel()
            task = null
        }
    }

    /**
     * Initialised with the instance, so initView can read it even though it is declared last.
     */
    val WEATHER_PUSH_FLAG = "WEATHER_PUSH_FLAG"
}
