/*
 * Hosts the day, week, month and year sleep pages in one container and switches between them from
 * a tab bar. Switching hides every page and then shows the chosen one, or adds it under a fixed
 * tag the first time; pages are never replaced. Because of these tags, initView can pick up pages
 * the fragment manager restored before it shows the day page.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.content.Context
import android.os.Build
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivitySleepBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.SimpleViewModel

import java.util.ArrayList

/**
 * 睡眠页面
 */
class SleepActivity : BaseMvvmActivity<SimpleViewModel, ActivitySleepBinding>(){

    var xLabelArray = ArrayList<String>()

    /**
     * These first instances are only placeholders; initView takes any page restored by the
     * fragment manager, and switchFragment replaces the rest with a new instance the first time
     * its tab is added.
     */
    var dayFragment: SleepDayFragment = SleepDayFragment()
    var weekFragment: SleepWeekFragment = SleepWeekFragment()
    var monthFragment: SleepMonthFragment = SleepMonthFragment()
    var yearFragment: SleepYearFragment = SleepYearFragment()

    override fun getViewBinding(): ActivitySleepBinding {
        return ActivitySleepBinding.inflate(LayoutInflater.from(this))
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        super.initView()

        // Makes the status bar white; the meaning of the two flags is defined by BaseMvvmActivity.
        setStatusBar(false, true, ContextCompat.getColor(this, android.R.color.white))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.title_sleep)
        mViewBinding.layoutTopbar.rootView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                android.R.color.white
            )
        )
        // Tapping the title closes the page.
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener {
            finish()
        }
        mViewBinding.tab.tabCalendar.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                this,
                R.color.sleep
            )
        )
        // Unselected tabs use black text and the selected tab uses the sleep color.
        mViewBinding.tab.tabCalendar.setTabTextColors(
            ContextCompat.getColor(this, R.color.black),
            ContextCompat.getColor(this, R.color.sleep)
        )

        // Only a new selection switches pages; reselecting the current tab does nothing.
        mViewBinding.tab.tabCalendar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                switchFragment(tab.position)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Turns off long-press on each tab and, on API 26 and later, clears its tooltip text.
        clearTooltipText()
        // These lookups must run before switchFragment(0). Otherwise the placeholders report not
        // added, and a second page would be added under a tag that a restored page already uses.
        supportFragmentManager.findFragmentByTag("sleep_day")?.let { dayFragment = it as SleepDayFragment }
        supportFragmentManager.findFragmentByTag("sleep_week")?.let { weekFragment = it as SleepWeekFragment }
        supportFragmentManager.findFragmentByTag("sleep_month")?.let { monthFragment = it as SleepMonthFragment }
        supportFragmentManager.findFragmentByTag("sleep_year")?.let { yearFragment = it as SleepYearFragment }
        // Selecting a tab is what triggers the listener, so the first page is shown explicitly
        // here.
        switchFragment(0)
    }

    private fun clearTooltipText() {
        val count: Int = mViewBinding.tab.tabCalendar.getTabCount()
        for (i in 0 until count) {
            val tab: TabLayout.Tab? = mViewBinding.tab.tabCalendar.getTabAt(i)
            if (tab != null) {
                tab.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.tooltipText = null
                }
            }
        }
    }

    /**
     * The four fields have non-null types, so each let block always runs and every page is hidden.
     */
    private fun hideFragment(transaction: FragmentTransaction) {
        dayFragment?.let {
            transaction.hide(it)
        }
        weekFragment?.let {
            transaction.hide(it)
        }
        monthFragment?.let {
            transaction.hide(it)
        }
        yearFragment?.let {
            transaction.hide(it)
        }
    }

    private fun switchFragment(position: Int) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()

        // 先隐藏所有的fragment， 然后显示当前的fragment
        hideFragment(transaction)

        // A position outside 0 to 3 leaves every page hidden.
        when (position) {
            0 -> {
                // For example, the first tap on the week tab finds the placeholder not added, so a
                // new SleepWeekFragment is added under "sleep_week" and later taps only show it.
                // The same pattern holds for each branch.
                if (!dayFragment!!.isAdded) {
                    dayFragment = SleepDayFragment()
                    transaction.add(R.id.fl_top, dayFragment!!, "sleep_day")
                } else {
                    transaction.show(dayFragment!!)
                }
            }
            1 -> {
                if (!weekFragment!!.isAdded) {
                    weekFragment = SleepWeekFragment()
                    transaction.add(R.id.fl_top, weekFragment!!, "sleep_week")
                } else {
                    transaction.show(weekFragment!!)
                }
            }
            2 -> {
                if (!monthFragment!!.isAdded) {
                    monthFragment = SleepMonthFragment()
                    transaction.add(R.id.fl_top, monthFragment!!, "sleep_month")
                } else {
                    transaction.show(monthFragment!!)
                }
            }
            3 -> {
                if (!yearFragment!!.isAdded) {
                    yearFragment = SleepYearFragment()
                    transaction.add(R.id.fl_top, yearFragment!!, "sleep_year")
                } else {
                    transaction.show(yearFragment!!)
                }
            }
        }

        // commit is asynchronous, so the hide and show are applied on a later pass of the main
        // thread.
        transaction.commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sleep
    }
}
