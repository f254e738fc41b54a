package com.jalmevik.dalletor.ui.home

import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AlertDialog
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityLauncherBinding
import com.jalmevik.dalletor.layer.InfoContent
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.guide.InitUserInfoActivity
import com.jalmevik.dalletor.ui.login.SignInByPhoneActivity
import com.jalmevik.dalletor.ui.viewModel.LauncherViewModel
import permissions.dispatcher.PermissionRequest

/**
 * The launcher: asks for the watch's Bluetooth permissions, tells the server the app started, then
 * checks the stored token and goes on to the sign-in screen, the guide or the main screen.
 */
class LauncherActivity : BaseMvvmActivity<LauncherViewModel, ActivityLauncherBinding>() {

    override fun getViewBinding() = ActivityLauncherBinding.inflate(layoutInflater)

    override fun getLayoutId() = R.layout.activity_launcher

    override fun initData() {
        // Android 12 and later ask for the Bluetooth permissions at runtime; earlier versions
        // start right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            LauncherActivityPermissionsDispatcher.bluetoothWithPermissionCheck(this)
        } else {
            bluetooth()
        }
    }

    override fun initDataObserver() {
        mViewModel.tokenStateLiveData.observe(this) { state ->
            // 0: no network, the stored sign-in stands; otherwise there is no token to refresh
            if (state == 0) toNext(HealthApplication.getUser().init) else toSignIn()
        }
        mViewModel.infoLiveData.observe(this) {
            val user = it.data
            // The fresh profile decides the next screen; any failure signs the user out.
            if (it.code == 0 && user != null) {
                InfoContent.setInfo(user)
                toNext(user.init)
            } else {
                HealthApplication.logout()
                toSignIn()
            }
        }
    }

    /** The permissions are settled (or not needed): the app starts without or with the watch. */
    fun bluetooth() {
        // The app start is reported before the token is checked.
        mViewModel.initApp()
        mViewModel.refreshToken()
    }

    /**
     * A refusal still starts the app, only without the watch.
     */
    fun bluetoothDenied() = bluetooth()

    fun showPermissionAlert(request: PermissionRequest) {
        AlertDialog.Builder(this)
            .setMessage(R.string.bluetooth_permission_tips)
            .setPositiveButton(android.R.string.ok) { _, _ -> request.proceed() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> request.cancel() }
            .show()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The dispatcher settles the request started in initData with this answer.
        LauncherActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    private fun toSignIn() {
        startActivity(Intent(this, SignInByPhoneActivity::class.java))
        // Finishing keeps back from returning to the launcher.
        finish()
    }

    /** A user who has not filled in the guide yet goes to it first. */
    private fun toNext(init: Boolean) {
        startActivity(Intent(this, if (init) HomeActivity::class.java else InitUserInfoActivity::class.java))
        // Finishing keeps back from returning to the launcher.
        finish()
    }
}
