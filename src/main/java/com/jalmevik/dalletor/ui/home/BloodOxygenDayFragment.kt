/*
 * Shows one day of blood oxygen readings: a reference table, an average, a touchable chart, a date
 * picker and a real-time test button. On start the date label is filled and the calendar is
 * requested. The calendar observer then picks the latest listed date and calls loadDetail, and the
 * day observer fills the average and chart. Chart touches index into chartDataList to show a
 * single reading. The test button toggles isStart and sends a measurement command; device event 24
 * ends the test and reloads the calendar.
 */
package com.jalmevik.dalletor.ui.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn2Adapter
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentBloodOxygenDayBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.mvvm.MsgEvent
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.device.WatchViewModel
import com.jalmevik.dalletor.ui.home.data.BloodOxygenData
import com.jalmevik.dalletor.ui.home.entity.BloodOxygenBean
import com.jalmevik.dalletor.ui.home.entity.BloodOxygenDetailBean
import com.jalmevik.dalletor.ui.viewModel.BloodOxygenViewModel
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.ui.widget.ChartBloodOxygenView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.Date

class BloodOxygenDayFragment : BaseMvvmFragment<BloodOxygenViewModel, FragmentBloodOxygenDayBinding>() {

    var mWearViewModel: WearViewModel? = null
    var adapter: TableColumn3Adapter? = null
    /**
     * Details of the day last loaded; the chart's selected position is used as an index into this
     * list.
     */
    var chartDataList: List<BloodOxygenDetailBean>? = null
    /**
     * Date strings from the calendar response, passed to the popup through setValues; the last
     * entry becomes the default selected date.
     */
    var calendarDates: ArrayList<String> = ArrayList()
    var referenceValues: List<TableColumn3Bean> = ArrayList()
    var selectedDate: Date = Date()
    val chartText = arrayOf("00:30", "06:00", "12:00", "18:00", "24:00")
    /**
     * True while a real-time test is running; flipped by realTimeTest and read by handlerMsg and
     * onDestroy.
     */
    var isStart = false
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?) = FragmentBloodOxygenDayBinding.inflate(inflater, parent, false)

    override fun getLayoutId() = R.layout.fragment_blood_oxygen_day

    override fun initView() {
        super.initView()
        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)
        val referenceValues = BloodOxygenData().getReferenceValues(requireContext())
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.rvReferenceValue.layoutManager = layoutManager
        val adapter = TableColumn2Adapter(referenceValues, context)
        mViewBinding.rvReferenceValue.adapter = adapter
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartBloodOxygenView.OnListener {
            override fun onChanged(position: Int) {
                // A position past the end, such as 3 in a list of 3, shows "--" for the value and
                // leaves the time label unchanged.
                if (chartDataList != null && chartDataList!!.size > position) {
                    val bloodOxygenDetailBean = chartDataList!![position]
                    mViewBinding.tvChooseTime.text =
                        if (bloodOxygenDetailBean.time.isNullOrEmpty()) "--" else bloodOxygenDetailBean.time
                    mViewBinding.tvSelectedValue.text = bloodOxygenDetailBean.value.toString() + "%"
                } else {
                    mViewBinding.tvSelectedValue.text = "--"
                }
            }

        })
        mViewBinding.tvDate.setOnClickListener {
            // The popup covers CALENDAR_BEGIN_TIME up to now, with the current selection
            // preselected.
            val popupWindow = CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME,
                Date(), DateUtil.formatDate(selectedDate)
            )
            popupWindow.animationStyle = R.style.popwin_anim_style
            popupWindow.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            popupWindow.setValues(calendarDates)
            popupWindow.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    selectedDate = DateUtil.parseDate(date)
                    showSelectDate()
                    popupWindow.dismiss()
                    loadDetail()
                }
            })
        }
        mViewBinding.llTest.setOnClickListener {
            // Binding is checked before connection, and the test toggles only when both checks
            // pass.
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
    }

    /**
     * With isRev false, the new state is sent as realTimeMeasurement(2, isStart); for example, a
     * tap while idle sets isStart true, shows the stop label and sends (2, true). With isRev true,
     * the toggle follows a device event, so only the label changes.
     */
    fun realTimeTest(isRev: Boolean) {
        isStart = !isStart
        if (isStart) {
            mViewBinding.tvTest.text = getString(R.string.test_stop)
        } else {
            mViewBinding.tvTest.text = getString(R.string.blood_oxygen_test)
        }
        if (!isRev)
            mWearViewModel?.realTimeMeasurement(2, isStart)

    }

    override fun initData() {
        super.initData()
        showSelectDate()
        // The day itself is requested later, from the calendar observer, so it uses the date
        // chosen from the calendar.
        mViewModel.getCalendar()
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this, { listResponseZ ->
            if (listResponseZ.code == 0) {
                calendarDates = listResponseZ.data as ArrayList<String>
                // An empty list keeps the current selectedDate, which starts as the moment the
                // fragment was created, and that day is still loaded.
                if (calendarDates.size > 0) {
                    selectedDate = DateUtil.parseDate(calendarDates[calendarDates.size - 1])
                    showSelectDate()
                }
                loadDetail()
            }
        })
        mViewModel.dayLiveData.observe(this, { t ->
            if (t.code == 0) {
                val bloodOxygenBean = t.data as BloodOxygenBean
                // An average of 0 or below shows "--"; 97 shows "97%".
                if (bloodOxygenBean.avgValue > 0) {
                    mViewBinding.tvAvgBloodoxygen.text = bloodOxygenBean.avgValue.toString() + "%"
                } else {
                    mViewBinding.tvAvgBloodoxygen.text = "--"
                }
                loadChartView(bloodOxygenBean.details)
                chartDataList = bloodOxygenBean.details
            }
        })
    }

    private fun showSelectDate() {
        mViewBinding.tvDate.text = DateUtil.format(selectedDate, getString(R.string.date_format)).toString()
    }

    private fun loadDetail() {
        // Clears the reading of the previous day until the user touches the new chart.
        mViewBinding.tvSelectedValue.text = "--"
        mViewModel.getDay(DateUtil.formatDate(selectedDate))
    }

    private fun loadChartView(datas: List<BloodOxygenDetailBean>) {
        chartDataList = datas
        val items = ArrayList<ChartBloodOxygenView.Item>()
        for (data in datas) {
            // Each detail becomes one chart item holding its value and time, in list order, so
            // chart positions match chartDataList indices.
            items.add(mViewBinding.chart.Item(data.value, data.time, false))
        }
        mViewBinding.chart.setValues(items)
    }

    override fun handlerMsg(msgEvent: MsgEvent) {
        super.handlerMsg(msgEvent)
        // realTimeTest(true) sets isStart back to false and restores the label without sending a
        // command. After a one second wait, getCalendar reloads the dates, and the observer then
        // reselects the latest date and reloads its day.
        if (msgEvent.event == 24 && isStart) { //实时测量停止后,获取当天数据,更新图表
            realTimeTest(true)
            Thread.sleep(1000)
            mViewModel.getCalendar()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A test still running when the fragment is destroyed is stopped by sending (2, false).
        if (isStart){
            mWearViewModel?.realTimeMeasurement(2, false)
        }
    }
}
