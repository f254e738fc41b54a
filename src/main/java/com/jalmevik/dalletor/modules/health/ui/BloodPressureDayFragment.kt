/*
 * Shows one day of blood pressure readings. The calendar of dates with data loads first, and its
 * last date becomes the selected day. That day's summary fills the max, min and average labels,
 * and its details fill a bar chart; tapping a bar shows that reading's value and time, and picking
 * a date in the popup reloads the day. A test button toggles real-time measurement on the watch,
 * and readings come back by broadcast and are uploaded when a user token exists. The receiver
 * registered in initView is unregistered in onDestroy.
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
import androidx.lifecycle.ViewModelProvider
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.databinding.FragmentBloodPressureDayBinding
import com.jalmevik.dalletor.modules.health.bean.BloodPressureDetailBean
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.BloodPressureViewModel
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.ui.widget.ChartBloodPressureBarView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.ToastUtils
import com.dalletor.lib.core.util.DateUtil
import java.util.ArrayList
import java.util.Date

/**
 * 血压-日页面
 */
class BloodPressureDayFragment :
    BaseMvvmFragment<BloodPressureViewModel, FragmentBloodPressureDayBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentBloodPressureDayBinding {
        // Inflates with attachToRoot false so the fragment host, not the inflater, adds the view
        // to the container.
        return FragmentBloodPressureDayBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_pressure_day
    }

    var mWearViewModel: WearViewModel? = null
    var mSharedSpacesViewModel: SharedSpacesViewModel? = null
    /**
     * Replaced wholesale by each calendar response, then handed to the calendar popup each time it
     * opens.
     */
    var calendarDates = ArrayList<String>()  //日历中所有日期
    var adapter: TableColumn3Adapter? = null  //表格
    var referenceValues: List<TableColumn3Bean> = ArrayList()
    /**
     * Starts as today and stays so until a non-empty calendar response replaces it with that
     * list's last date.
     */
    var selectedDate = Date()  //当前选中日期
    /**
     * Null until the first day response arrives; the chart listener indexes into it by bar
     * position.
     */
    var chartDataList : List<BloodPressureDetailBean> ? = null

    override fun initView() {
        super.initView()
        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)
        mSharedSpacesViewModel = ViewModelProvider(this).get(SharedSpacesViewModel::class.java)
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartBloodPressureBarView.OnListener {
            override fun onChanged(position: Int) {
                // A null list or a position past its end shows placeholders instead of throwing;
                // for a 3-item list, position 3 hits this branch.
                if (chartDataList == null || chartDataList!!.size <= position) {
                    mViewBinding.tvSelectedValue.text = "--/--"
                    mViewBinding.tvSelectedDate.text = "--"
                    return
                }
                val data = chartDataList!![position]
                mViewBinding.tvSelectedValue.text = "${data.high}/${data.low}"
                val time = data.time
                mViewBinding.tvSelectedDate.text =
                    if (time.isNullOrEmpty()) "--" else time
            }
        })
        // The popup spans Constants.CALENDAR_BEGIN_TIME up to now, with the current selection
        // passed as a formatted date string.
        mViewBinding.tvDate.setOnClickListener {
            //弹出日历选择器
            val popwin = CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME,
                Date(),
                DateUtil.formatDate(selectedDate)
            )
            popwin.animationStyle = R.style.popwin_anim_style
            popwin.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            popwin.setValues(calendarDates)
            popwin.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    // The selected-reading labels are cleared before loadDetail because the values
                    // shown belong to the previous day.
                    selectedDate = DateUtil.parseDate(date)
                    popwin.dismiss()
                    showSelectDate()
                    mViewBinding.tvSelectedValue.text = "--/--"
                    mViewBinding.tvSelectedDate.text = "--"
                    loadDetail()
                }
            })
        }
        mViewBinding.btnTest.setOnClickListener {
            // Checks run in order: a bound device address first, then a live connection; either
            // failure shows a toast and sends nothing.
            if (SPWatch.address.isEmpty()) {
                ToastUtils.show(R.string.tips_unbound_device)
                return@setOnClickListener
            }
            if (!mWearViewModel!!.deviceConnected()) {
                ToastUtils.show(R.string.device_is_disconnected)
                return@setOnClickListener
            }

            // Passing false makes realTimeTest send the start or stop command to the device.
            realTimeTest(false)
        }
        //参考线
        mViewBinding.chart.setGuides(arrayOf(0f, 40f, 80f, 120f, 160f, 200f))
        //血压获取广播
        val intentFilter = IntentFilter().apply {
            // This action string must match the one checked in myBroadcastReceiver.onReceive.
            addAction("com.jalmevik.dalletor.realtime.bloodpressure")
        }
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
        requireContext().registerReceiver(
            myBroadcastReceiver,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Tracks whether a measurement is running; every realTimeTest call flips it.
     */
    var isStart = false
    /**
     * Flips isStart and the button text, and sends the command only when isRev is false. For
     * example, the first tap turns false into true, shows the stop text and sends
     * realTimeMeasurement(1, true); a received result calls this with true, which sets isStart
     * back to false without sending anything.
     */
    fun realTimeTest(isRev:Boolean) {
        isStart = !isStart
        if (isStart) {
            mViewBinding.btnTest.text = getString(R.string.test_stop)
        } else {
            mViewBinding.btnTest.text = getString(R.string.blood_pressure_test)
        }
        if(!isRev){
            mWearViewModel?.realTimeMeasurement(1,isStart)
        }

    }

    override fun initData() {
        super.initData()
        //设置默认日期
        showSelectDate()
        // The calendar observer calls loadDetail, so the day detail is always requested after the
        // calendar response.
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        //获取血压历史数据观察者
        mViewModel.calendarLiveData.observe(this) {
            if (it.code == 0) {
                calendarDates = it.data as ArrayList<String>
                // With an empty list, selectedDate and the date label stay as they were, but
                // loadDetail still runs for that date.
                if (calendarDates.size > 0) {
                    selectedDate = DateUtil.parseDate(calendarDates[calendarDates.size - 1])
                    showSelectDate()
                }
                loadDetail()
            }
        }
        //获取详情观察者
        mViewModel.dayLiveData.observe(this) {
            if (it.code == 0) {
                val value = it.data
                if (value != null) {
                    //最高，最低,平均
                    mViewBinding.icSameView.tvMaxValue.text = if (value.maxHigh > 0) "${value.maxHigh}/${value.maxLow}" else "--/--"
                    mViewBinding.icSameView.tvMinValue.text = if (value.minHigh > 0) "${value.minHigh}/${value.minLow}" else "--/--"
                    mViewBinding.icSameView.tvAvgValue.text = if (value.avgHigh > 0) "${value.avgHigh}/${value.avgLow}" else "--/--"
                }
                val bloodPressureDetailBeans = value?.details
                loadChartView(bloodPressureDetailBeans!!)

                // Also set synchronously here, so the selected-value labels below can use it
                // before the posted chart update runs.
                chartDataList = value.details
                if (chartDataList.isNullOrEmpty().not()) {
                    // The last reading becomes the displayed value, while tvSelectedDate keeps
                    // whatever it showed before.
                    val data = chartDataList!!.last()
                    mViewBinding.tvSelectedValue.text = "${data.high}/${data.low}"
                }
            }
        }

        //上传血压数据观察者
        mSharedSpacesViewModel!!.addBloodPressureHealthLiveData.observe(this) {
            if(it.code ==0){
                LogUtils.i("上传血压数据成功！")
            }
        }
    }

    /**
     * Main-looper handler shared by the chart update and the delayed calendar reload.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private fun loadChartView(bloodPressureDetailBeans: List<BloodPressureDetailBean>) {
        // Posting defers the chart rebuild to a later main-loop pass; chartDataList is set again
        // there to the same list.
        mHandler.post {
            chartDataList = bloodPressureDetailBeans
            val items = ArrayList<ChartBloodPressureBarView.Item>()
            for (i in bloodPressureDetailBeans.indices) {
                val record = bloodPressureDetailBeans[i]
                // Each record becomes one chart item, with high and low converted to floats and
                // the time passed as the label.
                items.add(
                    mViewBinding.chart.Item(
                        record.high.toFloat(),
                        record.low.toFloat(),
                        record.time,
                        false
                    )
                )
            }
            mViewBinding.chart.setValues(items)
        }

    }

    /**
     * 显示选择的日期
     */
    private fun showSelectDate() {
        // The label uses the localized R.string.date_format, while requests and the popup use
        // DateUtil.formatDate.
        mViewBinding.tvDate.text = DateUtil.format(
            selectedDate,
            getString(R.string.date_format)
        ).toString()
    }

    /**
     * 加载详情数据
     */
    private fun loadDetail() {
        // The result arrives through dayLiveData and is rendered by the observer in
        // initDataObserver.
        mViewModel.getDay(DateUtil.formatDate(selectedDate))
    }
    private val myBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if(intent.action.equals("com.jalmevik.dalletor.realtime.bloodpressure")){
                val blood_high = intent.getIntExtra("high",0)
                val blood_low = intent.getIntExtra("low",0)
                // Missing extras default to 0, so an incomplete reading skips the upload but still
                // reaches the isStart handling below.
                if(blood_high>0&&blood_low>0){
                    val token = HealthApplication.getUserToken()
                    if (token.isNotEmpty()) {
                        //上传血压数据
                        mSharedSpacesViewModel!!.addBloodPressureHealth(blood_high,blood_low)

                    }
                }
                // When a test is running, a received result ends it locally through
                // realTimeTest(true) and schedules a calendar reload, which also reloads the
                // latest day's detail.
                if(isStart){
                    //循环测试
                    realTimeTest(true)
                    // The calendar reload, which reloads the detail for the latest date, is posted
                    // to run one second later without blocking the main thread.
                    mHandler.postDelayed({
                        mViewModel.getCalendar()
                    }, 1000)
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The stop command goes to the device only if a measurement is still marked as running.
        if(isStart){
            //关闭 实时测量
            mWearViewModel?.realTimeMeasurement(1,false)
        }
        //注销广播
        requireContext().unregisterReceiver(myBroadcastReceiver)
    }

}
