/*
 * Shows one sport record as heart-rate, pace and cadence charts plus a list of pace bars, one for
 * each whole distance unit. The record comes from the activity-scoped SportDetailViewModel.
 * initView schedules a single timer task 500 ms later that reads the current LiveData value once.
 * If a value is present, the task posts to the UI thread, where loadChartView builds the chart
 * points and pace rows and displayChartView picks the sections to show from the sport type. The
 * timer created in initView is cancelled in onDestroy.
 */
package com.jalmevik.dalletor.ui.sports.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.PaceAdapter
import com.jalmevik.dalletor.data.entity.SportDetailEntity
import com.jalmevik.dalletor.databinding.FragmentSportChartBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.tool.unit.KMUnitConverter
import com.jalmevik.dalletor.ui.sports.entity.SportsDetailItem
import com.jalmevik.dalletor.ui.sports.model.SportPaceChartData
import com.jalmevik.dalletor.ui.viewModel.HeartRateViewModel
import com.jalmevik.dalletor.ui.viewModel.SportDetailViewModel
import com.jalmevik.dalletor.ui.widget.ChartSportView
import com.jalmevik.dalletor.util.SportUtil
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class SportChartFragment : BaseMvvmFragment<HeartRateViewModel, FragmentSportChartBinding>() {
    var calendarDates = ArrayList<String>()
    var timer: Timer? = null
    /**
     * Shared with PaceAdapter: loadChartView clears and refills this same instance, then notifies
     * the adapter, so the list must never be reassigned.
     */
    private val sportPaceChartList = mutableListOf<SportPaceChartData>()
    private var adapter: PaceAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_sport_chart
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSportChartBinding {
        return FragmentSportChartBinding.inflate(inflater, container, false)
    }

    private val model: SportDetailViewModel by activityViewModels()

    override fun initView() {
        super.initView()
        // The unit label follows the app-wide measure unit and appears both after the pace title
        // and beside the distance column.
        val unit = KMUnitConverter().getConverter(HealthApplication.measureUnit).unit()
        mViewBinding.tvTitlePaceUnit.text = "/${unit}"
        mViewBinding.tvUnitKm.text = unit
        timer = Timer()
        // Fill the charts once, shortly after the view is set up
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // Read only once. If no value is set yet, the task does nothing, and
                // initDataObserver does not refill the charts later.
                val data: SportsDetailItem? = model.sportsBeanLiveData.value
                if (data != null) {
                    // TimerTask runs on the timer's own thread, so all view updates are posted to
                    // the UI thread.
                    requireActivity().runOnUiThread {
                        loadChartView(data.details, data.type)
                        mViewBinding.tvAvgPace.text = SportUtil.formatPace(data.avgPace)
                        mViewBinding.tvMaxPace.text = SportUtil.formatPace(data.fastPace)
                        mViewBinding.tvAvgStepFrequency.text = data.stepFrequency.toString()
                        mViewBinding.tvFastStepFrequency.text = data.fastStepFrequency.toString()
                    }
                }
            }
        }, 500)
        adapter = PaceAdapter(sportPaceChartList, context)
        mViewBinding.rvPace.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        mViewBinding.rvPace.adapter = adapter
        mViewBinding.chartPace.isPace = true

    }

    @SuppressLint("SetTextI18n")
    private fun loadChartView(
        trackDetails: List<SportDetailEntity>,
        type: Int
    ) {
        sportPaceChartList.clear()
        val hrList = ArrayList<ChartSportView.Item>()
        val paceList = ArrayList<ChartSportView.Item>()
        val cadenceList = ArrayList<ChartSportView.Item>()
        var distance = 0.0
        // An empty list adds nothing and leaves every chart and the pace list empty, so
        // trackDetails[0] is read only when at least one sample exists.
        trackDetails.forEach {
            if (it.hr > 0) hrList.add(
                mViewBinding.chartHr.Item(
                    ((it.time - trackDetails[0].time) / 60000).toInt(),
                    it.hr
                )
            )
            // Only positive readings become points, and each chart collects its own list
            // independently.
            if (it.pace > 0) paceList.add(
                mViewBinding.chartPace.Item(
                    ((it.time - trackDetails[0].time) / 60000).toInt(),
                    it.pace
                )
            )
            if (it.cadence > 0) cadenceList.add(
                mViewBinding.chartCadence.Item(
                    ((it.time - trackDetails[0].time) / 60000).toInt(),
                    it.cadence
                )
            )
            // distance holds the last whole unit that got a row, so a row is added only when the
            // integer part rises. For example, 0.4, 1.2, 1.7 and 2.1 give rows 1 and 2. The early
            // return skips only the row, because the chart points were already added.
            if (it.distance > distance) {
                val dt = it.distance.toInt()
                if (dt == distance.toInt()) return@forEach
                distance = dt.toDouble()
                // Bar length in percent, paces of 20 minutes or slower fill the whole bar
                val res = if (it.pace > 20 * 60) 100.0 else it.pace.toDouble() / (20 * 60) * 100
                sportPaceChartList.add(
                    SportPaceChartData(
                        it.distance.toInt(),
                        res,
                        SportUtil.formatPace(it.pace)
                    )
                )
            }
        }
        // Notified after the refill so the RecyclerView reads the new rows.
        mViewBinding.rvPace.adapter?.notifyDataSetChanged()
        mViewBinding.chartHr.setValues(hrList)
        mViewBinding.chartPace.setValues(paceList)
        mViewBinding.chartCadence.setValues(cadenceList)
        displayChartView(type)
    }

    override fun initDataObserver() {

    }

    /**
     * Types 2 and 41–43 show all three sections; types 1, 3–8 and 44–47 show heart rate only; any
     * other type keeps the layout's own visibility.
     */
    private fun displayChartView(type: Int) {
        when (type) {
            2 -> {
                mViewBinding.clHeartRate.visibility = View.VISIBLE
                mViewBinding.clPace.visibility = View.VISIBLE
                mViewBinding.clStepFrequency.visibility = View.VISIBLE
            }
            41, 42, 43 -> {
                mViewBinding.clHeartRate.visibility = View.VISIBLE
                mViewBinding.clPace.visibility = View.VISIBLE
                mViewBinding.clStepFrequency.visibility = View.VISIBLE
            }
            1, 3, 4, 5, 6, 7, 8 -> {
                mViewBinding.clHeartRate.visibility = View.VISIBLE
                mViewBinding.clPace.visibility = View.GONE
                mViewBinding.clStepFrequency.visibility = View.GONE
            }
            44, 45, 46, 47 -> {
                mViewBinding.clHeartRate.visibility = View.VISIBLE
                mViewBinding.clPace.visibility = View.GONE
                mViewBinding.clStepFrequency.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling also drops the scheduled task if it has not run yet.
        timer!!.cancel()
    }

}
