/*
 * Shows the home page of the user in the "userId" extra. Whether it is one's own page is decided
 * by comparing that id with the logged-in user. initData fetches the page, and show fills the
 * header and records whether the user is followed. The follow button sends the matching request
 * and stays disabled until the reply arrives. The cover path runs from a PermissionsDispatcher
 * check to selectPicture, then the picker result is copied to a cache file and uploadCover is
 * called. Every successful follow, unfollow or cover change fetches the page again, so the counts
 * and icons follow the server.
 */
package com.jalmevik.dalletor.modules.user

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityUserHomeBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.dialog.AskDialog
import com.jalmevik.dalletor.ui.viewModel.UserViewModel
import com.jalmevik.dalletor.util.ToastUtils
import permissions.dispatcher.PermissionRequest
import java.io.File

/**
 * A user's home page (extra "userId"): avatar, cover, nickname, signature and the follow, fans and
 * like counts. On one's own page the cover can be changed; on another's the user is followed or
 * unfollowed. The counts open the follow and fans lists.
 */
class UserHomeActivity : BaseMvvmActivity<UserHomeViewModel, ActivityUserHomeBinding>() {

    private lateinit var userModel: UserViewModel
    private var userId = 0
    /**
     * Taken from the last home reply. It decides whether the button sends follow or unfollow.
     */
    private var following = false

    private val isMine get() = HealthApplication.isLogin() && userId == HealthApplication.getUser().id

    override fun getViewBinding() = ActivityUserHomeBinding.inflate(layoutInflater)

    override fun getLayoutId() = R.layout.activity_user_home

    override fun initView() {
        userId = intent.getIntExtra("userId", 0)
        userModel = ViewModelProvider(this)[UserViewModel::class.java]
        val header = mViewBinding.viewHeader
        mViewBinding.ibBack.setOnClickListener { finish() }
        header.ibChoosePhoto.visibility = if (isMine) View.VISIBLE else View.GONE
        // Hidden on one's own page, and also for logged-out users, who cannot follow.
        header.ibFollow.visibility = if (isMine || !HealthApplication.isLogin()) View.GONE else View.VISIBLE
        header.ibChoosePhoto.setOnClickListener {
            // Both paths end in selectPicture after the permission check; API 33 and above uses
            // the media-images variant.
            if (Build.VERSION.SDK_INT >= 33) selectPictureBy33WithPermissionCheck() else selectPictureWithPermissionCheck()
        }
        header.ibFollow.setOnClickListener {
            // Disabled until either follow reply arrives, so repeated taps cannot send further
            // requests meanwhile.
            header.ibFollow.isEnabled = false
            if (following) userModel.cancelFollow(userId) else userModel.follow(userId)
        }
        header.tvFollow.setOnClickListener { openList(true) }
        header.tvFollowTitle.setOnClickListener { openList(true) }
        header.tvFans.setOnClickListener { openList(false) }
        header.tvFansTitle.setOnClickListener { openList(false) }
    }

    override fun initDataObserver() {
        mViewModel.homeLiveData.observe(this) { if (it.code == 0) it.data?.let(::show) }
        mViewModel.coverLiveData.observe(this) {
            if (it.code == 0) {
                ToastUtils.show(R.string.user_home_cover_changed)
                mViewModel.getUserHome(userId)
            }
        }
        // Shared by follow and unfollow. The button is re-enabled even on failure, so the user can
        // try again.
        val followed = { code: Int? ->
            mViewBinding.viewHeader.ibFollow.isEnabled = true
            if (code == 0) mViewModel.getUserHome(userId)
        }
        userModel.followLiveData.observe(this) { followed(it.code) }
        userModel.cancelFollowLiveData.observe(this) { followed(it.code) }
    }

    override fun initData() {
        mViewModel.getUserHome(userId)
    }

    private fun show(home: UserHomeBean) {
        val header = mViewBinding.viewHeader
        following = home.follow
        header.tvNickname.text = home.nickname
        header.tvSignature.text = home.signature
        header.tvFollow.text = home.followNumber.toString()
        header.tvFans.text = home.fansNumber.toString()
        header.tvLike.text = home.likeNumber.toString()
        header.ibFollow.setImageResource(if (following) R.mipmap.ic_user_followed else R.mipmap.ic_user_follow)
        header.ibFollow.contentDescription = getString(if (following) R.string.user_home_following else R.string.user_home_follow)
        Glide.with(this).load(home.avatar).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(R.mipmap.ic_avatar).placeholder(R.mipmap.ic_avatar).into(header.ivAvatar)
        Glide.with(this).load(home.coverUrl).into(header.ivCover)
    }

    private fun openList(isFollow: Boolean) {
        // Logged-out users cannot open the lists.
        if (!HealthApplication.isLogin()) return
        startActivity(Intent(this, FollowFansActivity::class.java).putExtra("userId", userId).putExtra("isFollow", isFollow))
    }

    fun selectPicture() {
        // Any image picker may answer; the chosen image comes back in onActivityResult with
        // REQUEST_PICK.
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK)
    }

    fun selectPictureBy33() = selectPicture()

    /**
     * A rationale dialog: yes proceeds with the permission request, no cancels it.
     */
    fun showPermissionAlert(request: PermissionRequest) = askPermission(request, R.string.mt_permission_tips_for_read_external_storage)

    fun showPermissionAlertBy33(request: PermissionRequest) = askPermission(request, R.string.mt_permission_tips_for_read_media_images)

    private fun askPermission(request: PermissionRequest, message: Int) {
        AskDialog(this, getString(message)) { _, which -> if (which) request.proceed() else request.cancel() }.show()
    }

    fun permissionDenied() = ToastUtils.show(R.string.mt_denied_permission)

    fun permissionNeverAskAgain() = ToastUtils.show(R.string.mt_no_permission)

    fun permissionDeniedBy33() = permissionDenied()

    fun permissionNeverAskAgainBy33() = permissionNeverAskAgain()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to PermissionsDispatcher's generated handler, which goes on to
        // selectPicture or to the denied callbacks.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without a URI returns before the request code is checked.
        val uri: Uri = data?.data ?: return
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK) return
        // The same cache file is overwritten on each upload.
        val file = File(cacheDir, "cover_upload.jpg")
        // If the stream cannot be opened, nothing is uploaded.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        mViewModel.uploadCover(file.path)
    }

    companion object {
        /**
         * Used only to match the picker's result in onActivityResult.
         */
        private const val REQUEST_PICK = 31
    }
}
