/*
 * Blood oxygen screen whose tabs choose a day, week, month or year view. initView colours the tabs
 * and title, turns off long-press and tooltips on the tabs, and then shows the day view. After
 * that, each tab selection builds a new fragment for that period and puts it in the content
 * container.
 */
package com.jalmevik.dalletor.ui.home

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityBloodOxygenBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.viewModel.StepViewModel

class BloodOxygenActivity : BaseMvvmActivity<StepViewModel, ActivityBloodOxygenBinding?>() {
    val entries: MutableList<Entry> = ArrayList()

    override fun getViewBinding(): ActivityBloodOxygenBinding =
        ActivityBloodOxygenBinding.inflate(LayoutInflater.from(this))
    override fun initView() {
        super.initView()
        setStatusBar(false, true, getColor(R.color.bg_page))

        // The indicator and the selected tab text use the blood_oxygen colour, and unselected tab
        // text is black.
        mViewBinding!!.tab.tabCalendar.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                this,
                R.color.blood_oxygen
            )
        )
        mViewBinding!!.tab.tabCalendar.setTabTextColors(
            ContextCompat.getColor(
                this, R.color.black
            ), ContextCompat.getColor(this, R.color.blood_oxygen)
        )
        mViewBinding!!.layoutTopbar.tvTitle.text = getString(R.string.blood_oxygen)
        // Tapping the title closes the activity.
        mViewBinding!!.layoutTopbar.tvTitle.setOnClickListener { view: View? -> finish() }

        // This runs once at setup, so it only affects the tabs that exist at that moment.
        clearTooltipText()

        mViewBinding!!.tab.tabCalendar.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position is passed straight through, so the tab order must match the
                // mapping in switchFragment.
                switchFragment(tab!!.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Shows the day view at start directly, without waiting for a tab selection event.
        switchFragment(0)
    }

    var xLabelArray = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_blood_oxygen
    }

    override fun initDataObserver() {


    }

    fun switchFragment(position: Int) {
        // Positions 1, 2 and 3 map to week, month and year; 0 and any other value fall back to
        // day, so position 5 shows the day view.
        val fragment: BaseMvvmFragment<*, *> = when (position) {
            1 -> {
                BloodOxygenWeekFragment()
            }

            2 -> {
                BloodOxygenMonthFragment()
            }

            3 -> {
                BloodOxygenYearFragment()
            }

            else -> {
                BloodOxygenDayFragment()
            }
        }
        // Each switch replaces the fragment in the container with a new instance.
        // Allowing state loss lets the commit go through after state is saved, but such a change
        // may not survive a restore.
        supportFragmentManager.beginTransaction()
            .replace(com.jalmevik.dalletor.R.id.fragment_content, fragment)
            .commitAllowingStateLoss()
    }


    /**
     * 清除所有tab的长按提示
     */

    private fun clearTooltipText() {
        val tabCount = mViewBinding!!.tab.tabCalendar.tabCount
        // Covers indices 0 to tabCount-1; with zero tabs the loop does nothing.
        for (i in 0..<tabCount) {
            val tab = mViewBinding!!.tab.tabCalendar.getTabAt(i)
            tab?.view?.setLongClickable(false)
            // setTooltipText only exists from API 26 (O), hence the check; long-click is turned
            // off on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab?.view?.setTooltipText(null)
            }
        }
    }
}
