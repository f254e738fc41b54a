/*
 * Hosts four blood oxygen fragments (day, week, month and year) in the R.id.fl_top container and
 * swaps between them as tabs are picked. Each switch opens one transaction that first hides every
 * fragment in the container. It then adds the chosen fragment on first use or shows it afterwards,
 * so only one is visible at a time and each keeps its state while hidden. The tab listener passes
 * the tab position to switchFragment, and initView switches in the day fragment itself at the end.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityBloodOxygenBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.StepViewModel

/**
 * 血氧
 */
class BloodOxygenActivity: BaseMvvmActivity<StepViewModel, ActivityBloodOxygenBinding>() {
    var xLabelArray = ArrayList<String>()
    /**
     * Each of these instances is replaced by a fresh one the first time its tab is chosen, because
     * isAdded is false until then.
     */
    var dayFragment = BloodOxygenDayFragment()
    var weekFragment = BloodOxygenWeekFragment()
    var monthFragment = BloodOxygenMonthFragment()
    var yearFragment = BloodOxygenYearFragment()

    override fun getLayoutId(): Int {
        return R.layout.activity_blood_oxygen
    }

    override fun getViewBinding(): ActivityBloodOxygenBinding {
        return ActivityBloodOxygenBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()

        setStatusBar(false, true, ContextCompat.getColor(this, android.R.color.white))
        mViewBinding.layoutTopbar.rootView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                android.R.color.white
            )
        )
        mViewBinding.tab.tabCalendar.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                this,
                R.color.blood_oxygen
            )
        )
        mViewBinding.tab.tabCalendar.setTabTextColors(
            ContextCompat.getColor(this, R.color.black),
            ContextCompat.getColor(this, R.color.blood_oxygen)
        )
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.blood_oxygen)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { v: View? -> finish() }

        clearTooltipText()

        // Adding the listener does not report the tab that is already selected, which is why the
        // day fragment is switched in by hand after it.
        mViewBinding.tab.tabCalendar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Positions 0 to 3 map to day, week, month and year. Any other position only hides
                // everything.
                switchFragment(tab!!.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // 默认显示日统计
        switchFragment(0)
    }

    override fun initDataObserver() {}

    /**
     * Turns off long clicks and clears the tooltip text on each tab, so holding a tab shows
     * nothing. tooltipText exists only from API 26 (Build.VERSION_CODES.O), hence the version
     * check.
     */
    private fun clearTooltipText() {
        val sportTab = mViewBinding.tab.tabCalendar
        var i = 0
        while (i < sportTab.tabCount) {
            val tabView = sportTab.getTabAt(i)
            if (tabView != null) {
                tabView.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tabView.view.tooltipText = null
                }
            }
            i++
        }
    }

    private fun hideFragment(transaction: FragmentTransaction) {
        if (dayFragment != null) {
            transaction.hide(dayFragment!!)
        }
        if (weekFragment != null) {
            transaction.hide(weekFragment!!)
        }
        if (monthFragment != null) {
            transaction.hide(monthFragment!!)
        }
        if (yearFragment != null) {
            transaction.hide(yearFragment!!)
        }
        // Also hides any fragment in fl_top that is not one of the four fields. For example,
        // fragments the FragmentManager restores after the activity is recreated are different
        // instances from the fields.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment.id == R.id.fl_top) {
                transaction.hide(fragment)
            }
        }
    }

    private fun switchFragment(position: Int) {
        val manager = supportFragmentManager
        val ft = manager.beginTransaction()
        hideFragment(ft)
        when (position) {
            // A fragment that is not yet added is created anew and added. Once added, later picks
            // of the same tab only show it, and it keeps the data it loaded.
            0 -> if (!dayFragment!!.isAdded) {
                dayFragment = BloodOxygenDayFragment()
                ft.add(R.id.fl_top, dayFragment!!)
            } else {
                ft.show(dayFragment!!)
            }

            1 -> if (!weekFragment!!.isAdded) {
                weekFragment = BloodOxygenWeekFragment()
                ft.add(R.id.fl_top, weekFragment!!)
            } else {
                ft.show(weekFragment!!)
            }

            2 -> if (!monthFragment!!.isAdded) {
                monthFragment = BloodOxygenMonthFragment()
                ft.add(R.id.fl_top, monthFragment!!)
            } else {
                ft.show(monthFragment!!)
            }

            3 -> if (!yearFragment!!.isAdded) {
                yearFragment = BloodOxygenYearFragment()
                ft.add(R.id.fl_top, yearFragment!!)
            } else {
                ft.show(yearFragment!!)
            }
        }
        // The hides and the single add or show go out in one commit, so the old fragment
        // disappears and the new one appears in the same step.
        ft.commit()
    }
}
