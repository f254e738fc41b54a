/*
 * Shows the heart-rate screen, where a tab strip chooses which period view fills the top
 * container. initView styles the status bar and tabs and sets the title, which closes the activity
 * when tapped. It then registers a tab listener that passes the selected tab's position to
 * switchFragment, and shows the first view directly. Each switch builds a new fragment and
 * replaces whatever the container held, so nothing from the previous period view is kept.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityHeartRateBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.viewModel.HeartRateViewModel

/**
 * description ：心率
 */
class HeartRateActivity :
    BaseMvvmActivity<HeartRateViewModel, ActivityHeartRateBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_heart_rate
    }

    override fun getViewBinding(): ActivityHeartRateBinding {
        return ActivityHeartRateBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        setStatusBar(false, true, resources.getColor(R.color.bg_page))
        mViewBinding.tab.tabCalendar.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.heart_rate));
        mViewBinding.tab.tabCalendar.setTabTextColors(
            ContextCompat.getColor(this, R.color.black),
            ContextCompat.getColor(this, R.color.heart_rate));
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.title_heart_rate);
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener {
            finish()
        }
        // Only onTabSelected acts; unselecting or reselecting the current tab leaves the shown
        // fragment as it is.
        mViewBinding.tab.tabCalendar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //tab 被选中时调用
                switchFragment(tab!!.position);
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //tab 从选中到未选中
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                //tab 重新选中
            }
        });
        // Adding the listener does not report the tab that is already selected, so the day view is
        // put in place here by hand.
        switchFragment(0);
    }

    override fun initDataObserver() {
    }

    /**
     * Maps the tab position to a period view: 1 gives week, 2 month and 3 year, while 0 and any
     * other value fall through to the day view.
     */
    fun switchFragment(position: Int) {
        val fragment: BaseMvvmFragment<*, *>;
        when (position) {
            3 -> {
                fragment = HeartRateYearFragment();
            }
            2 -> {
                fragment = HeartRateMonthFragment();
            }

            1 -> {
                fragment = HeartRateWeekFragment();
            }
            else -> {
                fragment = HeartRateDayFragment();
            }
        }
        val fragmentManager = supportFragmentManager
        // Each switch replaces the fragment currently shown in the container with the new one.
        // Allowing state loss lets the commit go through even
        // after state has been saved, at the cost of losing this change if the activity is
        // restored.
        fragmentManager.beginTransaction().replace(R.id.fl_top, fragment).commitAllowingStateLoss();
    }

}
