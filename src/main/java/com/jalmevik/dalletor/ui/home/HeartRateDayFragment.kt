/*
 * Shows one day of heart-rate readings: the view model first fetches the dates that have data, the
 * calendar observer picks the newest of them and requests that day's detail, and the detail
 * observer fills the chart and the max, min and average labels. Picking a date in the calendar
 * popup reruns the same detail load. A test button toggles a real-time measurement through the
 * wear view model. The isStart flag is shared by the button, the message handler and onDestroy to
 * keep the button label and the device request in step.
 */
package com.jalmevik.dalletor.ui.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.adapter.TableColumn3Adapter
import com.jalmevik.dalletor.bean.TableColumn3Bean
import com.jalmevik.dalletor.databinding.FragmentHeartRateDayBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.mvvm.MsgEvent
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.device.WatchViewModel
import com.jalmevik.dalletor.ui.home.entity.HeartRateDayBean
import com.jalmevik.dalletor.ui.home.entity.HeartRateDayDetail
import com.jalmevik.dalletor.ui.viewModel.HeartRateViewModel
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.ui.widget.ChartHeartRateView
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.util.ArrayList
import java.util.Date

class HeartRateDayFragment: BaseMvvmFragment<HeartRateViewModel, FragmentHeartRateDayBinding>() {

    /**
     * Dates offered by the calendar popup; the calendar observer replaces this list wholesale and
     * treats its last entry as the newest day.
     */
    var calendarDates:ArrayList<String> = arrayListOf()
    /**
     * The adapter holds this same list, so initData adds rows here and then notifies the adapter.
     */
    var referenceValues: MutableList<TableColumn3Bean> = arrayListOf()
    var adapter: TableColumn3Adapter? = null
    /**
     * Day currently shown; it starts as today until a non-empty calendar result replaces it.
     */
    var selectedDate = Date()
    var mWearViewModel: WearViewModel? = null
    /**
     * True while a real-time measurement is marked running; only realTimeTest flips it.
     */
    var isStart = false


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHeartRateDayBinding = FragmentHeartRateDayBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()
        mWearViewModel = ViewModelProvider(this)[WearViewModel::class.java]
        mViewBinding.chart.setParentScrollView(mViewBinding.viewRoot)
        mViewBinding.chart.setOnListener(object : ChartHeartRateView.OnListener {
            override fun onChanged(time: String?, value: Int) {
                // A value of 0 or less from the chart means no reading, so the label shows dashes.
                mViewBinding.tvSelectedHr.text =  if (value > 0) value.toString() else "--"
                mViewBinding.tvChooseTime.text =  if (time.isNullOrEmpty()) "--" else time.toString()
            }
        })

        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL
        mViewBinding.icSameView.rvReferenceValue.setHasFixedSize(true)
        mViewBinding.icSameView.rvReferenceValue.layoutManager = manager

        adapter = TableColumn3Adapter(referenceValues, requireContext())
        mViewBinding.icSameView.rvReferenceValue.adapter = adapter

        // The popup is rebuilt on every tap, marked with the current selectedDate and spanning
        // Constants.CALENDAR_BEGIN_TIME to now; a picked date is parsed back, shown in the label
        // and its detail reloaded.
        mViewBinding.tvDate.setOnClickListener { view: View? ->
            val window = CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME,
                Date(),
                DateUtil.formatDate(selectedDate)
            )
            window.animationStyle = R.style.popwin_anim_style
            window.showAsDropDown(mViewBinding.tvDate, Gravity.BOTTOM, 0, 0)
            window.setValues(calendarDates)
            window.setListener(object : OnCalendarListener {
                override fun onClick(date: String) {
                    window.dismiss()
                    selectedDate = DateUtil.parseDate(date)
                    showSelectDate()
                    loadDetail()
                }
            })
        }

        mViewBinding.llTest.setOnClickListener {
            // Both checks must pass before the toggle; a new WatchViewModel is created here just
            // to query binding state.
            if (!WatchViewModel().isBindDevice()) {
                ToastUtils.showShort(R.string.tips_unbound_device)
                return@setOnClickListener
            }
            if (!mWearViewModel!!.deviceConnected()) {
                ToastUtils.showShort(R.string.device_is_disconnected)
                return@setOnClickListener
            }
            // Passing false means the device is sent the start or stop request as well.
            realTimeTest(false)
        }
    }

    /**
     * Flips isStart and sets the button label to match; for example, with isStart false a tap
     * makes it true, shows test_stop and calls realTimeMeasurement(0, true). With isRev true only
     * local state changes and no request is sent.
     */
    fun realTimeTest(isRev: Boolean){
        isStart = !isStart
        if (isStart) {
            mViewBinding.tvTest.text = getString(R.string.test_stop)
        }else{
            mViewBinding.tvTest.text = getString(R.string.heart_rate_test)
        }
        if (!isRev){
            mWearViewModel?.realTimeMeasurement(0, isStart)
        }
    }

    /**
     * Sends a stop if a measurement is still marked running when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isStart){
            mWearViewModel?.realTimeMeasurement(0, false)
        }
    }

    override fun initData() {
        super.initData()
        // A header row comes first, then four ranges in beats per minute, for example normal at 60
        // to 100.
        referenceValues.add(TableColumn3Bean(getString(R.string.type), getString(R.string.down_limit_value),
            getString(R.string.upper_limit_value)))
        referenceValues.add(TableColumn3Bean(getString(R.string.ideal_heart_rate),
            "55${getString(R.string.times_per_minute)}", "70${getString(R.string.times_per_minute)}"))
        referenceValues.add(TableColumn3Bean(getString(R.string.normal_heart_rate),
            "60${getString(R.string.times_per_minute)}", "100${getString(R.string.times_per_minute)}"))
        referenceValues.add(TableColumn3Bean(getString(R.string.heart_rate_too_fast),
            "100${getString(R.string.times_per_minute)}", "160${getString(R.string.times_per_minute)}"))
        referenceValues.add(TableColumn3Bean(getString(R.string.heart_rate_too_slow),
            "45${getString(R.string.times_per_minute)}", "60${getString(R.string.times_per_minute)}"))
        adapter?.notifyDataSetChanged()

        showSelectDate()
        // Starts the chain: the calendar observer picks a date and calls loadDetail.
        mViewModel.getCalendar()
    }

    private fun showSelectDate() {
        mViewBinding.tvDate.text = DateUtil.format(selectedDate, getString(R.string.date_format)).toString()
    }

    private fun loadDetail() {
        val date = DateUtil.formatDate(selectedDate)
        // Clears the selected-point readout before the new day's data arrives.
        mViewBinding.tvSelectedHr.text = "--"
        mViewModel.getHeartRate(date)
    }

    override fun initDataObserver() {
        mViewModel.calendarLiveData.observe(this) {
            if (it.code == 0) {
                calendarDates = it.data as ArrayList<String>
                // On success the last date in the list becomes the selection; with an empty list
                // the previous selectedDate stays, and detail is loaded either way.
                if (calendarDates.size > 0) {
                    selectedDate = DateUtil.parseDate(calendarDates[calendarDates.size - 1])
                    showSelectDate()
                }
                loadDetail()
            }
        }

        mViewModel.heartRateDayLiveData.observe(this) {
            if (it.code == 0) {
                // The data is asserted non-null whenever code is 0; a summary value of 0 or less
                // is shown as dashes.
                val item: HeartRateDayBean = it.data!!
                loadChartView(item.details)
                mViewBinding.icSameView.tvMaxHr.text = if (item.maxHr > 0) item.maxHr.toString() else "--"
                mViewBinding.icSameView.tvMinHr.text = if (item.minHr > 0) item.minHr.toString() else "--"
                mViewBinding.icSameView.tvAvgHr.text = if (item.avgHr > 0) item.avgHr.toString() else "--"
            }
        }
    }

    private fun loadChartView(list: List<HeartRateDayDetail>) {
        val arrayList = ArrayList<ChartHeartRateView.Item>()
        list.forEach {
            // Only readings above 0 are plotted, so hr values 72, 0 and 80 give the chart two
            // items.
            if (it.hr > 0) {
                arrayList.add(mViewBinding.chart.Item(it.time, it.hr))
            }
        }
        mViewBinding.chart.setValues(arrayList)
    }

    override fun handlerMsg(msgEvent: MsgEvent) {
        super.handlerMsg(msgEvent)
        // Only event 23 while a test is running resets the toggle with isRev true and reloads the
        // calendar, whose observer moves the selection to the newest date and reloads its detail.
        if (msgEvent.event == 23 && isStart){
            realTimeTest(true)
            // short pause before reloading the calendar data
            Thread.sleep(1000)
            mViewModel.getCalendar()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_heart_rate_day
}
