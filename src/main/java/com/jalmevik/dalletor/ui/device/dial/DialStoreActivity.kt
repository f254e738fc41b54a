/*
 * Hosts the watch dial store: three tab fragments share one container, and each tab change hides
 * all three before showing or adding the chosen one. On data setup it asks the view model for
 * details of the dial ids and pid stored in SPWatch, and it registers a receiver so the same
 * lookup runs again when a refresh broadcast arrives. Each successful answer replaces the
 * companion list and sends a refresh broadcast of its own. While the companion flag isInstallWatch
 * is true, back, the title and the install-record button do nothing.
 */
package com.jalmevik.dalletor.ui.device.dial

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.databinding.ActivityDialStoreBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.device.bean.DialByIdBean
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.util.AppUtils

//表盘商店
class DialStoreActivity : BaseMvvmActivity<DialViewModel, ActivityDialStoreBinding>() {

    var mWearViewModel: WearViewModel? = null
    val pageSize = 20
    /**
     * Created up front, but switchFragment swaps in a new instance whenever the current one is not
     * added, so after a tab is shown its field points at the fragment in the container.
     */
    var mDialStoreFragment = DialStoreFragment()
    var mFindDialDiyFragment = FindDialDiyFragment()
    var mMyDialFragment = MyDialFragment()

    override fun getViewBinding(): ActivityDialStoreBinding {
        return ActivityDialStoreBinding.inflate(LayoutInflater.from(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dial_store
    }

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.watch_store)
        mViewBinding.layoutTopbar.rootView.setBackgroundColor(
            ContextCompat.getColor(this, R.color.bg_page)
        )
        // The title works as the back control, and it is ignored during an install, just as
        // onBackPressed is.
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener {
            if (!isInstallWatch) {
                finish()
            }
        }
        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)

        mViewBinding.tab.tabCalendar.setSelectedTabIndicatorColor( ContextCompat.getColor(this, R.color.main_color))
        mViewBinding.tab.tabCalendar.setTabTextColors(
            ContextCompat.getColor(this, R.color.black),
            ContextCompat.getColor(this, R.color.main_color)
        )
        mViewBinding.tab.tabCalendar.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Positions 0, 1 and 2 map to the store, DIY and my-dial fragments; any other
                // position only hides all three.
                switchFragment(tab!!.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        mViewBinding.ibInstallRecord.setOnClickListener {
            if (isInstallWatch) {
                return@setOnClickListener
            }
            // A logged-out user gets the login dialog instead of the install record screen.
            if (HealthApplication.isLogin()) {
                startActivity(Intent(this, DialInstallRecordActivity::class.java))
            } else {
                AppUtils.userLoginDialog(this)
            }
        }

        // Shows the store tab directly at start, without going through the tab listener.
        switchFragment(0)

        // Must run after the tabs exist, because it only walks the tabs present at call time.
        clearTooltipText()
    }

    override fun onBackPressed() {
        if (isInstallWatch) {
            return
        }
        super.onBackPressed()
    }

    override fun initDataObserver() {
        // Receives the result of the lookup started in loadLocalDial. The loading indicator is
        // dismissed for any code. The list changes only on code 0, and null data there clears it.
        mViewModel.dashboardByIdsLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                val dataList = it.data ?: arrayListOf()
                // The list lives in the companion object, so it is shared by all instances and
                // outlives this activity.
                list.clear()
                list.addAll(dataList)

                //消息通知信息
                sendBroadcast(Intent("com.jalmevik.dalletor.refresh.local.watch"))

            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData.
        unregisterReceiver(myBroadcastReceiver)
    }

    override fun initData() {
        super.initData()
        loadLocalDial()
        val i = IntentFilter()
        // This action differs from the one sent in initDataObserver, so the activity's own
        // broadcast does not start another lookup.
        i.addAction("com.jalmevik.jalmevik.refresh.dial.id")
        registerReceiver(myBroadcastReceiver, i)
    }

    private fun loadLocalDial() {
        val dialIds = SPWatch.getDialIds()
        val pid = SPWatch.getPid()
        // A lookup (and its loading indicator) runs only with stored dial ids and a positive pid.
        if (!TextUtils.isEmpty(dialIds) && pid > 0) {
            showLoading()
            mViewModel.getDashboardByIds(dialIds, pid)
        }
    }

    //解决Android O Tab长按显示文本
    private fun clearTooltipText() {
        for (i in 0 until mViewBinding.tab.tabCalendar.tabCount) {
            // Tabs without a view are skipped.
            val v = mViewBinding.tab.tabCalendar.getTabAt(i)?.view ?: continue
            v.isLongClickable = false
            // tooltipText exists only from API 26, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                v.tooltipText = null
        }
    }

    private fun hideFragment(ft: FragmentTransaction) {
        ft.hide(mDialStoreFragment)
        ft.hide(mFindDialDiyFragment)
        ft.hide(mMyDialFragment)
    }
    //切换Fragment
    private fun switchFragment(position: Int) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        // Hiding all three first leaves only the chosen fragment visible once the transaction
        // commits.
        hideFragment(beginTransaction)
        when (position) {
            0 ->
                if (!mDialStoreFragment.isAdded) {
                    // A fresh instance replaces the field before it is added, so a fragment that
                    // was never added is not reused.
                    mDialStoreFragment = DialStoreFragment()
                    beginTransaction.add(R.id.fl_top, mDialStoreFragment)
                } else {
                    beginTransaction.show(mDialStoreFragment)
                }
            1 ->
                if (!mFindDialDiyFragment.isAdded) {
                    mFindDialDiyFragment = FindDialDiyFragment()
                    beginTransaction.add(R.id.fl_top, mFindDialDiyFragment)
                } else {
                    beginTransaction.show(mFindDialDiyFragment)
                }
            2 ->
                if (!mMyDialFragment.isAdded) {
                    mMyDialFragment = MyDialFragment()
                    beginTransaction.add(R.id.fl_top, mMyDialFragment)
                } else {
                    beginTransaction.show(mMyDialFragment)
                }
        }
        beginTransaction.commit()
    }
    companion object {

        //是否正在安装手表
        var isInstallWatch = false
        val list: MutableList<DialByIdBean> = ArrayList()
    }

    private val myBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.jalmevik.jalmevik.refresh.dial.id" -> {
                    loadLocalDial()
                }
            }
        }
    }
}
