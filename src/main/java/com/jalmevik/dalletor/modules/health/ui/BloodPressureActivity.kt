/*
 * Hosts the day, week, month and year blood pressure fragments in one container and switches
 * between them with a tab bar. Tab selection calls switchFragment, which hides all four in one
 * transaction and then shows the chosen fragment, adding it the first time. Before the first
 * switch, initView takes over any fragments the fragment manager already holds.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.os.Build
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityBloodOxygenBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.StepViewModel

class BloodPressureActivity : BaseMvvmActivity<StepViewModel, ActivityBloodOxygenBinding>() {
    var xLabelArray = arrayListOf<String>()
    /**
     * There is one field per tab; each is replaced by a restored instance in initView, or by a new
     * instance when switchFragment finds it not added.
     */
    var dayFragment: BloodPressureDayFragment = BloodPressureDayFragment()
    var weekFragment: BloodPressureWeekFragment = BloodPressureWeekFragment()
    var monthFragment: BloodPressureMonthFragment = BloodPressureMonthFragment()
    var yearFragment: BloodPressureYearFragment = BloodPressureYearFragment()

    override fun getViewBinding(): ActivityBloodOxygenBinding {
        return ActivityBloodOxygenBinding.inflate(LayoutInflater.from(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_blood_oxygen
    }

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, android.R.color.white))
        mViewBinding.layoutTopbar.rootView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        // The indicator and the selected tab text use the blood pressure color, and unselected
        // tabs are black.
        mViewBinding.tab.tabCalendar.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.blood_pressure))
        mViewBinding.tab.tabCalendar.setTabTextColors(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.blood_pressure))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.blood_pressure)
        // Tapping the title closes the activity.
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        clearTooltipText()
        mViewBinding.tab.tabCalendar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Tab positions 0 to 3 map to day, week, month and year.
                switchFragment(p0!!.position)
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

        })
        // After recreation the fragment manager already holds the restored fragments; use those.
        supportFragmentManager.fragments.forEach {
            when (it) {
                is BloodPressureDayFragment -> dayFragment = it
                is BloodPressureWeekFragment -> weekFragment = it
                is BloodPressureMonthFragment -> monthFragment = it
                is BloodPressureYearFragment -> yearFragment = it
            }
        }
        // The day tab is shown at start; this runs after restored fragments have been taken over,
        // so a restored day fragment is shown rather than added again.
        switchFragment(0)
    }

    override fun initDataObserver() {
    }

    /**
     * Turns off long click on every tab and, where supported, clears its tooltip, so a long press
     * shows no tooltip.
     */
    private fun clearTooltipText() {
        val count: Int = mViewBinding.tab.tabCalendar.getTabCount()
        for (i in 0 until count) {
            //获取指定位置的Tab
            val tab: TabLayout.Tab? = mViewBinding.tab.tabCalendar.getTabAt(i)
            tab?.let {
                it.view.isLongClickable = false
                // tooltipText is only available from Android O onward.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    it.view.tooltipText = null
                }
            }
        }
    }

    /**
     * Hides all four fragments in the caller's transaction, so only the one that switchFragment
     * shows afterwards is visible.
     */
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
    }

    private fun switchFragment(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // 隐藏上次选择的fragment
        hideFragment(transaction)

        // Positions outside 0 to 3 leave all fragments hidden.
        when (position) {
            0 -> {
                // A fragment that is not added yet is swapped for a fresh instance and added to
                // fl_top; one already added is only shown, so it keeps its state and loaded data.
                if (!dayFragment!!.isAdded) {
                    dayFragment =  BloodPressureDayFragment()
                    transaction.add(R.id.fl_top, dayFragment!!)
                } else {
                    transaction.show(dayFragment!!)
                }
            }
            1 -> {
                if (!weekFragment!!.isAdded) {
                    weekFragment =  BloodPressureWeekFragment()
                    transaction.add(R.id.fl_top, weekFragment!!)
                } else {
                    transaction.show(weekFragment!!)
                }
            }
            2 -> {
                if (!monthFragment!!.isAdded) {
                    monthFragment =  BloodPressureMonthFragment()
                    transaction.add(R.id.fl_top, monthFragment!!)
                } else {
                    transaction.show(monthFragment!!)
                }
            }
            3 -> {
                if (!yearFragment!!.isAdded) {
                    yearFragment =  BloodPressureYearFragment()
                    transaction.add(R.id.fl_top, yearFragment!!)
                } else {
                    transaction.show(yearFragment!!)
                }
            }
        }

        // Hide, add and show steps are committed together as one transaction.
        transaction.commit()
    }

}
