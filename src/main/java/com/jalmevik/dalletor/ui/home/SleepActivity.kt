/*
 * Hosts the sleep screens, with a tab row that swaps a day, week, month or year fragment into
 * frameLayout. On first creation the day fragment is added directly. Long-press and tooltips are
 * turned off on every tab. There is no data to observe here, because each fragment loads its own
 * data.
 */
package com.jalmevik.dalletor.ui.home

import android.os.Build
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.data.Entry
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivitySleepBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.SimpleViewModel
import java.util.ArrayList

class SleepActivity : BaseMvvmActivity<SimpleViewModel, ActivitySleepBinding>() {

    val entries: List<Entry> = ArrayList()
    var xLabelArray = ArrayList<String>()

    override fun getViewBinding(): ActivitySleepBinding {
        return ActivitySleepBinding.inflate(LayoutInflater.from(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sleep
    }

    override fun initView() {
        super.initView()
        setStatusBar(false, true, resources.getColor(R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.title_sleep)
        // Tapping the title closes the activity.
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }

        mViewBinding.tab.tabCalendar.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.sleep))
        mViewBinding.tab.tabCalendar.setTabTextColors(ContextCompat.getColor(this,R.color.black),ContextCompat.getColor(this,R.color.sleep))

        mViewBinding.tab.tabCalendar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions 0 to 2 map to day, week and month. Any other index, including 3, shows
                // the year view. Each selection creates a new fragment instance, so the previous
                // view's state is not kept.
                when (tab.position) {
                    0 -> {
                        replaceFragment(SleepDayFragment())
                    }
                    1 -> {
                        replaceFragment(SleepWeekFragment())
                    }
                    2 -> {
                        replaceFragment(SleepMonthFragment())
                    }
                    else -> {
                        replaceFragment(SleepYearFragment())
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Tapping the tab that is already selected does nothing, so the current fragment is
            // not reloaded.
            override fun onTabReselected(tab: TabLayout.Tab) {}

        })
        // Acts only on the tabs that exist when it is called, so tabs added later keep their
        // long-press and tooltip.
        clearTooltipText()
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment is added only when the container is empty, so a fragment that
        // FragmentManager restores after the activity is recreated is not duplicated.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) {
            transaction.add(R.id.frameLayout,SleepDayFragment())
        }
        transaction.commit()
    }

    override fun initDataObserver() {
    }

    private fun clearTooltipText() {
        for (i in 0 until mViewBinding.tab.tabCalendar.tabCount) {
            val tab: TabLayout.Tab? = mViewBinding.tab.tabCalendar.getTabAt(i)
            if (tab != null) {

                // 禁用长按操作
                tab.view.isLongClickable = false

                // 清空文本提示框内容
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // tooltipText needs API 26, which is why the version check guards it.
                    tab.view.tooltipText = null
                }
            }
        }
    }

    private fun replaceFragment(fragment:Fragment){
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes whatever fragment is currently in frameLayout before adding the new one.
        transaction.replace(R.id.frameLayout,fragment)
        transaction.commit()
    }
}
