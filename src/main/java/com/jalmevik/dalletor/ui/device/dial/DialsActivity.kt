/*
 * Hosts a dial screen with a collapsing toolbar, a button that opens MakeDialActivity, and a tab
 * bar that swaps four list fragments inside the R.id.fl_top container. initView wires the button,
 * the tab listener and the toolbar. It then calls restoreFragments so the four fields point at any
 * fragments the fragment manager already holds, and only after that calls switchFragment(0) to
 * show the first page. Every switch builds one transaction that hides all four fields and then
 * either adds a fresh instance or shows the existing one.
 */
package com.jalmevik.dalletor.ui.device.dial

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.databinding.ActivityDialsBinding
import com.jalmevik.dalletor.modules.dial.MakeDialActivity
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity2
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.util.ToastUtils

/**
 * 表盘
 */
class DialsActivity : BaseMvvmActivity2<DialViewModel, ActivityDialsBinding>() {

    val pageSize = 20//每次分页加载数量

    /**
     * These fields start as instances that are not yet attached. switchFragment replaces a field
     * with a new instance when it is not added, and restoreFragments replaces it with the
     * manager's copy after the activity is recreated.
     */
    var mDraftFragment: DraftFragment = DraftFragment()
    var mDiyDialVerifyFragment: DiyDialVerifyFragment = DiyDialVerifyFragment()
    var mDiyDialRejectedFragment: DiyDialRejectedFragment = DiyDialRejectedFragment()
    var mDiyDialPublishedFragment: DiyDialPublishedFragment = DiyDialPublishedFragment()


    override fun getViewBinding() = ActivityDialsBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId(): Int {
        return R.layout.activity_dials
    }


    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.text_transparent))

        // The checks run in order. An empty stored address means no watch is bound, and only when
        // an address exists is the live connection queried. Either failure shows a toast and
        // returns without starting the dial maker.
        mViewBinding.btnMake.setOnClickListener {
            //判断是否绑定设备
            if (SPWatch.address.isEmpty()) {//先绑定设备
                ToastUtils.show(R.string.tips_unbound_device)
                return@setOnClickListener
            }

            // 判断设备是否连接成功
            val isConnected = WatchManager.getInstance()!!.isConnected
            if (!isConnected) {
                ToastUtils.show(R.string.device_is_disconnected)
                return@setOnClickListener
            }

            startActivity(
                Intent(
                    this,
                    MakeDialActivity::class.java
                )
            )
        }

        mViewBinding.tabDiyType.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.main_color))
        mViewBinding.tabDiyType.setTabTextColors(ContextCompat.getColor(this,R.color.black),ContextCompat.getColor(this,R.color.main_color))
        // Only real selection changes call switchFragment, and reselecting the current tab does
        // nothing. Positions 0 to 3 map to the when branches in switchFragment, while any other
        // position hides all four fragments and shows none.
        mViewBinding.tabDiyType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                switchFragment(tab!!.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        setSupportActionBar(mViewBinding.toolbar2)
        supportActionBar!!.setHomeButtonEnabled(true) //设置返回键可用
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        mViewBinding.toolbar2.setNavigationIcon(R.mipmap.ic_back_black)

        mViewBinding.collapsingToolbarLayout.title = " "
        mViewBinding.collapsingToolbarLayout.setExpandedTitleColor(Color.BLACK) //设置还没收缩时状态下字体颜色
        mViewBinding.collapsingToolbarLayout.setCollapsedTitleTextColor(Color.TRANSPARENT)//设置收缩后Toolbar上字体的颜色
        mViewBinding.collapsingToolbarLayout.setContentScrimColor(resources.getColor(R.color.bg_page)) //设置渐变过程中出现的Toolbar颜色

        // This must run before switchFragment(0). Without it, after recreation the fields would
        // hold fresh instances that are not added, so switchFragment would add a second copy over
        // the restored one and never hide the restored ones.
        restoreFragments()
        switchFragment(0)
        // Runs after the tab listener and the first switch, so it applies to whatever tabs the
        // layout inflated.
        clearTooltipText()
    }


    //******************** 创建Fragment *********************//
    private fun switchFragment(position: Int) {
        // One transaction per switch, so after commit only the selected fragment is left unhidden.
        // Example: on the first switch to position 2, all four are hidden,
        // mDiyDialRejectedFragment is not added, so a new instance is created and added; a later
        // switch back to 2 just shows it.
        val transaction = supportFragmentManager.beginTransaction()

        //每次都是先将所有的Fragment隐藏
        hideFragment(transaction)
        when (position) {
            0 -> if (!mDraftFragment.isAdded) {
                // 如果未显示，则添加到Fragment管理器中
                mDraftFragment = DraftFragment()
                transaction.add(R.id.fl_top, mDraftFragment)
            } else {
                // 如果已经显示，则显示出来
                transaction.show(mDraftFragment)
            }

            1 -> if (!mDiyDialVerifyFragment.isAdded) {
                // 如果未显示，则添加到Fragment管理器中
                mDiyDialVerifyFragment = DiyDialVerifyFragment()
                transaction.add(R.id.fl_top, mDiyDialVerifyFragment)
            } else {
                // 如果已经显示，则显示出来
                transaction.show(mDiyDialVerifyFragment)
            }

            2 -> if (!mDiyDialRejectedFragment.isAdded) {
                // 如果未显示，则添加到Fragment管理器中
                mDiyDialRejectedFragment = DiyDialRejectedFragment()
                transaction.add(R.id.fl_top, mDiyDialRejectedFragment)
            } else {
                // 如果已经显示，则显示出来
                transaction.show(mDiyDialRejectedFragment)
            }

            3 -> if (!mDiyDialPublishedFragment.isAdded) {
                // 如果未显示，则添加到Fragment管理器中
                mDiyDialPublishedFragment = DiyDialPublishedFragment()
                transaction.add(R.id.fl_top, mDiyDialPublishedFragment)
            } else {
                // 如果已经显示，则显示出来
                transaction.show(mDiyDialPublishedFragment)
            }
        }
        transaction.commit()
    }

    //隐藏所有的Fragment
    private fun hideFragment(transaction: FragmentTransaction) {
        // Every field is non-null, so each let block always runs and passes all four fragments to
        // hide, whether or not they have been added yet.
        mDraftFragment?.let { transaction.hide(it) }
        mDiyDialVerifyFragment?.let { transaction.hide(it) }
        mDiyDialRejectedFragment?.let { transaction.hide(it) }
        mDiyDialPublishedFragment?.let { transaction.hide(it) }
    }

    //重建后取回已恢复的Fragment
    private fun restoreFragments() {
        // For each type the first matching fragment wins. A type the manager does not hold leaves
        // its field unchanged.
        val fragments = supportFragmentManager.fragments
        fragments.filterIsInstance<DraftFragment>().firstOrNull()?.let { mDraftFragment = it }
        fragments.filterIsInstance<DiyDialVerifyFragment>().firstOrNull()?.let { mDiyDialVerifyFragment = it }
        fragments.filterIsInstance<DiyDialRejectedFragment>().firstOrNull()?.let { mDiyDialRejectedFragment = it }
        fragments.filterIsInstance<DiyDialPublishedFragment>().firstOrNull()?.let { mDiyDialPublishedFragment = it }
    }


    /**
     * Disables long-press on each tab view and clears its tooltip. The tooltipText property only
     * exists from Android O, hence the SDK check.
     */
    private fun clearTooltipText() {
        for (i in 0 until mViewBinding.tabDiyType.tabCount) {
            val tab = mViewBinding.tabDiyType.getTabAt(i)
            tab?.let {
                it.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    it.view.tooltipText = null
            }
        }
    }

    override fun initDataObserver() {

    }


    override fun initData() {
        super.initData()
    }


    /**
     * The home id is the toolbar back arrow enabled in initView, and it closes the screen. The
     * call still falls through to super for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }


}
