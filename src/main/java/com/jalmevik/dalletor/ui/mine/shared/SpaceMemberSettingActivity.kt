/*
 * A member's settings screen for one space. initData asks for the space info with `id`, and show()
 * fills the page from the answer. show() also runs on the answer to a nickname update, so after an
 * edit the page shows what the server returned. The navigation controls pass `id` on under the key
 * each target reads. Leaving takes two steps: the AskDialog confirmation sends memberQuit, and
 * only a code 0 quit answer sets the result and finishes.
 */
package com.jalmevik.dalletor.ui.mine.shared

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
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
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.MemberListAdapter
import com.jalmevik.dalletor.bean.MemberListBean
import com.jalmevik.dalletor.bean.SharedSpaceInfoBean
import com.jalmevik.dalletor.databinding.ActivitySpaceMemberSettingBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.dialog.AskDialog
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.util.ToastUtils

/**
 * A member's (not the admin's) settings of the space given as the "id" extra: the space's face,
 * the last members (more: all of them), the QR code to invite, the id to copy, the member's own
 * nickname in the space and what they share, and leaving the space, which ends this screen with
 * result 1 (as a deleted space does SpaceSettingActivity), so the map closes too.
 */
class SpaceMemberSettingActivity : BaseMvvmActivity<SharedSpacesViewModel, ActivitySpaceMemberSettingBinding>() {
    /**
     * Space id from the extra, 0 when it is missing. Every request and every launched screen uses
     * it.
     */
    private var id = 0
    /**
     * Shared with MemberListAdapter. show() refills it in place with at most five members.
     */
    private val members = ArrayList<MemberListBean?>()

    override fun getViewBinding() = ActivitySpaceMemberSettingBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId() = R.layout.activity_space_member_setting

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.setting)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        id = intent.getIntExtra("id", 0)
        mViewBinding.tvSpaceId.text = id.toString()
        // Five columns match the five members show() keeps, so they fill a single row.
        mViewBinding.rvMemberList.layoutManager = GridLayoutManager(this, 5)
        mViewBinding.rvMemberList.adapter = MemberListAdapter(members, this).apply {
            // A tap on a member opens their detail, given both the space id and that member's
            // userId.
            setOnClickListener { _, bean ->
                startActivity(Intent(this@SpaceMemberSettingActivity, MemberDetailActivity::class.java)
                    .putExtra("spaceId", id).putExtra("userId", bean.userId))
            }
        }
        mViewBinding.ibMore.setOnClickListener {
            // The full member list is opened with isAdmin false, since this screen is the
            // non-admin one.
            startActivity(Intent(this, SharedSpaceMemberManageActivity::class.java).putExtra("id", id).putExtra("isAdmin", false))
        }
        mViewBinding.llQrCode.setOnClickListener {
            startActivity(Intent(this, SharedSpaceQrCodeActivity::class.java).putExtra("spaceId", id))
        }
        mViewBinding.llSpaceId.setOnClickListener {
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText(null, mViewBinding.tvSpaceId.text))
            ToastUtils.show(R.string.copy_succeeded)
        }
        mViewBinding.llMyShare.setOnClickListener {
            startActivity(Intent(this, MySharedActivity::class.java).putExtra("id", id))
        }
        mViewBinding.llNickname.setOnClickListener { nicknameDialog() }
        mViewBinding.btnExit.setOnClickListener {
            val dialog = AskDialog(this, getString(R.string.quit_space_tips))
            dialog.setLeftButtonText(getString(R.string.cancel))
            dialog.setRightButtonText(getString(R.string.confirm))
            // The dialog is dismissed as soon as the request is sent. The screen closes only when
            // memberQuitLiveData reports success.
            dialog.setOnConfirmClickListener {
                mViewModel.memberQuit(id)
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    override fun initData() {
        mViewModel.getSharedSpaceInfo(id)
    }

    /**
     * Fills the page from one info answer. It is used for both the initial load and the nickname
     * update.
     */
    private fun show(data: SharedSpaceInfoBean) {
        Glide.with(this).load(data.imgUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(R.mipmap.ic_shared_space_circular).placeholder(R.mipmap.ic_shared_space_circular).into(mViewBinding.ivAvatar)
        mViewBinding.tvName.text = data.name
        // The full member count, even though the grid shows at most five.
        mViewBinding.tvMemberNumber.text = data.memberNumber.toString()
        mViewBinding.tvNickname.text = data.userNickname
        members.clear()
        // The last five in the server's order. With eight members that is positions 3 to 7, and
        // with three it is all of them.
        members.addAll(data.members.takeLast(5))
        mViewBinding.rvMemberList.adapter!!.notifyDataSetChanged()
    }

    /**
     * Builds the nickname editor each time it is opened. Nothing is sent until the sure button
     * passes the empty check.
     */
    private fun nicknameDialog() {
        val dialog = Dialog(this, R.style.update_window_anim)
        val view = View.inflate(this, R.layout.dialog_nick_name, null)
        dialog.setContentView(view)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
        val name: EditText = view.findViewById(R.id.et_name)
        view.findViewById<TextView>(R.id.tv_title).setText(R.string.nickname)
        // Prefilled with the nickname currently shown on the page, not re-read from the server.
        name.setText(mViewBinding.tvNickname.text)
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // Trimmed first, so a name of only spaces becomes empty and is refused with a toast,
            // leaving the dialog open.
            val text = name.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.show(R.string.not_empty)
                return@setOnClickListener
            }
            // Only the trimmed nickname is passed as a value. The other arguments go as "" and -1.
            mViewModel.updateSharedSpaceInfo(id, "", -1, "", "", text)
            // Dismissed before the answer arrives. On failure a toast shows the message and the
            // page keeps the old nickname.
            dialog.dismiss()
        }
    }

    override fun initDataObserver() {
        // Both the load and the update answers go through show(), so either one refreshes the
        // whole page.
        mViewModel.sharedSpaceInfoLiveData.observe(this) { if (it.code == 0) show(it.data!!) else ToastUtils.show(it.msg) }
        mViewModel.updateSharedSpaceInfoLiveData.observe(this) { if (it.code == 0) show(it.data!!) else ToastUtils.show(it.msg) }
        mViewModel.memberQuitLiveData.observe(this) {
            if (it.code == 0) {
                // Result 1 tells the caller the user has left the space.
                setResult(1)
                finish()
            } else {
                ToastUtils.show(it.msg)
            }
        }
    }
}
