/*
 * Shows the space's members except the signed-in user, lets one of them be ticked and sends that
 * member's userId to the view model's transferAdmin. initView asks for the member list.
 * memberListLiveData refills `members` and redraws it. `chosen` indexes into that list. On the
 * second request, a code 0 answer closes the screen, and any other answer only shows the server's
 * message, so the admin can pick again.
 */
package com.jalmevik.dalletor.ui.mine.shared

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.MemberListBean
import com.jalmevik.dalletor.databinding.ActivitySharedSpaceTransferAdminBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.util.ToastUtils

/**
 * The admin picks another member of the space ("id" extra) to hand it to; once handed on the screen
 * ends with result 2, which also ends SpaceSettingActivity (no longer the admin's).
 */
class SharedSpaceTransferAdminActivity : BaseMvvmActivity<SharedSpacesViewModel, ActivitySharedSpaceTransferAdminBinding>() {
    /**
     * The list the adapter reads by position. It is refilled in place on each member-list answer
     * and never holds the signed-in user, so the admin cannot pick themselves.
     */
    private val members = ArrayList<MemberListBean>()
    /**
     * Adapter position of the ticked member, or -1 while none is ticked. Confirm refuses to send
     * while it is negative.
     */
    private var chosen = -1
    private var spaceId = 0

    override fun getViewBinding() = ActivitySharedSpaceTransferAdminBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId() = R.layout.activity_shared_space_transfer_admin

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.transfer_admin)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        // A missing extra gives 0, which is then sent as is with both the member-list and the
        // transfer request.
        spaceId = intent.getIntExtra("id", 0)
        mViewBinding.rvUserList.layoutManager = LinearLayoutManager(this)
        // A row has no holder class of its own. Its views are looked up on every bind.
        mViewBinding.rvUserList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_shared_space_transfer_admin, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val member = members[position]
                holder.itemView.findViewById<TextView>(R.id.tv_name).text = member.name
                Glide.with(this@SharedSpaceTransferAdminActivity).load(member.avatarUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.mipmap.ic_avatar).placeholder(R.mipmap.ic_avatar).into(holder.itemView.findViewById<ImageView>(R.id.iv_avatar))
                val box = holder.itemView.findViewById<CheckBox>(R.id.cb_selected)
                // The listener is removed before isChecked is restored. Otherwise a recycled row
                // would fire its previous listener and overwrite `chosen` with a stale position.
                box.setOnCheckedChangeListener(null)
                // Only the row at `chosen` is ticked. With chosen = 2 the third row shows ticked
                // and every other row unticked.
                box.isChecked = position == chosen
                // Ticking stores this row's current position, and unticking resets to -1. If row 1
                // is ticked and row 4 is tapped, chosen becomes 4, and the redraw unticks row 1
                // with its listener already cleared, so chosen stays 4.
                box.setOnCheckedChangeListener { _, checked ->
                    chosen = if (checked) holder.bindingAdapterPosition else -1
                    // The full redraw is posted so it runs after this checkbox callback returns
                    // rather than inside it.
                    holder.itemView.post { notifyDataSetChanged() }
                }
                // A tap anywhere in the row's selection area flips the box, which then runs the
                // listener above.
                holder.itemView.findViewById<ViewGroup>(R.id.cl_selected).setOnClickListener { box.isChecked = !box.isChecked }
            }

            override fun getItemCount() = members.size
        }
        mViewBinding.ibConfirm.setOnClickListener {
            if (chosen < 0) {
                ToastUtils.show(R.string.choose_new_admin)
                return@setOnClickListener
            }
            // `chosen` came from the current `members`, so it picks the member shown in that row.
            mViewModel.transferAdmin(spaceId, members[chosen].userId)
        }
        mViewModel.getMemberList(spaceId)
    }

    override fun initDataObserver() {
        mViewModel.memberListLiveData.observe(this) {
            // A failed answer is ignored and the list keeps what it showed before.
            if (it.code != 0) return@observe
            members.clear()
            // Null data counts as an empty list. Members whose userId equals the signed-in user's
            // id are dropped.
            members.addAll((it.data ?: emptyList()).filter { m -> m.userId != HealthApplication.getUser_2().id })
            mViewBinding.rvUserList.adapter!!.notifyDataSetChanged()
        }
        mViewModel.transferAdminLiveData.observe(this) {
            if (it.code == 0) {
                setResult(2)
                finish()
            } else {
                ToastUtils.show(it.msg)
            }
        }
    }
}
