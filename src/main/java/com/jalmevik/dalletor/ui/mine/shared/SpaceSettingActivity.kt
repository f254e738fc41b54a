/*
 * Shows and edits the settings of one shared space, whose id arrives as the "id" intent extra. The
 * view model fetches the space info, and the observers fill the header views and a member grid
 * built over the shared list. The avatar changes in a fixed order: a permission check, a
 * single-image gallery pick, an extension check, a square crop into avatarCachePath, an upload
 * from onActivityResult, and finally updateSharedSpaceInfo with the uploaded image id. Name and
 * nickname are edited in local dialogs. The other fields are edited in child activities started
 * for result, and their result codes decide whether this screen reloads or closes.
 */
package com.jalmevik.dalletor.ui.mine.shared

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.MemberListAdapter
import com.jalmevik.dalletor.bean.MemberListBean
import com.jalmevik.dalletor.bean.SharedSpaceInfoBean
import com.jalmevik.dalletor.bean.UploadImgBean
import com.jalmevik.dalletor.databinding.ActivitySpaceSettingBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.dialog.AskDialog
import com.jalmevik.dalletor.ui.guide.GlideEngine
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.ToastUtils
import com.dalletor.lib.core.util.DateUtil
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class SpaceSettingActivity : BaseMvvmActivity<SharedSpacesViewModel, ActivitySpaceSettingBinding>() {

    /**
     * Read from the "id" intent extra in initView, defaulting to 0. It is sent as the space id
     * with every view-model request and child intent. The adapter click lambdas read it when
     * clicked, so assigning it after the adapter is built still works. getSharedSpaceInfo in
     * initData needs it set first.
     */
    var id: Int = 0
    /**
     * Backing list handed to MemberListAdapter, so the observers change it in place and then call
     * notifyDataSetChanged. It holds up to three real members followed by placeholder entries
     * whose fourth constructor argument is ADD_MEMBER or DELETE_MEMBER.
     */
    val list: MutableList<MemberListBean?> = ArrayList()
    var notice = ""
    var introduce = ""
    var headerPath = ""
    /**
     * Built once per activity instance, so every crop on this screen writes the same file and a
     * later crop overwrites an earlier one.
     */
    var avatarCachePath = ""//图片裁剪裁切后存储的路径
    /**
     * Set from the space info and sent as "userId" to the delete-member screen.
     */
    var adminId = 0
    /**
     * These two values go into the fourth MemberListBean argument to mark the add and delete tiles
     * appended after the real members.
     */
    val DELETE_MEMBER = -2
    val ADD_MEMBER = -1


    override fun getViewBinding(): ActivitySpaceSettingBinding {
        return ActivitySpaceSettingBinding.inflate(LayoutInflater.from(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_space_setting
    }

    override fun initView() {
        super.initView()
        setStatusBar(
            false, true,
            ContextCompat.getColor(this, R.color.bg_page)
        )
        // The timestamp has second resolution and lives under the app cache directory, so no
        // storage permission is needed to write it.
        avatarCachePath = cacheDir.path + "/" + DateUtil.format(Date(), "yyyyMMddHHmmss") + ".jpg"
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.setting)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener {
            finish()
        }

        // Five columns fit the largest list the observers build, three members plus the add and
        // delete tiles, in a single row.
        mViewBinding.rvMemberList.layoutManager = GridLayoutManager(this, 5)
        mViewBinding.rvMemberList.adapter = MemberListAdapter(list, this)
            .apply {
                setOnClickListener { view, bean ->
                    val intent = Intent(this@SpaceSettingActivity, MemberDetailActivity::class.java)
                    intent.putExtra("spaceId", id)
                    intent.putExtra("userId", bean.userId)
                    startActivity(intent)
                }
                setAddMemberListener {
                    val intent = Intent(this@SpaceSettingActivity, SharedSpaceQrCodeActivity::class.java)
                    intent.putExtra("spaceId", id)
                    startActivity(intent)
                }

                setDeleteMemberListener { view, bean ->
                    val intent = Intent(this@SpaceSettingActivity, SharedSpaceDelMemberActivity::class.java)
                    intent.putExtra("spaceId", id)
                    intent.putExtra("userId", adminId)
                    // Every child screen here uses request code 1. onActivityResult branches on
                    // the result code, not this request code.
                    startActivityForResult(intent,1)
                }
            }
        // The list is still empty here, so this only gives the grid its first, empty state before
        // any data arrives.
        mViewBinding.rvMemberList.adapter!!.notifyDataSetChanged()

        // If the extra is missing this stays 0, and requests are sent for space 0.
        id = intent.getIntExtra("id", 0)

        mViewBinding.tvSpaceId.text = id.toString()

        addListener()
    }


    override fun initData() {
        super.initData()
        mViewModel.getSharedSpaceInfo(id)
    }

    override fun onResume() {
        super.onResume()
    }

    @NeedsPermission(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
    fun selectPictureBy33() {
        toSelectPicture()
    }


    @OnShowRationale(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
    fun showPermissionAlertBy33(request: PermissionRequest) {
        toShowPermissionAlert(request)
    }

    @OnPermissionDenied(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
    fun permissionDeniedBy33() {
    }

    @OnNeverAskAgain(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
    fun permissionNeverAskAgainBy33() {
        toPermissionNeverAskAgain()
    }


    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun selectPicture() {
        toSelectPicture()
    }


    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showPermissionAlert(request: PermissionRequest) {
        toShowPermissionAlert(request)
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun permissionDenied() {
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun permissionNeverAskAgain() {
        toPermissionNeverAskAgain()
    }

    /**
     * Hands the grant results to the generated dispatcher, which calls the method annotated for
     * the matching outcome: NeedsPermission, OnPermissionDenied or OnNeverAskAgain.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        SpaceSettingActivityPermissionsDispatcher.onRequestPermissionsResult(
            this@SpaceSettingActivity, requestCode, grantResults
        )
    }

    override fun initDataObserver() {
        // Hides the loader shown in delSharedSpace. On success it returns result 1 to the caller
        // and closes, because the space no longer exists.
        mViewModel.delSharedSpaceLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                setResult(1)
                finish()
            }
        }

        mViewModel.sharedSpaceInfoLiveData.observe(this) {
            if (it.code == 0) {
                val data = it.data as SharedSpaceInfoBean
                Glide.with(this)
                    .load(data.imgUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.mipmap.ic_shared_space_circular)
                    .placeholder(R.mipmap.ic_shared_space_circular)
                    .into(mViewBinding.ivAvatar)
                // This observer fills the name, nickname, member count and adminId. The update
                // observer below does not, so those views keep their locally set text after edits.
                mViewBinding.tvMemberNumber.text = data.memberNumber.toString()
                mViewBinding.tvName.text = data.name
                mViewBinding.tvNickname.text = data.userNickname
                notice = data.notice
                introduce = data.introduce
                adminId = data.adminId
                list.clear()
                // takeLast(3) keeps the last three members; for example, five members give members
                // three to five. The tiles that follow are: 0 members gives [add], 1 member gives
                // [m, add], 2 members give [m, m, add, delete], and 3 or more give three members
                // plus add and delete.
                val members: List<MemberListBean?>? = (it.data as SharedSpaceInfoBean).members.takeLast(3)
                list.addAll(members!!)
                if (members.size > 1) {
                    list.add(MemberListBean("", 0, "", ADD_MEMBER))
                    list.add(MemberListBean("", 0, "", DELETE_MEMBER))
                } else {
                    if (list.size <= 1) {
                        list.add(MemberListBean("", 0, "", ADD_MEMBER))
                    }
                }
                mViewBinding.rvMemberList.adapter!!.notifyDataSetChanged()

            }
        }

        // Runs after any updateSharedSpaceInfo call. It reloads the avatar, the notice and
        // introduce texts, and the member tiles, using the same tile rules as the info observer.
        mViewModel.updateSharedSpaceInfoLiveData.observe(this) {
            if (it.code == 0) {
                val data = it.data as SharedSpaceInfoBean
                Glide.with(this)
                    .load(data.imgUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.mipmap.ic_shared_space_circular)
                    .placeholder(R.mipmap.ic_shared_space_circular)
                    .into(mViewBinding.ivAvatar)
                notice = data.notice
                introduce = data.introduce
                list.clear()
                val members: List<MemberListBean?>? = (it.data as SharedSpaceInfoBean).members.takeLast(3)
                list.addAll(members!!)
                if (members.size > 1) {
                    list.add(MemberListBean("", 0, "", ADD_MEMBER))
                    list.add(MemberListBean("", 0, "", DELETE_MEMBER))
                } else {
                    if (list.size <= 1) {
                        list.add(MemberListBean("", 0, "", ADD_MEMBER))
                    }
                }
                mViewBinding.rvMemberList.adapter!!.notifyDataSetChanged()
            }
        }


        // Hides the loader shown in onActivityResult. On success it saves the uploaded image id as
        // the space image. The name dialog passes -1 in this third argument. It also shows the
        // small image URL at once, without waiting for the update reply.
        mViewModel.uploadImgLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                mViewModel.updateSharedSpaceInfo(id, "", (it.data as UploadImgBean).id, "", "","")
                Glide.with(this)
                    .load((it.data as UploadImgBean).small)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.mipmap.ic_avatar)
                    .placeholder(R.mipmap.ic_avatar)
                    .into(mViewBinding.ivAvatar)
            }
        }
    }


    /**
     * Opens the shared name/nickname dialog layout, prefilled with the space name shown on screen.
     */
    private fun updateSharedSpaceNameDialog() {
        val dialog = Dialog(this, R.style.update_window_anim)
        val view = View.inflate(this, R.layout.dialog_nick_name, null)
        dialog.setContentView(view)

        val window = dialog.window
        window!!.setGravity(Gravity.CENTER)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()

        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvName: EditText = view.findViewById(R.id.et_name)
        val tvCancel: TextView = view.findViewById(R.id.tv_cancel)
        val tvSure: TextView = view.findViewById(R.id.tv_sure)

        tvTitle.setText(R.string.shared_space_name)
        tvName.setText(mViewBinding.tvName.text)
        tvName.setHint(R.string.enter_space_name)

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvSure.setOnClickListener {
            val name: String = tvName.text.toString().trim()
            // The input is trimmed first, so input of only spaces counts as empty. In that case a
            // toast is shown and the dialog stays open.
            if (name.isEmpty()) {
                ToastUtils.show(R.string.not_empty)
                return@setOnClickListener
            }
            // The text view changes before the server replies, and the update observer does not
            // overwrite it later.
            mViewBinding.tvName.text = name
            mViewModel.updateSharedSpaceInfo(id, name, -1, "", "","")
            dialog.dismiss()
        }
    }


    /**
     * Reuses the same dialog layout for the user's nickname in this space. The nickname travels in
     * the last argument of updateSharedSpaceInfo.
     */
    private fun updateUserNicknameDialog() {
        val dialog = Dialog(this, R.style.update_window_anim)
        val view = View.inflate(this, R.layout.dialog_nick_name, null)
        dialog.setContentView(view)

        val window = dialog.window
        window!!.setGravity(Gravity.CENTER)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()

        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val tvName: EditText = view.findViewById(R.id.et_name)
        val tvCancel: TextView = view.findViewById(R.id.tv_cancel)
        val tvSure: TextView = view.findViewById(R.id.tv_sure)

        tvTitle.setText(R.string.nickname)
        tvName.setText(mViewBinding.tvNickname.text)
        tvName.setHint(R.string.nickname)

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvSure.setOnClickListener {
            val name: String = tvName.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.show(R.string.not_empty)
                return@setOnClickListener
            }
            mViewBinding.tvNickname.text = name
            mViewModel.updateSharedSpaceInfo(id, "", -1, "", "",name)
            dialog.dismiss()
        }
    }

    private fun addListener() {
        mViewBinding.clAvatar.setOnClickListener {
            // On API 33 and above, gallery access is checked through the READ_MEDIA_* permissions;
            // below that, through the storage permissions. Both paths end in toSelectPicture once
            // access is granted.
            if (Build.VERSION.SDK_INT >= 33) {
                SpaceSettingActivityPermissionsDispatcher.selectPictureBy33WithPermissionCheck(this)
            } else {
                SpaceSettingActivityPermissionsDispatcher.selectPictureWithPermissionCheck(this)
            }

        }

        mViewBinding.llSpaceName.setOnClickListener {
            updateSharedSpaceNameDialog()
        }

        mViewBinding.llNotice.setOnClickListener {
            val intent = Intent(this, SharedSpaceNoticeActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("notice", notice)
            // The notice text is passed along so the editor starts from the current value, and the
            // editor's result code decides whether this screen reloads.
            startActivityForResult(intent, 1)
        }

        mViewBinding.llQrCode.setOnClickListener {
            val intent = Intent(this, SharedSpaceQrCodeActivity::class.java)
            intent.putExtra("spaceId", id)
            startActivity(intent)
        }

        mViewBinding.llIntroduce.setOnClickListener {
            val intent = Intent(this, SharedSpaceIntroduceActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("introduce", introduce)
            startActivityForResult(intent, 1)
        }
        mViewBinding.llNickname.setOnClickListener {
            updateUserNicknameDialog()
        }
        mViewBinding.llMyShare.setOnClickListener {
            val intent = Intent(this, MySharedActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)
        }

        mViewBinding.clTransferAdministrator.setOnClickListener {
            val intent = Intent(this, SharedSpaceTransferAdminActivity::class.java)
            intent.putExtra("id", id)
            startActivityForResult(intent, 1)
        }
        mViewBinding.llDissolutionSpace.setOnClickListener {
            delSharedSpace()
        }

        // Opens member management with isAdmin set to true unconditionally.
        mViewBinding.ibMore.setOnClickListener {
            val intent = Intent(this, SharedSpaceMemberManageActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isAdmin", true)
            startActivity(intent)
        }

        // Copies the shown space id, which is id as text, as plain text without a label.
        mViewBinding.llId.setOnClickListener {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    null,
                    mViewBinding.tvSpaceId.text
                )
            )
            ToastUtils.show(R.string.copy_succeeded)
        }
    }

    /**
     * Asks for confirmation before dissolving the space. Only the confirm button sends the delete
     * request, and its reply is handled by delSharedSpaceLiveData.
     */
    private fun delSharedSpace() {
        val dialog = AskDialog(
            this,
            resources.getString(R.string.dissolution_space_tips)
        )
        dialog.setLeftButtonText(resources.getString(R.string.cancel))
        dialog.setRightButtonText(resources.getString(R.string.confirm))
        dialog.setOnConfirmClickListener {
            // The loading indicator is dismissed when the delete observer receives the
            // response.
            showLoading()
            mViewModel.delSharedSpace(id)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Opens the gallery for exactly one image with the camera tile hidden. The sandbox engine
     * copies the chosen file into the app sandbox path and reports it back before onResult.
     */
    private fun toSelectPicture() {
        PictureSelector.create(this)
            .openGallery(
                SelectMimeType.ofImage()
            )
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                )
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isEmpty()) {
                        return
                    }
                    // The path may be a content URI or a file path; cropImage handles both forms.
                    headerPath = result[0].path

                    var fileName = result[0].fileName

                    if (!TextUtils.isEmpty(fileName)) {
                        // The check runs only when a dot appears after the first character.
                        // "photo.png" yields "PNG", which is looked up in Constants.IMAGE_FORMATS.
                        // Names with no dot, or only a leading dot, skip the check and go on to
                        // cropping.
                        if (fileName.lastIndexOf(".") > 0) {
                            val imgFormat =
                                fileName.substring(fileName.lastIndexOf(".") + 1).uppercase(Locale.getDefault())
                            if (!Constants.IMAGE_FORMATS.contains(imgFormat)) {
                                ToastUtils.show(R.string.image_format_not_supported)
                                return
                            }
                        }
                    }


                    //选择图片后进行裁切
                    if (!TextUtils.isEmpty(headerPath)) {
                        cropImage(headerPath)
                    }
                }

                override fun onCancel() {
                    dismissLoading()
                }
            })
    }

    /**
     * Agreeing continues the pending permission request; refusing closes the whole screen.
     */
    private fun toShowPermissionAlert(request: PermissionRequest) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.tips)
        builder.setMessage(getString(R.string.camera_permission_tips))
        builder.setPositiveButton(
            getString(R.string.agree)
        ) { _, _ ->
            request.proceed()
        }
        builder.setNegativeButton(
            getString(R.string.refuse)
        ) { _, _ ->
            finish()
        }
        builder.create().show()
    }

    /**
     * Shown once the system will no longer prompt. Both buttons close this screen, and the
     * positive one first opens this app's system settings page.
     */
    private fun toPermissionNeverAskAgain() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.tips)
        builder.setMessage(getString(R.string.camera_permission_to_setting_tips))
        builder.setPositiveButton(
            getString(R.string.go_setting)
        ) { _, _ ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + this.packageName));
            startActivity(intent);
            finish()
        }
        builder.setNegativeButton(
            getString(R.string.cancel)
        ) { _, _ ->
            finish()
        }
        builder.create().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on the result code first. Only a RESULT_OK paired with request code 69 triggers
        // the upload; the other cases match on the result code alone, whatever the request code.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    69 -> {
                        val file = File(avatarCachePath)
                        // The upload is sent only if the crop actually wrote the file at
                        // avatarCachePath; otherwise nothing is shown or sent.
                        if (file.exists()) {
                            showLoading()
                            mViewModel.uploadImg(avatarCachePath)
                        }
                    }
                }
            }

            96 -> {
                //裁切图片失败
                val throwable = UCrop.getError(data!!)
                // UCrop.getError reads the Throwable from the result intent, and only its message
                // is logged.
                LogUtils.e("裁切图片失败:" + throwable!!.message)
            }
            2 -> {
                // Passes result 2 on to this screen's caller and closes, so a child screen can end
                // this one too.
                setResult(2)
                finish()
            }
            3 -> {
                // Result codes 3 and 4 both reload the space info, so the info observer rebuilds
                // every view and the member tiles.
                mViewModel.getSharedSpaceInfo(id)
            }
            4->{
                mViewModel.getSharedSpaceInfo(id)
            }
        }
    }

    //裁切图片
    private fun cropImage(path: String) {
        // Paths beginning with "content" are parsed as URIs; anything else is treated as a file
        // path and wrapped as a file URI.
        val uri: Uri = if (path.startsWith("content")) {
            Uri.parse(path)
        } else {
            Uri.fromFile(File(path))
        }
        val destinationUri = Uri.fromFile(File(avatarCachePath))
        // Crops to a 1:1 square capped at 300 by 300 pixels, written to avatarCachePath. UCrop
        // returns the outcome through onActivityResult.
        UCrop.of(uri, destinationUri)
            .withAspectRatio(1f, 1f) //   初始化比例
            .withMaxResultSize(300, 300)
            .start(this)
    }


}
