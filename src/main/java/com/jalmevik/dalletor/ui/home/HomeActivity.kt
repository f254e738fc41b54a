/*
 * Lays four tab fragments on a pager whose pages follow the tabs list, and turns the pager from
 * the bottom bar only. It also starts DeviceReconnectService, and holds camera-permission
 * callbacks: a rationale dialog, two messages and the QR scanner launch.
 */
package com.jalmevik.dalletor.ui.home

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityHomeBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.SimpleViewModel
import com.jalmevik.dalletor.service.DeviceReconnectService
import com.jalmevik.dalletor.ui.device.DeviceFragment
import com.jalmevik.dalletor.ui.device.add.QrScanActivity
import com.jalmevik.dalletor.ui.health.HomeFragment
import com.jalmevik.dalletor.ui.mine.MineFragment
import com.jalmevik.dalletor.ui.sports.ui.SportsFragment
import com.jalmevik.dalletor.util.ToastUtils
import permissions.dispatcher.PermissionRequest

/**
 * The main screen: the health, sports, device and mine tabs over a pager that the bottom bar turns.
 */
class HomeActivity : BaseMvvmActivity<SimpleViewModel, ActivityHomeBinding>() {

    /**
     * The order is the page order; a bar item finds its page by its index here.
     */
    private val tabs = listOf(R.id.tab_health, R.id.tab_sports, R.id.tab_device, R.id.tab_mine)

    override fun getViewBinding() = ActivityHomeBinding.inflate(layoutInflater)

    override fun getLayoutId() = R.layout.activity_home

    override fun initView() {
        // While the app runs, the service asks for a reconnect when the bound watch drops and syncs the weather daily.
        startService(Intent(this, DeviceReconnectService::class.java))
        // Swiping is off, so pages change only from the bar.
        mViewBinding.vp2HomeContainer.isUserInputEnabled = false
        // A limit equal to the tab count keeps every tab's fragment alive once created.
        mViewBinding.vp2HomeContainer.offscreenPageLimit = tabs.size
        mViewBinding.vp2HomeContainer.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            // Every id other than the first three, tab_mine included, gives MineFragment.
            override fun createFragment(position: Int): Fragment = when (tabs[position]) {
                R.id.tab_health -> HomeFragment()
                R.id.tab_sports -> SportsFragment()
                R.id.tab_device -> DeviceFragment()
                else -> MineFragment()
            }
        }
        // Jumps without a smooth scroll; returning true marks the item as selected.
        mViewBinding.bnvHomeBottomBar.setOnItemSelectedListener { item ->
            mViewBinding.vp2HomeContainer.setCurrentItem(tabs.indexOf(item.itemId), false)
            true
        }
    }

    override fun initDataObserver() {}

    /** Opens the QR scanner, once the camera is allowed. */
    fun toQrScanFragment() {
        startActivity(Intent(this, QrScanActivity::class.java))
    }

    /**
     * OK goes on to the system prompt and Cancel cancels the request.
     */
    fun showRelationForCamera(request: PermissionRequest) {
        AlertDialog.Builder(this)
            .setMessage(R.string.camera_permission_tips)
            .setPositiveButton(android.R.string.ok) { _, _ -> request.proceed() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> request.cancel() }
            .show()
    }

    fun onCameraDenied() = ToastUtils.show(R.string.camera_permission_tips)

    /**
     * A refusal and a refusal with never ask again show different messages.
     */
    fun onCameraNeverAskAgain() = ToastUtils.show(R.string.camera_permission_to_setting_tips)

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and results on to the two-argument overload.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
