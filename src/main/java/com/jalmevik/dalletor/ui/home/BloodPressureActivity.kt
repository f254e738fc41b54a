/*
 * Hosts the blood pressure screen: a tab row styled in the blood pressure colour and a container
 * that shows one fragment at a time. Selecting a tab replaces the container with a new day, week,
 * month or year fragment. The day fragment is shown directly at start because the selection
 * listener only reacts to later selection changes. Long-press tooltips on the tabs are turned off
 * before the listener is attached.
 */
package com.jalmevik.dalletor.ui.home

import android.os.Build
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.data.Entry
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityBloodOxygenBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.StepViewModel

class BloodPressureActivity : BaseMvvmActivity<StepViewModel, ActivityBloodOxygenBinding>() {

    val entries: List<Entry> =
        ArrayList()
    var xLabelArray = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_blood_oxygen
    }

    override fun getViewBinding() =
        ActivityBloodOxygenBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        super.initView()
        setStatusBar(false, true, getColor(R.color.bg_page))

        mViewBinding.tab.tabCalendar.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                this,
                R.color.blood_pressure
            )
        )
        mViewBinding.tab.tabCalendar.setTabTextColors(
            ContextCompat.getColor(
                this,
                R.color.black
            ),
            ContextCompat.getColor(this, R.color.blood_pressure)
        )

        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.blood_pressure)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }

        clearTooltipText()
        mViewBinding.tab.tabCalendar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    switchFragment(tab.position)
                }
                // Reselecting the current tab does nothing, so its fragment is not rebuilt.
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
            })

        switchFragment(0)
    }

    /**
     * Maps the tab position to a new fragment instance: 1 gives week, 2 month, 3 year, and
     * anything else, including 0, gives day. Each switch starts the fragment fresh rather than
     * reusing an earlier one. The commit allows state loss, so it does not throw if it runs after
     * the activity's state is saved, but such a change may not be restored.
     */
    fun switchFragment(position: Int) {
        var fragment: Fragment
        when (position) {
            1 -> {
                fragment = BloodPressureWeekFragment()
            }

            2 -> {
                fragment = BloodPressureMonthFragment()
            }

            3 -> {
                fragment = BloodPressureYearFragment()
            }

            else -> {
                fragment = BloodPressureDayFragment()
            }
        }
        // 执行切换
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_content, fragment)
            .commitAllowingStateLoss()
    }

    private fun clearTooltipText() {
        val tabCount = mViewBinding.tab.tabCalendar.tabCount
        for (index in 0 until tabCount) {
            val tab = mViewBinding.tab.tabCalendar.getTabAt(index)
            tab?.apply {
                view.isLongClickable = false // 禁用长按显示 Tooltip
                // tooltipText exists only from API 26 (O), hence the version check; on older
                // versions only long click is disabled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    view.tooltipText = null // 清除 Tooltip 文本
                }
            }
        }
    }

    /**
     * Registers no observers; this activity makes no view model requests of its own.
     */
    override fun initDataObserver() {
    }

}
