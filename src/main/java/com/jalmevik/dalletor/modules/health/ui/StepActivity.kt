/*
 * Hosts four step-count fragments (day, week, month, year) in one container and swaps between them
 * as the calendar tab changes. initView styles the top bar and tabs, adopts any fragments the
 * fragment manager restored, then shows the day page. Each tab selection calls switchFragment,
 * which hides all four pages in one transaction, then either adds a new instance or shows the one
 * already added. Hidden pages stay added, so switching back reuses the same instance instead of
 * rebuilding it.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.os.Build
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityStepBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.StepViewModel

class StepActivity : BaseMvvmActivity<StepViewModel, ActivityStepBinding>() {
    override fun getLayoutId(): Int =
        R.layout.activity_step

    var xLabelArray= ArrayList<String>()

    /**
     * These start as new instances that are not yet added. switchFragment replaces any that is not
     * added, and initView swaps in restored ones.
     */
    var dayFragment: StepDayFragment= StepDayFragment()
    var weekFragment: StepWeekFragment= StepWeekFragment()
    var monthFragment: StepMonthFragment= StepMonthFragment()
    var yearFragment  : StepYearFragment= StepYearFragment()



    override fun getViewBinding(): ActivityStepBinding {
        return ActivityStepBinding.inflate(LayoutInflater.from(this))
    }
    override fun initDataObserver() {

    }

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, android.R.color.white))
        mViewBinding.layoutTopbar.tvTitle.text=getString(R.string.title_step)
        mViewBinding.layoutTopbar.rootView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        // Tapping the title closes the screen.
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener {
            finish()
        }
        mViewBinding.tab.tabCalendar.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.main_color))
        mViewBinding.tab.tabCalendar.setTabTextColors(ContextCompat.getColor(this, R.color.black),
            ContextCompat.getColor(this, R.color.main_color))
        // Only a change of selection switches pages; reselecting the current tab does nothing.
        mViewBinding.tab.tabCalendar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 切换
                switchFragment(tab!!.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
        )
        // After recreation the fragment manager already holds the restored fragments; use those.
        supportFragmentManager.fragments.forEach {
            when (it) {
                is StepDayFragment -> dayFragment = it
                is StepWeekFragment -> weekFragment = it
                is StepMonthFragment -> monthFragment = it
                is StepYearFragment -> yearFragment = it
            }
        }
        // Index 0 is the first tab, the day page. The listener reacts only to later selection
        // changes, so the first page is shown here directly.
        switchFragment(0)




        // This runs after the tabs are set up, so every tab view already exists when its long
        // press is turned off.
        clearTooltipText()

    }
    /**
     * Turns off long press on each tab. tooltipText only exists from API 26 (O) onward, so on
     * older devices only long press is disabled.
     */
    private fun clearTooltipText() { // 清除长按时的toastTooltip
        val tabCount = mViewBinding.tab.tabCalendar.tabCount
        for (i in 0 until tabCount) {
            val tabAt = mViewBinding.tab.tabCalendar.getTabAt(i)
            if (tabAt != null) {
                tabAt!!.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tabAt!!.view.tooltipText = null
                }
            }
        }
    }
    /**
     * Every page is hidden first, so at most one is visible once the caller shows or adds its
     * choice.
     */
    private fun hideFragment(transaction: FragmentTransaction) {
       if(dayFragment !=null){
            transaction.hide(dayFragment)
        }
        if(weekFragment !=null){
            transaction.hide(weekFragment)
        }
        if(monthFragment !=null){
            transaction.hide(monthFragment)
        }
        if(yearFragment !=null){
            transaction.hide(yearFragment)
        }


    }

    /**
     * Indices 0 to 3 map to day, week, month and year; any other index only hides every page. For
     * example, picking tab 2 the first time adds a new StepMonthFragment to fl_top. Picking it
     * again later shows that same instance.
     */
    private fun switchFragment(index:Int){
        //获取事务管理器
        val manager =supportFragmentManager
        //开启事务
        val transaction=manager.beginTransaction()
        hideFragment(transaction)
        //判断当前需要显示的页面
        when(index){
            0->
                if (!dayFragment.isAdded){
                    // The field is replaced before the add, so it always holds the fragment that
                    // is actually in the container.
                    dayFragment= StepDayFragment()
                    //添加fragment
                    transaction.add(R.id.fl_top,dayFragment)
                }else{
                    transaction.show(dayFragment)
                }

            1->
                if (!weekFragment.isAdded){
                    weekFragment= StepWeekFragment()
                    //添加fragment
                    transaction.add(R.id.fl_top,weekFragment)
                }else{
                    transaction.show(weekFragment)
                }
            2->
                if (!monthFragment.isAdded){
                    monthFragment= StepMonthFragment()
                    //添加fragment
                    transaction.add(R.id.fl_top,monthFragment)
                }else{
                    transaction.show(monthFragment)
                }
            3->
                if (!yearFragment.isAdded){
                    yearFragment  = StepYearFragment()
                    //添加fragment
                    transaction.add(R.id.fl_top,yearFragment  )
                }else{
                    transaction.show(yearFragment  )
                }
        }
        //事务提交
        transaction.commit()

    }


}
