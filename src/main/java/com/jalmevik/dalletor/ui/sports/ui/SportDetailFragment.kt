/*
 * Builds the detail screen for one finished sport session from data another screen has already
 * placed in an activity-scoped view model. initView reads that value once, formats each figure
 * (using "--" for missing ones), fills a headline result, and then builds a list of info rows for
 * a RecyclerView. The sport type number decides both the headline metric and which rows appear.
 * There are no observers, so later changes to the LiveData are not shown.
 */
package com.jalmevik.dalletor.ui.sports.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.SportsInfoAdapter
import com.jalmevik.dalletor.databinding.FragmentSportDetailBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.tool.unit.CMUintConverter
import com.jalmevik.dalletor.tool.unit.KMUnitConverter
import com.jalmevik.dalletor.ui.sports.model.SportsInfoItem
import com.jalmevik.dalletor.ui.viewModel.SportDetailViewModel
import com.jalmevik.dalletor.ui.viewModel.StepViewModel
import com.jalmevik.dalletor.util.CalendarUtil
import com.jalmevik.dalletor.util.SportUtil

/**
 * The data shown comes from the activity-scoped SportDetailViewModel in the model field, not from
 * the StepViewModel type parameter.
 */
class SportDetailFragment : BaseMvvmFragment<StepViewModel, FragmentSportDetailBinding>() {

    /**
     * Scoped to the hosting activity, so this fragment shares the same instance as the screen that
     * opened it. sportsBeanLiveData must already hold a value before initView runs.
     */
    private val model: SportDetailViewModel by activityViewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSportDetailBinding {
        // Passing false leaves attaching the view to the fragment machinery.
        return FragmentSportDetailBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sport_detail
    }

    /**
     * Left empty because initView takes a one-time snapshot of the LiveData instead of observing
     * it.
     */
    override fun initDataObserver() {

    }

    override fun initView() {
        super.initView()
        // Both unit labels follow the app-wide HealthApplication.measureUnit, so the distance and
        // speed suffixes switch together with the chosen measurement system.
        val distanceUnit = KMUnitConverter().getConverter(HealthApplication.measureUnit).unit()
        val cmUnit = CMUintConverter().getConverter(HealthApplication.measureUnit).unit()
        val sportsBeanMsg = model.sportsBeanLiveData.value
        val distanceFormat: Double? =
            if (sportsBeanMsg?.distance != null) sportsBeanMsg.distance.toDouble() else null
        val speed = if (sportsBeanMsg != null) sportsBeanMsg.speed else null
        // The !! throws if the LiveData has no value yet. After this line every field is read
        // without null checks.
        val sportTime = CalendarUtil.formatSeconds(sportsBeanMsg!!.sportTime)
        //步频
        val stepFrequency = sportsBeanMsg.stepFrequency
        //卡路里
        val calorie = sportsBeanMsg.calorie
        //步幅
        val avgStride = sportsBeanMsg.avgStride
        // A zero or negative stride shows "--" instead of a number. For example, 0 gives "--" and
        // 72 gives "72".
        val averagePace = if (avgStride > 0) {
            sportsBeanMsg.avgStride.toString()
        } else {
            "--"
        }
        //步数
        var step: String = if (sportsBeanMsg.step > 0) {
            sportsBeanMsg.step.toString()
        } else {
            "--"
        }
        // SportUtil.formatPace is only called for a positive pace. Otherwise the row shows "--".
        var avgPace = "--"
        if (sportsBeanMsg.avgPace > 0) {
            avgPace = SportUtil.formatPace(sportsBeanMsg.avgPace)
        }
        mViewBinding.tvBeginTime.text = sportsBeanMsg.beginTime
        // This picks the headline figure. Types 1–8 and 45–47 show calories in kcal, and types
        // 41–44 show the distance with distanceUnit. Any other type leaves the result and unit
        // text as the layout set them.
        when (sportsBeanMsg.type) {
            1, 2, 3, 4, 5, 6, 7, 8,
            45, 46, 47 -> {
                mViewBinding.tvResult.text = sportsBeanMsg.calorie.toString()
                mViewBinding.tvUnit.text = getString(R.string.kcal)
            }
            41, 42, 43, 44 -> {
                // The distance is shown as its plain toString, with no rounding or formatting.
                var distance = sportsBeanMsg.distance
                val StringDis = distance.toString()
                mViewBinding.tvResult.text = StringDis
                mViewBinding.tvUnit.text = distanceUnit
            }
        }
        // The rows depend on the type. Types 4 and 44 get four rows, types 1, 3, 5–8 and 45–47 get
        // two, and types 2 and 41–43 get seven. Any other type gets none. For example, type 44
        // shows distance as the headline plus time, calories, pace and speed.
        val list = arrayListOf<SportsInfoItem>()
        when (sportsBeanMsg.type) {
            4, 44 -> {
                list.run {
                    add(
                        SportsInfoItem(
                            R.mipmap.ic_sport_seconds,
                            getString(R.string.sport_time),
                            sportTime,
                            ""
                        )
                    )
                    add(
                        SportsInfoItem(
                            R.mipmap.ic_sport_heat,
                            getString(R.string.heat),
                            calorie.toString(),
                            getString(R.string.kcal)
                        )
                    )
                    add(
                        SportsInfoItem(
                            R.mipmap.ic_sport_average_pace,
                            getString(R.string.average_pace),
                            avgPace,
                            ""
                        )
                    )
                    // If distanceUnit were "km", the unit would read "km/h". The speed value is
                    // interpolated exactly as stored.
                    add(
                        SportsInfoItem(
                            R.mipmap.ic_sport_average_speed,
                            getString(R.string.sport_average_speed),
                            "$speed",
                            "$distanceUnit/h"
                        )
                    )
                }
            }
            1, 3, 5, 6, 7, 8,
            45, 46, 47 -> {
                list.run {
                    add(
                        SportsInfoItem(
                            R.mipmap.ic_sport_seconds,
                            getString(R.string.sport_time),
                            sportTime,
                            ""
                        )
                    )
                    add(
                        SportsInfoItem(
                            R.mipmap.ic_sport_heat,
                            getString(R.string.heat),
                            calorie.toString(),
                            getString(R.string.kcal)
                        )
                    )
                }
            }
            2, 41, 42, 43 -> {
                list.run {
                    add(
                        SportsInfoItem(
                            R.mipmap.ic_sport_seconds,
                            getString(R.string.sport_time),
                            sportTime,
                            ""
                        )
                    )
                    add(
                        SportsInfoItem(
                            R.mipmap.ic_sport_heat,
                            getString(R.string.heat),
                            calorie.toString(),
                            getString(R.string.kcal)
                        )
                    )
                    add(
                        SportsInfoItem(
                            R.mipmap.ic_sport_average_pace,
                            getString(R.string.average_pace),
                            avgPace,
                            ""
                        )
                    )
                    add(
                        SportsInfoItem(
                            R.mipmap.ic_sport_average_speed,
                            getString(R.string.sport_average_speed),
                            "$speed",
                            "$distanceUnit/h"
                        )
                    )
                    add(
                        SportsInfoItem(
                            R.mipmap.ic_sport_left_foot,
                            getString(R.string.avg_step_frequency),
                            "$stepFrequency",
                            getString(R.string.step_or_minute)
                        )
                    )
                    // averagePace holds the stride text built above, so this row shows stride, or
                    // "--", labelled with cmUnit.
                    add(
                        SportsInfoItem(
                            R.mipmap.ic_sport_right_foot,
                            getString(R.string.sport_average_pace),
                            "$averagePace",
                            cmUnit
                        )
                    )
                    // The step count shows "--" when it is zero, with the step label still
                    // attached.
                    add(
                        SportsInfoItem(
                            R.mipmap.ic_sport_shoes,
                            getString(R.string.steps),
                            step,
                            getString(R.string.step)
                        )
                    )
                }
            }
            else -> {
            }
        }
        // An empty list, from an unlisted type, leaves the RecyclerView with no layout manager or
        // adapter, so it shows nothing.
        if (list.isNotEmpty()) {
            // The adapter receives the fully built list, which is not changed after this point.
            val sportsInfoAdapter = SportsInfoAdapter(list, context)
            mViewBinding.rvInfo.layoutManager = LinearLayoutManager(context)
            mViewBinding.rvInfo.adapter = sportsInfoAdapter
            sportsInfoAdapter.notifyDataSetChanged()
        }
    }


}
