/*
 * Shows one indoor sport on the home screen: its background picture, its total calories from
 * SportsFragment, a week calendar and a start button. The sport id is kept in the fragment
 * arguments and is read back through sportType each time it is needed. onCreateView builds the
 * binding and the calendar adapter, and onViewCreated fills in the text, image and click handlers.
 * onResume rebuilds the adapter from the current dates, and refreshData reloads the calorie value
 * and redraws the calendar. Every step uses the binding with !!, so each must run only while the
 * view exists.
 */
package com.jalmevik.dalletor.ui.sports.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.WeekCalendarAdapter
import com.jalmevik.dalletor.databinding.FragmentHomeSportBinding
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.device.WatchViewModel

/**
 * 首页-室内运动
 */
class HomeSportIndoorFragment() : HomeSportBaseFragment() {
    /**
     * Stores the id in arguments; the system uses the no-argument constructor when it re-creates
     * the fragment.
     */
    constructor(sportType: Int) : this() { arguments = bundleOf("sportType" to sportType) }

    /** Kept in the arguments, so a page the system re-creates (a rotation) shows the same sport. */
    private val sportType get() = requireArguments().getInt("sportType")
    private var mBinding: FragmentHomeSportBinding? = null
    private var adapter: WeekCalendarAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentHomeSportBinding.inflate(inflater, container, false)
        //Sports record
        mBinding!!.clView.tvTitle.setOnClickListener {
            var intent = Intent(activity, SportsRecordActivity::class.java)
            // Passes the sport id under the extra key "model".
            intent.putExtra("model", sportType)
            startActivity(intent)
        }
        //日历
        mBinding!!.clView.rvCalendar.layoutManager = GridLayoutManager(context, 7)
        // With the seven-column grid, each row holds one week of the dates that SportsFragment
        // supplies.
        adapter = WeekCalendarAdapter(SportsFragment.getCalendarDates())
        mBinding!!.clView.rvCalendar.adapter = adapter
        return mBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on every resume so that dates changed while the page was hidden are shown; this
        // replaces the adapter made in onCreateView.
        adapter = WeekCalendarAdapter(SportsFragment.getCalendarDates())
        mBinding!!.clView.rvCalendar.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the week calendar row opens the popup below viewTop.
        initCalendar(mBinding!!.viewTop, mBinding!!.clView.llSportsWeekCalendar)
        mBinding!!.clView.tvUnit.text = getString(R.string.kcal)
        mBinding!!.clView.tvTitle.setText(R.string.sport_total_calorie)
        val value = SportsFragment.getDetailType(sportType)
        // A null or empty value is shown as 0.00.
        mBinding!!.clView.tvValue.text = if (TextUtils.isEmpty(value)) "0.00" else value
        mBinding!!.clView.imgGo.setOnClickListener {
            var viewModel = WatchViewModel()
            // Checks run in order: with no bound device, the unbound tip is shown. A bound but
            // unconnected watch shows the disconnected toast and stops. Only after both checks
            // does the countdown start for this sport.
            if (viewModel.isBindDevice()) {
                if (WatchManager.getInstance().connectedDevice == null) {
                    ToastUtils.showLong(R.string.device_is_disconnected)
                    return@setOnClickListener
                }
                SportsCountdownFragment.startByIndoorRunning(requireContext(), sportType)
            } else {
                ToastUtils.showShort(R.string.tips_unbound_device)
            }
        }
        // Maps sport ids to background pictures, for example 1 to push-up, 8 to sit-up and 45 to
        // badminton; an id not listed keeps the image set by the layout.
        when (sportType) {
            1 -> {
                mBinding!!.clView.imgvBg.setImageResource(R.mipmap.img_sport_push_up)
            }
            8 -> {
                mBinding!!.clView.imgvBg.setImageResource(R.mipmap.img_sport_sit_up)
            }
            3 -> {
                mBinding!!.clView.imgvBg.setImageResource(R.mipmap.img_sport_plank)
            }
            5 -> {
                mBinding!!.clView.imgvBg.setImageResource(R.mipmap.img_sport_jump_rope)
            }
            7 -> {
                mBinding!!.clView.imgvBg.setImageResource(R.mipmap.img_sport_battling_rope)
            }
            6 -> {
                mBinding!!.clView.imgvBg.setImageResource(R.mipmap.img_sport_yoga)
            }
            2 -> {
                mBinding!!.clView.imgvBg.setImageResource(R.mipmap.img_sport_indoor_running)
            }
            4 -> {
                mBinding!!.clView.imgvBg.setImageResource(R.mipmap.img_sport_indoor_cycling)
            }
            47 -> {
                mBinding!!.clView.imgvBg.setImageResource(R.mipmap.img_sport_football)
            }
            46 -> {
                mBinding!!.clView.imgvBg.setImageResource(R.mipmap.img_sport_basketball)
            }
            45 -> {
                mBinding!!.clView.imgvBg.setImageResource(R.mipmap.img_sport_badminton)
            }
        }
    }

    override fun refreshData() {
        super.refreshData()
        val value = SportsFragment.getDetailType(sportType)
        mBinding!!.clView.tvValue.text = if (TextUtils.isEmpty(value)) "0.00" else value
        // Both the binding and the adapter use !!, so this throws if it is called before
        // onCreateView has run.
        adapter!!.notifyDataSetChanged()
    }
}
