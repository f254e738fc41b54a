/*
 * Shows the step-count screen: a top bar, a tab strip and one content area that holds a day, week,
 * month or year fragment. initView styles the bar and tabs and links tab selection to
 * switchFragment, which puts a new fragment in R.id.fragment_content each time a tab is picked.
 * The day view is loaded at start.
 */
package com.jalmevik.dalletor.ui.home

import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.github.mikephil.charting.data.Entry
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityStepBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.StepViewModel

class StepActivity : BaseMvvmActivity<StepViewModel, ActivityStepBinding>() {


    override fun getViewBinding(): ActivityStepBinding {
        return ActivityStepBinding.inflate(LayoutInflater.from(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_heart_rate
    }


    val entries = mutableListOf<Entry>()
    var xLabelArray = arrayListOf<String>()

    override fun initDataObserver() {

    }

    /**
     * Closes the screen from the left top-bar button and registers the tab listener before the
     * first page is shown.
     */
    override fun initView() {
        super.initView()
        mViewBinding.layoutTopbar.tvTopbarTitle.text = getString(R.string.title_step)
        mViewBinding.layoutTopbar.topbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        mViewBinding.tab.tabCalendar.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.main_color))
        mViewBinding.tab.tabCalendar.setTabTextColors(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.main_color))
        mViewBinding.layoutTopbar.tvTopbarRight.visibility = View.VISIBLE

        mViewBinding.layoutTopbar.tvTopbarLeft.setOnClickListener { finish() }

        mViewBinding.tab.tabCalendar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                switchFragment(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        // Adding a listener does not report the tab that is already selected, so the first page is
        // loaded directly.
        switchFragment(0)
        clearTooltipText()
    }

    /**
     * Turns off long-click on each tab and clears its tooltip. tooltipText exists only from API 26
     * (O), so the version check keeps older devices from calling it.
     */
    private fun clearTooltipText() {
        for (i in 0 until mViewBinding.tab.tabCalendar.tabCount) {
            val tab = mViewBinding.tab.tabCalendar.getTabAt(i)
            if (tab != null) {
                tab.view.isLongClickable = false
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    tab.view.tooltipText = null
                }
            }
        }
    }

    // Tab positions: 0 day, 1 week, 2 month, 3 year
    fun switchFragment(position: Int) {
        // Maps a tab position to a new fragment instance, with any position other than 1 to 3
        // falling back to the day view; for example, 2 gives StepMonthFragment. replace drops the
        // previous fragment and its state. commitAllowingStateLoss lets the commit run even after
        // state is saved, and the change may be lost if the activity is restored.
        when (position) {
            1 ->{
               StepWeekFragment()

            }
            2 ->{
                StepMonthFragment()
            }
            3 ->{
                StepYearFragment()
            }
            else -> {
                StepDayFragment()
            }
        }.also { fragment ->
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_content, fragment as Fragment)
                    .commitAllowingStateLoss()
        }

    }

}
