/*
 * Shows one day of blood oxygen readings: the day's minimum and maximum, a chart whose tapped
 * point is echoed below it, and a calendar of the dates that have data. It also has a button that
 * starts or stops a live test on a bound, connected watch. On start, initData asks the view model
 * for the calendar, and the calendar observer picks its last date and calls loadDetail, whose day
 * result fills the summary and chart. Live readings arrive as broadcasts, and each positive one is
 * uploaded while a user token exists. isStart is shared by the button, the receiver and onDestroy.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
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
import com.jalmevik.dalletor.databinding.FragmentBloodOxygenDayBinding
import com.jalmevik.dalletor.modules.health.bean.BloodOxygenBean
import com.jalmevik.dalletor.modules.health.bean.BloodOxygenDetailBean
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.viewModel.BloodOxygenViewModel
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.ui.widget.ChartBloodOxygenView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.ToastUtils
import com.dalletor.lib.core.util.DateUtil
import java.util.Date

class BloodOxygenDayFragment : BaseMvvmFragment<BloodOxygenViewModel, FragmentBloodOxygenDayBinding>() {
    var adapter: TableColumn3Adapter? = null
    /**
     * Holds the day's details in chart order, so a chart position indexes straight into this list.
     */
    var chartDataList: List<BloodOxygenDetailBean>? = null

    //时间列表数据
    var calendarDates: ArrayList<String> = arrayListOf()

    //表格数据源
    var referenceValues: MutableList<TableColumn3Bean> = mutableListOf()
    /**
     * Starts as today and is replaced by the last calendar entry when the calendar loads, or by a
     * date picked in the popup.
     */
    var selectedDate = Date()

    /**
     * Bound to the main looper, so chart updates and the delayed calendar reload run on the UI
     * thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBloodOxygenDayBinding {
        return FragmentBloodOxygenDayBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_oxygen_day
    }


    //图表索引
    val chartText = arrayOf("00:30", "06:00", "12:00", "18:00", "24:00")
    var mSharedSpacesViewModel: SharedSpacesViewModel? = null
    var mWearViewModel: WearViewModel?=null
    /**
     * True while a live test is running; only realTimeTest changes it.
     */
    var isStart = false

    /**
     * The receiver registered at the end of this method is unregistered in onDestroy, so the two
     * must stay paired.
     */
    override fun initView() {
        super.initView()
        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)

        mSharedSpacesViewModel = ViewModelProvider(this).get(SharedSpacesViewModel::class.java)

        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        //监听选中
        mViewBinding.chart.setOnListener(object : ChartBloodOxygenView.OnListener {
            override fun onChanged(position: Int) {
                // A position past the list's end clears the readout instead of throwing; for
                // example, with 3 details, position 3 shows dashes.
                if (chartDataList == null || chartDataList!!.size <= position) {
                    mViewBinding.tvSelectedValue.text = "--"
                    mViewBinding.tvSelectedDate.text = "--"
                    return
                }
                val bean = chartDataList!![position]

                mViewBinding.tvSelectedValue.text = bean.value.toString()
                // A null or empty time shows dashes rather than a blank.
                mViewBinding.tvSelectedDate.text = bean.time.isNullOrEmpty().let {
                    if (it) "--" else bean.time
                }
            }
        })

        mViewBinding.tvDate.setOnClickListener {
            // The popup lets the user pick a date from Constants.CALENDAR_BEGIN_TIME up to today,
            // starting at the current selection, and setValues hands it the dates that have data.
            val popupWindow = CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME,
                Date(), DateUtil.formatDate(selectedDate)
            )
            popupWindow.animationStyle = R.style.popwin_anim_style
            popupWindow.showAsDropDown(mViewBinding.tvDate, 80, 0, 0)
            popupWindow.setValues(calendarDates)
            popupWindow.setListener(object : OnCalendarListener {
                // Picking a date clears the readout and loads only that day; the calendar itself
                // is not requested again.
                override fun onClick(date: String) {
                    selectedDate = DateUtil.parseDate(date)
                    showSelectDate()
                    popupWindow.dismiss()
                    mViewBinding.tvSelectedValue.text = "--"
                    mViewBinding.tvSelectedDate.text = "--"
                    loadDetail()
                }
            })
        }

        mViewBinding.btnTest.setOnClickListener {
            // An empty stored address means no watch is bound, so no test is attempted.
            if (SPWatch.address.isEmpty()) {
                ToastUtils.show(R.string.tips_unbound_device)
                return@setOnClickListener
            }
            // mWearViewModel is assigned at the top of initView, so the !! holds for any click
            // after that.
            if (mWearViewModel!!.deviceConnected()) {
                realTimeTest(false)
            }else{
                ToastUtils.show(R.string.device_is_disconnected)
            }

        }

        // 注册广播
        val filter = IntentFilter()
        filter.addAction("com.jalmevik.dalletor.realtime.bloodoxygen")
        requireContext().registerReceiver(
            myBroadcastReceiver,
            filter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    private val myBroadcastReceiver: BroadcastReceiver  = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.jalmevik.dalletor.realtime.bloodoxygen") {
                // A missing extra reads as 0, which fails the positive check, so nothing is
                // uploaded.
                val bloodOxygen = intent.getIntExtra("bloodOxygen", 0)
                if (bloodOxygen > 0 && HealthApplication.getUserToken().isNotEmpty()) {
                    mSharedSpacesViewModel!!.addBloodOxygenHealth(bloodOxygen)
                }
                // While a test runs, the first reading ends it on the screen side through
                // realTimeTest(true). That sets isStart to false and restores the button label
                // without sending anything to the watch.
                if(isStart){
                    realTimeTest(true)
                    // The calendar reload is posted to run one second later without blocking the
                    // main thread.
                    //加载列表
                    mHandler.postDelayed({
                        mViewModel.getCalendar()
                    }, 1000)
                }
            }
        }
    }

    /**
     * Each call flips isStart and relabels the button. When isRev is true, the call comes from a
     * received reading, so only the screen changes and the watch gets no command.
     */
    fun realTimeTest(isRev:Boolean){
        isStart = !isStart
        if(isStart){
            mViewBinding.btnTest.setText(getString(R.string.test_stop))
        }else{
            mViewBinding.btnTest.setText(getString(R.string.blood_oxygen_test))
        }
        if(!isRev){
            mWearViewModel?.realTimeMeasurement(2, isStart)
        }
    }

    override fun initData() {
        super.initData()
        showSelectDate()
        //加载列表
        mViewModel.getCalendar()
    }

    /**
     * A test still running when the fragment is destroyed is stopped on the watch before the
     * receiver is unregistered.
     */
    override fun onDestroy() {
        super.onDestroy()

        if(isStart){
            mWearViewModel?.realTimeMeasurement(2, false)
        }
        requireContext().unregisterReceiver(myBroadcastReceiver)
    }

    fun showSelectDate() {
        mViewBinding.tvDate.text =
            DateUtil.format(selectedDate, getString(R.string.date_format)).toString()
    }

    /**
     * Clears only the value readout; the date readout is cleared by callers such as the popup
     * listener.
     */
    fun loadDetail() {
        mViewBinding.tvSelectedValue.text = "--"
        val date = DateUtil.formatDate(selectedDate)
        mViewModel.getDay(date)
    }

    override fun initDataObserver() {
        // A code of 0 counts as success here. The day is loaded even when the list is empty, using
        // whatever date is already selected.
        mViewModel.calendarLiveData.observe(this) {
            if (it.code == 0) {
                calendarDates = (it.data as ArrayList<String>?)!!
                if (calendarDates.size > 0) {
                    selectedDate =
                        DateUtil.parseDate(calendarDates[calendarDates.size - 1])
                    showSelectDate()
                }
                loadDetail()
            }
        }
        mViewModel.dayLiveData.observe(this) {
            if (it.code == 0) {
                val data = it.data as BloodOxygenBean
                // A zero or negative value shows dashes instead of a percentage.
                if (data.minValue > 0) {
                    mViewBinding.tvMinValue.text = "${data.minValue}%"
                } else {
                    mViewBinding.tvMinValue.text = "--"
                }
                if (data.maxValue > 0) {
                    mViewBinding.tvMaxValue.text = "${data.maxValue}%"
                } else {
                    mViewBinding.tvMaxValue.text = "--"
                }
                // loadChartView only posts its work, so chartDataList is also set right away and
                // is set again when the posted block runs.
                loadChartView(data.details!!)
                chartDataList = data.details
            }
        }
        // A successful upload is only logged; the screen does not change.
        mSharedSpacesViewModel!!.addBloodOxygenHealthLiveData.observe(this) {
            if (it.code == 0) {
                LogUtils.i("上传血氧数据成功！")
            }
        }
    }

    private fun loadChartView(details: List<BloodOxygenDetailBean>) {
        //加载图表
        mHandler.post {
            chartDataList = details
            val items = arrayListOf<ChartBloodOxygenView.Item>()
            details.forEach { bean ->
                val time = bean.time
                // Item is built from the chart instance, and each detail's value and time are
                // passed unchanged in list order.
                items.add(mViewBinding.chart.Item(bean.value, time, false))
            }
            mViewBinding.chart.setValues(items)
        }
    }
}
