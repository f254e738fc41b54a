/*
 * Copies the signed-in UserBean into a field and shows it. Each picker or dialog edits that copy;
 * save then mirrors the fields into InfoContent, sends them through updateInfo and redraws at
 * once. Server replies for the info and the avatar upload come back through stored. stored adopts
 * the returned bean as the app's user, persists it when signed in and broadcasts a refresh.
 * Picking an avatar goes through a permission check chosen by SDK level, then a content picker
 * whose result is copied to a cache file and uploaded.
 */
package com.jalmevik.dalletor.ui.mine

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.databinding.ActivityProfileBinding
import com.jalmevik.dalletor.layer.InfoContent
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.dialog.AskDialog
import com.jalmevik.dalletor.ui.viewModel.UserInfoViewModel
import com.jalmevik.dalletor.util.SPUtils
import com.jalmevik.dalletor.util.ToastUtils
import java.io.File
import java.util.Calendar
import java.util.Locale
import permissions.dispatcher.PermissionRequest

/**
 * The profile: avatar, nickname, sex, birthday, height and weight. Each change is sent to the
 * server at once (or kept locally when logged out, as UserInfoViewModel does) and the mine tab is
 * told to refresh.
 */
class ProfileActivity : BaseMvvmActivity<UserInfoViewModel, ActivityProfileBinding>() {

    /**
     * The screen's working copy: set in initView and replaced by each successful reply.
     */
    private lateinit var user: UserBean

    override fun getViewBinding(): ActivityProfileBinding = ActivityProfileBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId(): Int = R.layout.activity_profile

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, android.R.color.white))
        mViewBinding.layoutTopbar.tvTopbarTitle.text = getString(R.string.profile_title)
        mViewBinding.layoutTopbar.tvTopbarLeft.setOnClickListener { finish() }
        user = HealthApplication.getUser()
        showUser()
        mViewBinding.ivAvatar.setOnClickListener {
            // From SDK 33 the media-images permission applies, so each path has its own rationale
            // and denial callbacks.
            if (Build.VERSION.SDK_INT >= 33) selectPictureBy33WithPermissionCheck() else selectPictureWithPermissionCheck()
        }
        mViewBinding.imgvEditNickname.setOnClickListener { editText(getString(R.string.profile_nickname), user.nickname) { user.nickname = it; save() } }
        mViewBinding.tvNickname.setOnClickListener { mViewBinding.imgvEditNickname.performClick() }
        mViewBinding.flSex.setOnClickListener {
            val items = arrayOf(getString(R.string.profile_male), getString(R.string.profile_female))
            AlertDialog.Builder(this).setTitle(R.string.profile_sex)
                .setItems(items) { _, which -> user.sex = which + 1; save() }.show()
        }
        mViewBinding.flBir.setOnClickListener {
            val c = Calendar.getInstance()
            // Expects yyyy-MM-dd. "1990-05-17" becomes 17 May 1990 with the month set to 4, since
            // Calendar months start at 0; anything else opens on today.
            val parts = user.birthday.split("-").mapNotNull { it.toIntOrNull() }
            if (parts.size == 3) c.set(parts[0], parts[1] - 1, parts[2])
            DatePickerDialog(this, { _, y, m, d ->
                user.birthday = String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d); save()
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
        }
        mViewBinding.flHeight.setOnClickListener {
            // Each item index maps to its value: the 76th row (index 75) stores 175.
            val values = (100..250).toList()
            AlertDialog.Builder(this).setTitle(R.string.profile_height)
                .setItems(values.map { "$it cm" }.toTypedArray()) { _, which -> user.height = values[which]; save() }.show()
        }
        mViewBinding.flWeight.setOnClickListener {
            val values = (20..200).toList()
            AlertDialog.Builder(this).setTitle(R.string.profile_weight)
                .setItems(values.map { "$it kg" }.toTypedArray()) { _, which -> user.weight = values[which].toFloat(); save() }.show()
        }
    }

    override fun initDataObserver() {
        mViewModel.infoLiveData.observe(this) { response ->
            if (response.code == 0 && response.data != null) stored(response.data!!)
        }
        mViewModel.headerBeanLiveData.observe(this) { response ->
            if (response.code == 0 && response.data != null) stored(response.data!!)
        }
    }

    private fun stored(data: UserBean) {
        // Replies carry no token; the signed-in one stays.
        if (data.token.isEmpty()) data.token = HealthApplication.userToken
        user = data
        HealthApplication.setUser(data)
        // Written to disk only for a signed-in user; a logged-out user's edits stay in memory.
        if (HealthApplication.isLogin()) SPUtils.getInstance().put("USER_INFO_JSON", Gson().toJson(data))
        HealthApplication.userInfoUpdateTime = System.currentTimeMillis()
        showUser()
        // Other screens that listen for this action reload the user.
        sendBroadcast(Intent("com.jalmevik.dalletor.refresh.user.info"))
    }

    private fun save() {
        // Every field is copied, not just the edited one, so the update carries the whole profile.
        // showUser then shows the local edit before the server answers.
        InfoContent.id = user.id
        InfoContent.nickname = user.nickname
        InfoContent.sex = user.sex
        InfoContent.birthday = user.birthday
        InfoContent.height = user.height
        InfoContent.weight = user.weight
        InfoContent.targetSteps = user.targetSteps
        InfoContent.targetWeight = user.targetWeight
        InfoContent.targetWeightBegin = user.targetWeightBegin
        InfoContent.temperatureUnit = user.temperatureUnit
        mViewModel.updateInfo(InfoContent)
        showUser()
    }

    private fun showUser() {
        mViewBinding.tvNickname.text = user.nickname
        mViewBinding.tvSex.text = when (user.sex) {
            1 -> getString(R.string.profile_male)
            2 -> getString(R.string.profile_female)
            else -> ""
        }
        mViewBinding.tvBir.text = user.birthday
        // Zero or less means unset and shows blank.
        mViewBinding.tvHeight.text = if (user.height > 0) "${user.height} cm" else ""
        mViewBinding.tvWeight.text = if (user.weight > 0) "${user.weight} kg" else ""
        mViewBinding.tvSignature.text = user.signature
        // Falls back to the default avatar while loading and on error.
        Glide.with(this).load(user.avatar).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(R.mipmap.ic_avatar).placeholder(R.mipmap.ic_avatar).into(mViewBinding.ivAvatar)
    }

    private fun editText(title: String, value: String, done: (String) -> Unit) {
        val edit = EditText(this).apply { setText(value) }
        AlertDialog.Builder(this).setTitle(title).setView(edit)
            .setNegativeButton(R.string.util_cancel, null)
            .setPositiveButton(R.string.util_confirm) { _, _ ->
                val text = edit.text.toString().trim()
                // A blank entry is ignored, so the nickname can't be emptied here.
                if (text.isNotEmpty()) done(text)
            }.show()
    }

    fun selectPicture() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK)
    }

    fun selectPictureBy33() = selectPicture()

    /**
     * The two rationale dialogs differ only in the text they show.
     */
    fun showPermissionAlert(request: PermissionRequest) = askPermission(request, R.string.mt_permission_tips_for_read_external_storage)

    fun showPermissionAlertBy33(request: PermissionRequest) = askPermission(request, R.string.mt_permission_tips_for_read_media_images)

    private fun askPermission(request: PermissionRequest, message: Int) {
        AskDialog(this, getString(message)) { dialog, which ->
            if (which) request.proceed() else request.cancel()
        }.show()
    }

    fun permissionDenied() = ToastUtils.show(R.string.mt_denied_permission)

    fun permissionNeverAskAgain() = ToastUtils.show(R.string.mt_no_permission)

    fun permissionDeniedBy33() = permissionDenied()

    fun permissionNeverAskAgainBy33() = permissionNeverAskAgain()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on so the pending permission check can finish.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns no data and stops here.
        val uri: Uri = data?.data ?: return
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK) return
        // The picked image is copied to a file, which the upload sends as a form part.
        val file = File(cacheDir, "avatar_upload.jpg")
        // If the stream can't be opened, nothing is uploaded.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        mViewModel.uploadImg(file.path)
    }

    companion object {
        /**
         * Ties the picker's result to this request.
         */
        private const val REQUEST_PICK = 30
    }
}
