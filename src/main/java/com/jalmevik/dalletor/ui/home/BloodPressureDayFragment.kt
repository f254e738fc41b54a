/*
 * Shows one day of blood-pressure readings with a reference table, an interval chart, the day's
 * average, a date picker and a button that starts or stops a real-time test. initData asks the
 * view model for the calendar dates. The calendarLiveData observer picks a date and calls
 * loadDetail, and the dayLiveData result fills the average text and the chart. Taps on the chart
 * index into chartDataList, which loadChartView fills, so both must follow the same order. isStart
 * is shared by the test button, handlerMsg and onDestroy.
 */
package com.jalmevik.dalletor.ui.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentBloodPressureDayBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.mvvm.MsgEvent
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.device.WatchViewModel
import com.jalmevik.dalletor.ui.home.data.BloodPressureData
import com.jalmevik.dalletor.ui.home.entity.BloodPressureDetailBean
import com.jalmevik.dalletor.ui.viewModel.BloodPressureViewModel
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.ui.widget.ChartIntervalView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.Date

class BloodPressureDayFragment :
    BaseMvvmFragment<BloodPressureViewModel, FragmentBloodPressureDayBinding>() {
    var adapter: TableColumn3Adapter? = null
    var calendarDates = ArrayList<String>()
    /**
     * Readings behind the current chart, in the same order as the chart items; null until the
     * first day result arrives.
     */
    var chartDataList: List<BloodPressureDetailBean>? = null
    var referenceValues: List<TableColumn3Bean> = ArrayList()
    var selectedDate: Date = Date()
    var mWearViewModel: WearViewModel? = null
    val chartText = arrayOf("00:30", "06:00", "12:00", "18:00", "24:00")
    /**
     * True while a real-time measurement is running; only realTimeTest flips it.
     */
    var isStart = false
    override fun initView() {
        super.initView()
        mWearViewModel =
            ViewModelProvider(this)[WearViewModel::class.java]
        val data = BloodPressureData()
        // This local list feeds the adapter; the field of the same name is not changed here.
        val referenceValues = data.getReferenceValues(requireContext())
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding!!.icSameView.rvReferenceValue.setHasFixedSize(true)
        mViewBinding!!.icSameView.rvReferenceValue.layoutManager = manager
        val adapter = TableColumn3Adapter(referenceValues, this.context)
        mViewBinding!!.icSameView.rvReferenceValue.adapter = adapter
        mViewBinding!!.chart.setParentScrollView(mViewBinding!!.viewRoot)
        mViewBinding!!.chart.setOnListener(object : ChartIntervalView.OnListener {
            override fun onChanged(position: Int) {
                // With no readings loaded, or a position past the end (for example position 3 with
                // 3 readings), this shows "--" and leaves tvChooseTime as it was.
                if (chartDataList == null || chartDataList!!.size <= position) {
                    mViewBinding!!.tvSelectedValue.text = "--"
                    return
                }
                val item = chartDataList!![position]
                mViewBinding!!.tvChooseTime.text =
                    if (item.time.isNullOrEmpty()) "--" else item.time
                // Shown as high/low, for example 120/80.
                mViewBinding!!.tvSelectedValue.text = "${item.high}/${item.low}"
            }
        })
        // The popup covers CALENDAR_BEGIN_TIME up to today, opens on the selected date and gets
        // the dates the server reported.
        mViewBinding!!.tvDate.setOnClickListener { view ->
            val window = CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME,
                Date(),
                DateUtil.formatDate(selectedDate)
            )
            window.animationStyle = R.style.popwin_anim_style
            window.showAsDropDown(mViewBinding!!.tvDate, Gravity.BOTTOM, 0, 0)
            window.setValues(calendarDates)
            window.listener = object : OnCalendarListener {
                override fun onClick(date: String) {
                    // The label updates at once, but the chart only changes when dayLiveData emits
                    // for the requested day.
                    selectedDate = DateUtil.parseDate(date)
                    window.dismiss()
                    showSelectDate()
                    loadDetail()
                }
            }
        }
        // The bound-device check runs before the connection check, and the test toggles only when
        // both pass.
        mViewBinding!!.llTest.setOnClickListener { view ->
            if (!WatchViewModel().isBindDevice()) {
                ToastUtils.showShort(R.string.tips_unbound_device)
                return@setOnClickListener
            }
            if (!mWearViewModel!!.deviceConnected()) {
                ToastUtils.showShort(R.string.device_is_disconnected)
                return@setOnClickListener
            }
            realTimeTest(false)
        }
        // Horizontal guide lines from 0 to 200 in steps of 40.
        val guides = arrayOf(0f, 40f, 80f, 120f, 160f, 200f)
        mViewBinding!!.chart.setGuides(guides)
    }

    // Toggles the measurement state; when isRev is true only the UI is updated and no command is sent
    fun realTimeTest(isRev: Boolean) {
        isStart = !isStart
        if (isStart) {
            mViewBinding!!.tvTest.text = getString(R.string.test_stop)
        } else {
            mViewBinding!!.tvTest.text = getString(R.string.blood_pressure_test)
        }
        // The command carries the new isStart value, so a second tap sends a stop; with isRev true
        // only the button text changes.
        if (!isRev && mWearViewModel != null) {
            mWearViewModel!!.realTimeMeasurement(
                1,
                isStart
            )
        }
    }

    override fun initData() {
        super.initData()
        // Shows the current selectedDate until the calendar response can replace it.
        showSelectDate()
        // The answer arrives through calendarLiveData, and that observer then loads the day's
        // detail.
        mViewModel.getCalendar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A stop is sent only if a measurement started here is still running.
        if (isStart && mWearViewModel != null) {
            mWearViewModel!!.realTimeMeasurement(
                1,
                false
            )
        }
    }

    fun showSelectDate() {
        mViewBinding!!.tvDate.text = DateUtil.format(
            selectedDate,
            getString(R.string.date_format)
        ).toString()
    }

    fun loadDetail() {
        val date = DateUtil.formatDate(selectedDate)
        mViewModel.getDay(date)
    }

    override fun initDataObserver() { // 注册监听
        mViewModel.calendarLiveData.observe(this, Observer { response ->
            if (response.code == 0) {
                calendarDates = response.data as ArrayList<String>
                if (calendarDates.size > 0) {
                    // The last date in the list becomes the selection. With an empty list,
                    // selectedDate keeps its value and loadDetail still requests it.
                    selectedDate =
                        DateUtil.parseDate(calendarDates[calendarDates.size - 1])
                    showSelectDate()
                }
                loadDetail()
            }
        })
        mViewModel.dayLiveData.observe(this, Observer { response ->
            if (response.code == 0) {
                val result = response.data
                if (result != null) {
                    // An avgHigh of 0 or below gives -1 and shows "--"; for avgHigh 118 and avgLow
                    // 76 the text is "118/76". With null data the average text is left unchanged.
                    val count = if (result.avgHigh > 0) result.avgHigh else -1
                    mViewBinding!!.icSameView.tvAvgValue.text =
                        if (count > 0) "${result.avgHigh}/${result.avgLow}" else "--"
                }
                // A day without measurements (no data or no details) shows an empty chart.
                loadChartView(result?.details ?: emptyList())
                // This overwrites the list set by loadChartView with the raw details, which may be
                // null; onChanged then shows "--".
                chartDataList = result?.details
            }
        })
    }

    private fun loadChartView(result: List<BloodPressureDetailBean>) {
        chartDataList = result
        val list: MutableList<ChartIntervalView.Item> = java.util.ArrayList()
        for (num in result) {
            val time = num.time
            // Both high and low must be non-null, or the !! throws.
            list.add(mViewBinding!!.chart.Item(num.high!!, num.low!!, time, false))
        }
        mViewBinding!!.chart.setValues(list)
    }

    override fun handlerMsg(msgEvent: MsgEvent) {
        super.handlerMsg(msgEvent)
        // Event 23 acts only while a test is running. It switches the button back to idle without
        // sending a command, then blocks this thread for one second before reloading the calendar
        // so the observers refresh the day.
        if (msgEvent.event == 23 && isStart) {
            realTimeTest(true)
            Thread.sleep(1000)
            mViewModel.getCalendar()
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_blood_pressure_day

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBloodPressureDayBinding {
        // attachToParent is false because the fragment's container adds the returned view itself.
        return FragmentBloodPressureDayBinding.inflate(inflater, container, false)
    }
}
