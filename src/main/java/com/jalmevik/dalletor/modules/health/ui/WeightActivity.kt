/*
 * Hosts four weight views, for day, week, month and year, in the single fl_top container,
 * switching between them by tab. Each switch runs one transaction that hides every fragment and
 * then adds or shows the chosen one. Fragments are added under fixed tags. After recreation
 * initView looks those tags up and reuses the restored instances, so copies are not stacked on top
 * of them. The day view opens first, the history button opens WeightRecordActivity, and tapping
 * the title closes the screen.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityWeightBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.HeartRateViewModel

class WeightActivity: BaseMvvmActivity<HeartRateViewModel, ActivityWeightBinding>() {
    var xLabelArray: ArrayList<String> = ArrayList()
    /**
     * These instances only join the fragment manager when their tab is first chosen. Until then
     * switchFragment replaces each one with a fresh instance before adding it.
     */
    var dayFragment: WeightDayFragment = WeightDayFragment()
    var weekFragment: WeightWeekFragment = WeightWeekFragment()
    var monthFragment: WeightMonthFragment = WeightMonthFragment()
    var yearFragment: WeightYearFragment = WeightYearFragment()
    override fun initDataObserver() {}

    override fun getViewBinding(): ActivityWeightBinding {
        return ActivityWeightBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, android.R.color.white))
        mViewBinding.clWeight.rootView
            .setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        // The weight colour marks both the indicator and the selected tab text, while unselected
        // text stays black.
        mViewBinding.tab.tabCalendar.setSelectedTabIndicatorColor(
            ContextCompat.getColor(this, R.color.weight)
        )
        mViewBinding.tab.tabCalendar.setTabTextColors(
            ContextCompat.getColor(this, R.color.black),
            ContextCompat.getColor(this, R.color.weight)
        )
        mViewBinding.clWeight.tvTitle.text = getString(R.string.title_weight)
        mViewBinding.clWeight.tvTitle.setOnClickListener {
            finish()
        }
        // Only a real selection switches views; reselecting the current tab does nothing, so its
        // fragment keeps its state.
        mViewBinding.tab.tabCalendar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                switchFragment(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        mViewBinding.ibHistory.setOnClickListener{
            startActivity(Intent(this@WeightActivity, WeightRecordActivity::class.java))
        }
        clearTooltipText()
        // Fragments restored by the fragment manager after recreation are reused instead of
        // adding fresh duplicates.
        (supportFragmentManager.findFragmentByTag("weight_day") as? WeightDayFragment)?.let { dayFragment = it }
        (supportFragmentManager.findFragmentByTag("weight_week") as? WeightWeekFragment)?.let { weekFragment = it }
        (supportFragmentManager.findFragmentByTag("weight_month") as? WeightMonthFragment)?.let { monthFragment = it }
        (supportFragmentManager.findFragmentByTag("weight_year") as? WeightYearFragment)?.let { yearFragment = it }
        // Adding the listener does not fire for the tab already selected, so the day view is shown
        // directly.
        switchFragment(0)
    }

    /**
     * Each tab has long-press disabled, and its tooltip is cleared, so pressing and holding a tab
     * pops nothing up. View tooltips exist only from Android O, hence the version check.
     */
    private fun clearTooltipText() {
        var i = 0
        val count: Int = mViewBinding.tab.tabCalendar.tabCount
        while (i < count) {
            if (mViewBinding.tab.tabCalendar.getTabAt(i) != null) {
                val tab =
                    (mViewBinding.tab.tabCalendar.getTabAt(i))
                tab!!.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.tooltipText = null
                }
            }
            i++
        }
    }

    /**
     * Every reference is hidden so that, within the same transaction, only the fragment chosen
     * afterwards ends up visible.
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

    /**
     * Example: index 2 the first time finds monthFragment not added, so a new instance is added
     * under "weight_month". The next time isAdded is true and it is just shown. These tags must
     * match the lookups in initView. An index outside 0..3 only hides everything.
     */
    private fun switchFragment(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        hideFragment(transaction)
        when (index) {
            0 -> if (!dayFragment!!.isAdded) {
                dayFragment = WeightDayFragment()
                transaction.add(R.id.fl_top, dayFragment!!, "weight_day")
            } else {
                transaction.show(dayFragment!!)
            }
            1 -> if (!weekFragment!!.isAdded) {
                weekFragment = WeightWeekFragment()
                transaction.add(R.id.fl_top, weekFragment!!, "weight_week")
            } else {
                transaction.show(weekFragment!!)
            }
            2 -> if (!monthFragment!!.isAdded) {
                monthFragment = WeightMonthFragment()
                transaction.add(R.id.fl_top, monthFragment!!, "weight_month")
            } else {
                transaction.show(monthFragment!!)
            }
            3 -> if (!yearFragment!!.isAdded) {
                yearFragment = WeightYearFragment()
                transaction.add(R.id.fl_top, yearFragment!!, "weight_year")
            } else {
                transaction.show(yearFragment!!)
            }
        }
        // The hide and the add or show are committed together as one transaction.
        transaction.commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_weight
    }
}
