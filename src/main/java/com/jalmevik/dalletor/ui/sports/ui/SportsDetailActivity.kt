/*
 * Shows the detail screen for one workout record. It reads a sport type and a record id from the
 * launching intent, picks a matching pair of fragment and tab-title lists, and fills the tab bar.
 * Selecting a tab swaps the fragment at that position into fl_sport_detail. initData asks
 * mViewModel for the record by id, and the observer turns a successful response into a
 * SportsDetailItem published on model.sportsBeanLiveData. fragmentList and tabTitleItemList are
 * set only inside initView's type switch, so every later read depends on that switch having
 * matched.
 */
package com.jalmevik.dalletor.ui.sports.ui

import android.os.Build
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivitySportsDetailBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.sports.entity.SportsDetailItem
import com.jalmevik.dalletor.ui.sports.model.SportsViewModel
import com.jalmevik.dalletor.ui.viewModel.SportDetailViewModel
import com.jalmevik.dalletor.util.NumberUtil
import com.jalmevik.dalletor.util.SportUtil

class SportsDetailActivity : BaseMvvmActivity<SportsViewModel, ActivitySportsDetailBinding>() {

    /**
     * Index-aligned with tabTitleItemList: the tab at position n shows fragmentList[n], so both
     * must come from the same numbered pair.
     */
    private lateinit var fragmentList: List<Fragment>

    private lateinit var tabTitleItemList: List<String>

    /**
     * Sport type code from the intent; it chooses the title and the tab set, and 0 matches no
     * branch.
     */
    private var type = 0
    private var id: String = ""

    /**
     * A second, activity-scoped view model separate from mViewModel; it only receives the
     * assembled SportsDetailItem.
     */
    val model by lazy {
        ViewModelProvider(this).get(SportDetailViewModel::class.java)
    }

    /**
     * Three-tab set (track, chart, detail), used for types 41 to 44. Being lazy, each fragment is
     * created once and reused on every tab switch.
     */
    private val fragmentItems1 by lazy {
        listOf(
            SportTrackFragment(),
            SportChartFragment(),
            SportDetailFragment()
        )
    }

    /**
     * Two-tab set (chart, detail), used by every other listed type.
     */
    private val fragmentItems2 by lazy {
        listOf(
            SportChartFragment(),
            SportDetailFragment()
        )
    }

    /**
     * Titles in the same order as fragmentItems1, so tab positions line up with fragments.
     */
    private val tabTitleItems1 by lazy {
        listOf(
            getString(R.string.tab_track),
            getString(R.string.tab_chart),
            getString(R.string.tab_detail)
        )
    }

    /**
     * Titles matching fragmentItems2 position by position.
     */
    private val tabTitleItems2 by lazy {
        listOf(
            getString(R.string.tab_chart),
            getString(R.string.tab_detail)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sports_detail
    }

    override fun getViewBinding(): ActivitySportsDetailBinding {
        return ActivitySportsDetailBinding.inflate(LayoutInflater.from(this))
    }


    /**
     * Creates one tab per title in list order, then strips the tooltips, which only works once the
     * tabs exist.
     */
    private fun initTabView() {
        for (itemTitle in tabTitleItemList) {
            mViewBinding.layoutSportHead.tabDetail.addTab(
                mViewBinding.layoutSportHead.tabDetail.newTab().setText(itemTitle)
            )
        }
        clearTooltipText()
    }

    override fun initView() {
        super.initView()
        setStatusBar(false, true, getColor(R.color.bg_page))
        val bundle = intent.extras
        if (bundle != null) {
            // getInt returns 0 when the key is absent; 0 has no branch, so fragmentList would stay
            // unset.
            type = bundle.getInt("type")
            id = bundle.getString("id", "")
            // Precondition: type must be one of these codes. For example, type 42 gives the
            // outdoor running title and the three tabs, so tab 0 shows SportTrackFragment, while
            // type 47 gives two tabs that start with SportChartFragment.
            when(type) {
                1 -> {
                    mViewBinding.layoutSportHead.viewMessageTopbar.tvTopbarTitle.text=getString(R.string.push_ups)
                    fragmentList = fragmentItems2
                    tabTitleItemList = tabTitleItems2
                }
                2 -> {
                    mViewBinding.layoutSportHead.viewMessageTopbar.tvTopbarTitle.text=getString(R.string.home_indoor_running)
                    fragmentList = fragmentItems2
                    tabTitleItemList = tabTitleItems2
                }

                3 -> {
                    mViewBinding.layoutSportHead.viewMessageTopbar.tvTopbarTitle.text=getString(R.string.plane_support_sports)
                    fragmentList = fragmentItems2
                    tabTitleItemList = tabTitleItems2
                }

                4 -> {
                    mViewBinding.layoutSportHead.viewMessageTopbar.tvTopbarTitle.text=getString(R.string.home_indoor_cycling)
                    fragmentList = fragmentItems2
                    tabTitleItemList = tabTitleItems2
                }
                5 -> {
                    mViewBinding.layoutSportHead.viewMessageTopbar.tvTopbarTitle.text=getString(R.string.rope_skipping)
                    fragmentList = fragmentItems2
                    tabTitleItemList = tabTitleItems2
                }
                6 -> {
                    mViewBinding.layoutSportHead.viewMessageTopbar.tvTopbarTitle.text=getString(R.string.home_yoga)
                    fragmentList = fragmentItems2
                    tabTitleItemList = tabTitleItems2
                }
                7 -> {
                    mViewBinding.layoutSportHead.viewMessageTopbar.tvTopbarTitle.text=getString(R.string.battling_rope)
                    fragmentList = fragmentItems2
                    tabTitleItemList = tabTitleItems2
                }
                8 -> {
                    mViewBinding.layoutSportHead.viewMessageTopbar.tvTopbarTitle.text=getString(R.string.sit_ups)
                    fragmentList = fragmentItems2
                    tabTitleItemList = tabTitleItems2
                }
                9 -> {
                    mViewBinding.layoutSportHead.viewMessageTopbar.tvTopbarTitle.text=getString(R.string.elliptical_machine)
                    fragmentList = fragmentItems2
                    tabTitleItemList = tabTitleItems2
                }
                // Only these four codes (41 to 44) get the track tab; 45 to 47 share the two-tab
                // set with 1 to 9.
                41 -> {
                    mViewBinding.layoutSportHead.viewMessageTopbar.tvTopbarTitle.text=getString(R.string.sport_walking)
                    fragmentList = fragmentItems1
                    tabTitleItemList = tabTitleItems1
                }
                42 -> {
                    mViewBinding.layoutSportHead.viewMessageTopbar.tvTopbarTitle.text=getString(R.string.home_outdoor_running)
                    fragmentList = fragmentItems1
                    tabTitleItemList = tabTitleItems1
                }
                43 -> {
                    mViewBinding.layoutSportHead.viewMessageTopbar.tvTopbarTitle.text=getString(R.string.mountain_climbing)
                    fragmentList = fragmentItems1
                    tabTitleItemList = tabTitleItems1
                }
                44 -> {
                    mViewBinding.layoutSportHead.viewMessageTopbar.tvTopbarTitle.text=getString(R.string.home_outdoor_cycling)
                    fragmentList = fragmentItems1
                    tabTitleItemList = tabTitleItems1
                }
                45 -> {
                    mViewBinding.layoutSportHead.viewMessageTopbar.tvTopbarTitle.text=getString(R.string.badminton)
                    fragmentList = fragmentItems2
                    tabTitleItemList = tabTitleItems2
                }
                46 -> {
                    mViewBinding.layoutSportHead.viewMessageTopbar.tvTopbarTitle.text=getString(R.string.basketball)
                    fragmentList = fragmentItems2
                    tabTitleItemList = tabTitleItems2
                }
                47 -> {
                    mViewBinding.layoutSportHead.viewMessageTopbar.tvTopbarTitle.text=getString(R.string.football)
                    fragmentList = fragmentItems2
                    tabTitleItemList = tabTitleItems2
                }
            }
        }
        // The toolbar's left button acts like the system back action.
        mViewBinding.layoutSportHead.viewMessageTopbar.tvTopbarLeft.setOnClickListener { onBackPressed() }
        // The listener is registered before initTabView adds any tabs, and tab.position indexes
        // straight into fragmentList.
        mViewBinding.layoutSportHead.tabDetail.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // An index beyond fragmentList would throw, but tabs are built from the matching
                // title list, so the counts agree.
                replaceFragment(fragmentList[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // Puts the first fragment in place on open, whichever tab set was chosen; later tab
        // choices go through replaceFragment.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fl_sport_detail, fragmentList[0])
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.commit()
        initTabView()
    }

    override fun initData() {
        super.initData()
        // An empty id is still sent when the intent carried none.
        mViewModel.getSportDetail(id)
    }

    override fun initDataObserver() {
        // dismissLoading runs for every response. A SportsDetailItem is built only when code is 0
        // and data is non-null; otherwise nothing is published to model.
        mViewModel.sportsDetailBeanLiveData.observe(this) {
            dismissLoading()
            if(it.code==0){
                // Inside run, unqualified names resolve to the response data's members first, so
                // id and type come from data if it declares them and from this activity otherwise.
                it.data?.run {
                    val item = SportsDetailItem(
                        id,
                        type,
                        beginTime,
                        endTime,
                        sportTime,
                        step,
                        calorie,
                        distance,
                        SportUtil.getSpeed(NumberUtil.multiply(distance, 1000, 2), sportTime),
                        stepFrequency,
                        fastStepFrequency,
                        avgPace,
                        fastPace,
                        avgStride,
                        fastStride,
                        details
                    )
                    // Setting value directly requires the main thread, which holds here because
                    // observe callbacks run on it.
                    model.sportsBeanLiveData.value = item
                }
            }
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // No back stack entry is added, so back leaves the activity instead of stepping through
        // earlier tabs.
        fragmentTransaction.replace(R.id.fl_sport_detail, fragment)
        fragmentTransaction.commit()
    }

    // Disables the long-press tooltip on every tab
    private fun clearTooltipText() {
        var i = 0
        // Reads tabCount on each pass, so it covers however many tabs initTabView added (two or
        // three).
        while (i < mViewBinding.layoutSportHead.tabDetail.tabCount) {
            val tab = mViewBinding.layoutSportHead.tabDetail.getTabAt(i)
            tab?.let {
                it.view.isLongClickable = false
                // tooltipText exists only from API 26 (O); on older devices only the long click is
                // disabled.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    it.view.tooltipText = null
                }
            }
            i++
        }
    }
}
