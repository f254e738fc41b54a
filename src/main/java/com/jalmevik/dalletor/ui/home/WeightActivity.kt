/*
 * Hosts the weight detail screens under a four-position tab bar, swapping a day, week, month or
 * year fragment into frameLayout by tab position. initView styles the status bar and tabs, turns
 * the title into a close control and turns off the tabs' long-press tooltips. It then adds the day
 * fragment only when the container is empty. Each tab selection replaces the container with a
 * fresh fragment instance, so state from the previous tab is not kept.
 */
package com.jalmevik.dalletor.ui.home

import android.os.Build
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.data.Entry
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityWeightBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.HeartRateViewModel

class WeightActivity : BaseMvvmActivity<HeartRateViewModel, ActivityWeightBinding>() {
    val entries: List<Entry> = ArrayList()
    var xLabelArray: ArrayList<String> = arrayListOf()

    override fun getViewBinding(): ActivityWeightBinding =
        ActivityWeightBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId(): Int = R.layout.activity_weight

    override fun initDataObserver() {
    }

    override fun initView() {
        super.initView()

        setStatusBar(transparent = false, darkFont = true, color = getColor(R.color.bg_page))
        // 切换下划线
        mViewBinding.tab.tabCalendar.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                this,
                R.color.weight
            )
        );
        //切换文字颜色
        mViewBinding.tab.tabCalendar.setTabTextColors(
            ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(
                this,
                R.color.weight
            )
        );

        mViewBinding.clWeight.tvTitle.text = getString(R.string.title_weight)
        // The title view doubles as the back control and finishes the activity.
        mViewBinding.clWeight.tvTitle.setOnClickListener {
            finish()
        }


        // Runs over only the tabs that exist at this point; tabs added later would keep their
        // tooltips.
        clearTooltipText()
        mViewBinding.tab.tabCalendar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any position above 2 falls through to the year fragment, for example position 3.
                when (tab.position) {
                    0 -> replaceFragment(WeightDayDetailFragment())
                    1 -> replaceFragment(WeightWeekDetailFragment())
                    2 -> replaceFragment(WeightMonthDetailFragment())
                    else -> replaceFragment(WeightYearDetailFragment())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        val transaction = supportFragmentManager.beginTransaction()
        // After recreation the FragmentManager restores the previous fragment, and this check
        // avoids stacking a second day fragment on top of it.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) {
            transaction.add(R.id.frameLayout, WeightDayDetailFragment())
        }
        transaction.commit()


    }

    /**
     * No back-stack entry is added, so Back leaves the activity instead of returning to the
     * previous tab.
     */
    private fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameLayout, fragment)
        transaction.commit()
    }

    private fun clearTooltipText() {
        for (i in 0 until mViewBinding.tab.tabCalendar.tabCount) {
            val tab: TabLayout.Tab? = mViewBinding.tab.tabCalendar.getTabAt(i)
            tab?.view?.apply {
                isLongClickable = false
                // tooltipText exists only from API 26, hence the version check; long-click is
                // turned off on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tooltipText = null
                }
            }
        }
    }

}
