/*
 * Shows one day's heart-rate chart and summary, lets the user pick a day from a calendar popup,
 * and runs a real-time heart-rate measurement on the wearable. Loading starts in initData with the
 * calendar request. Its observer selects the latest listed day and calls loadDetail, whose result
 * feeds loadChartView and the max, min and average labels. The test button toggles isStart through
 * realTimeTest. A receiver, registered in initView and unregistered in onDestroy, takes each
 * real-time reading, uploads it when a user token exists, ends a running test and requests the
 * calendar again.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.databinding.FragmentHeartRateDayBinding
import com.jalmevik.dalletor.modules.health.bean.HeartRateDayBean
import com.jalmevik.dalletor.modules.health.bean.HeartRateDayDetail
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.HeartRateViewModel
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.ui.widget.ChartHeartRateView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.ToastUtils
import com.dalletor.lib.core.util.DateUtil
import java.util.ArrayList
import java.util.Date

class HeartRateDayFragment : BaseMvvmFragment<HeartRateViewModel, FragmentHeartRateDayBinding>() {

    /**
     * Both view models are set in initView, and initDataObserver dereferences
     * mSharedSpacesViewModel with !!, so initView must run first.
     */
    var mWearViewModel: WearViewModel? = null
    var mSharedSpacesViewModel: SharedSpacesViewModel? = null

    /**
     * Dates from the calendar response; the last entry becomes the first day shown, and the list
     * is handed to the popup through setValues.
     */
    var calendarDates = arrayListOf<String>()
    /**
     * Starts as today and is replaced by a popup pick or by the last calendar date.
     */
    var selectedDate: Date = Date()

    /**
     * Main-looper handler used for chart updates and for the delayed calendar request after a
     * reading.
     */
    val mHandler = Handler(Looper.getMainLooper())
    /**
     * True while a measurement started from this screen is running; only realTimeTest changes it.
     */
    var isStart = false
    override fun initView() {
        super.initView()
        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)
        mSharedSpacesViewModel = ViewModelProvider(this).get(SharedSpacesViewModel::class.java)
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartHeartRateView.OnListener {
            override fun onChanged(time: String?, value: Int) {
                // Non-positive values and empty times are shown as "--".
                mViewBinding.tvSelectedHr.text = if (value > 0) "$value" else "--"
                mViewBinding.tvSelectedDate.text = if (!time.isNullOrEmpty()) time else "--"
            }
        })
        mViewBinding.tvDate.setOnClickListener {
            // The popup spans from Constants.CALENDAR_BEGIN_TIME to today, with the current
            // selectedDate preselected.
            val window = CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME,
                Date(),
                DateUtil.formatDate(selectedDate)
            )
            window.setAnimationStyle(R.style.popwin_anim_style)
            window.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            window.setValues(calendarDates)
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    window.dismiss()
                    // A pick updates the label and reloads only that day's detail; the calendar
                    // list is not fetched again.
                    selectedDate = DateUtil.parseDate(date)
                    showSelectDate()
                    loadDetail()
                }
            })
        }
        mViewBinding.btnTest.setOnClickListener {
            // Checked in order: a bound device first, then a live connection, before the test is
            // toggled.
            if (SPWatch.getAddress().isEmpty()) {
                ToastUtils.show(R.string.tips_unbound_device)
                return@setOnClickListener
            }
            if (mWearViewModel!!.deviceConnected().not()) {
                ToastUtils.show(R.string.device_is_disconnected)
                return@setOnClickListener
            }
            realTimeTest(false)
        }
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        val filter = IntentFilter()
        filter.addAction("com.jalmevik.dalletor.realtime.hr")
        requireContext().registerReceiver(
            myBroadcastReceiver,
            filter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * With isRev true, only the screen state flips and no command goes to the device. Example:
     * isStart false, button press gives true, label test_stop and realTimeMeasurement(0, true); a
     * reading then calls realTimeTest(true), giving false and the test label without a stop
     * command.
     */
    fun realTimeTest(isRev: Boolean) {
        isStart = !isStart
        if (isStart) {
            mViewBinding.btnTest.text = getString(R.string.test_stop)
        } else {
            mViewBinding.btnTest.text = getString(R.string.heart_rate_test)
        }
        if (!isRev) {
            mWearViewModel?.realTimeMeasurement(0, isStart)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A running test is stopped on the device before the receiver is removed.
        if (isStart) {
            mWearViewModel?.realTimeMeasurement(0, false)
        }
        requireContext().unregisterReceiver(myBroadcastReceiver)
    }

    override fun initData() {
        super.initData()
        showSelectDate()
        mViewModel.getCalendar()
    }

    private fun showSelectDate() {
        mViewBinding.tvDate.text =
            DateUtil.format(selectedDate, getString(R.string.date_format)).toString()
    }

    private fun loadDetail() {
        val date = DateUtil.formatDate(selectedDate)
        // Clears the picked reading so the previous day's value is not shown against the new
        // chart.
        mViewBinding.tvSelectedHr.text = "--"
        mViewBinding.tvSelectedDate.text = "--"
        mViewModel.getHeartRate(date)
    }

    override fun initDataObserver() {

        mViewModel.calendarLiveData.observe(this, Observer {
            // Non-zero codes are ignored, leaving the date and chart unchanged.
            if (it.code == 0) {
                calendarDates = it.data as ArrayList<String>
                if (calendarDates.size > 0) {
                    // For a list of three dates, the third is selected; with an empty list
                    // selectedDate stays as it was, but the detail is still loaded.
                    val date = calendarDates[calendarDates.size - 1]
                    selectedDate = DateUtil.parseDate(date)
                    showSelectDate()
                }
                loadDetail()
            }
        })


        mViewModel.heartRateDayLiveData.observe(this, Observer {
            if (it.code == 0) {
                val data = it.data as HeartRateDayBean
                loadChartView(data.details)
                // Zero or negative summary values are shown as "--".
                mViewBinding.icSameView.tvMaxHr.text = if (data.maxHr > 0) "${data.maxHr}" else "--"
                mViewBinding.icSameView.tvMinHr.text = if (data.minHr > 0) "${data.minHr}" else "--"
                mViewBinding.icSameView.tvAvgHr.text = if (data.avgHr > 0) "${data.avgHr}" else "--"
            }
        })
        mSharedSpacesViewModel!!.addHeartRateHealthLiveData.observe(this@HeartRateDayFragment,
            {
            // Only success is logged; a failed upload is not reported.
            if (it.code == 0) {
                LogUtils.i("上传心率数据成功！")
            }
        })
    }

    private fun loadChartView(list: List<HeartRateDayDetail>) {
        // Posted to the main looper, so the chart is redrawn after this observer returns and the
        // summary labels are set.
        mHandler.post {
            val items = arrayListOf<ChartHeartRateView.Item>()
            for (item in list) {
                // Readings with hr 0 or less are dropped; details with hr 72, 0 and 80 give a
                // chart of two points.
                if (item.hr > 0) {
                    items.add(mViewBinding.chart.Item(item.time, item.hr))
                }
            }
            mViewBinding.chart.setValues(items)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_heart_rate_day
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHeartRateDayBinding {
        return FragmentHeartRateDayBinding.inflate(inflater, container, false)
    }

    private val myBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("com.jalmevik.dalletor.realtime.hr")) {
                val hr = intent.getIntExtra("hr", 0)
                // A value of 0, also the result when the extra is missing, is not uploaded but
                // still ends a running test.
                if (hr > 0) {
                    val token = HealthApplication.getUserToken()
                    if (token.isNotEmpty()) {
                        mSharedSpacesViewModel!!.addHeartRateHealth(hr)
                    }
                }
                if (isStart) {
                    realTimeTest(true)
                    // The calendar and day detail are fetched again one second later to include
                    // the new reading, posted so the main thread is not blocked.
                    mHandler.postDelayed({
                        // The calendar observer moves selectedDate to the latest listed date and
                        // reloads its detail, so a day chosen in the popup is replaced.
                        mViewModel.getCalendar()
                    }, 1000)
                }
            }
        }
    }

}
