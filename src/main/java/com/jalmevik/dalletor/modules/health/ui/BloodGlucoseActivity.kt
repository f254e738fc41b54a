/*
 * Shows blood glucose data in four tab-selected periods, swapping one fragment at a time into the
 * fl_top container. initView sets the top bar title, strips tab tooltips and registers the tab
 * listener. It then shows the first tab's fragment directly, because registering the listener does
 * not report the tab that is already selected. Every tab selection builds a new fragment instance
 * rather than reusing an earlier one.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.os.Build
import android.view.LayoutInflater

import com.github.mikephil.charting.data.Entry
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityBloodOxygenBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.viewModel.StepViewModel

class BloodGlucoseActivity : BaseMvvmActivity<StepViewModel, ActivityBloodOxygenBinding>() {

    val entries = mutableListOf<Entry>()
    var xLabelArray = arrayListOf<String>()

    override fun getViewBinding(): ActivityBloodOxygenBinding {
        return ActivityBloodOxygenBinding.inflate(LayoutInflater.from(this))
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        super.initView()
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.blood_glucose)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }

        clearTooltipText()

        mViewBinding.tab.tabCalendar.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                switchFragment(tab!!.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        switchFragment(0)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_blood_oxygen
    }


    /**
     * Turns off long-press on each tab view and, on API 26 and above where tooltipText exists,
     * clears its tooltip, so holding a tab does not pop up its label. Only tabs present at this
     * point are affected.
     */
    private fun clearTooltipText() {
        val tabCount = mViewBinding.tab.tabCalendar.tabCount
        for (i in 0 until tabCount) {
            val tabView = mViewBinding.tab.tabCalendar.getTabAt(i)
            tabView?.view?.isLongClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tabView?.view?.tooltipText = null
            }
        }

    }

    /**
     * Maps tab index 0 to 3 to the day, week, month and year fragments, and falls back to the day
     * view for any other index. For example, position 5 shows BloodGlucoseDayFragment.
     */
    fun switchFragment(position: Int) {
        val fragment: BaseMvvmFragment<*, *> = when (position) {
            0 -> BloodGlucoseDayFragment()
            1 -> BloodGlucoseWeekFragment()
            2 -> BloodGlucoseMonthFragment()
            3 -> BloodGlucoseYearFragment()
            else -> BloodGlucoseDayFragment()
        }

        // Using replace removes the earlier fragment from the container, so each tab switch shows
        // only one. commitAllowingStateLoss avoids an exception if this runs after
        // the state is saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_top, fragment)
            .commitAllowingStateLoss()
    }




}
