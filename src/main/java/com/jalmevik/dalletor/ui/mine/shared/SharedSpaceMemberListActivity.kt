/*
 * Holds two member screens of a shared space, both filled from memberListLiveData.
 * SharedSpaceMemberManageActivity shows every member in a five-column grid and opens
 * MemberDetailActivity for a tapped one. SharedSpaceDelMemberActivity lists the members minus the
 * admin, each with a delete button. A successful delete drops that member locally and sets result
 * 3, without reloading the list.
 */
package com.jalmevik.dalletor.ui.mine.shared

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.MemberListAdapter
import com.jalmevik.dalletor.bean.MemberListBean
import com.jalmevik.dalletor.databinding.ActivitySharedSpaceDelMemberBinding
import com.jalmevik.dalletor.databinding.ActivitySharedSpaceMemberManageBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.util.ToastUtils

/** All members of the space given as the "id" extra; a member opens their details. */
class SharedSpaceMemberManageActivity : BaseMvvmActivity<SharedSpacesViewModel, ActivitySharedSpaceMemberManageBinding>() {
    /**
     * The adapter holds this same list object, so the observer clears and refills it in place
     * instead of replacing it.
     */
    private val members = ArrayList<MemberListBean?>()
    private var spaceId = 0

    override fun getViewBinding() = ActivitySharedSpaceMemberManageBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId() = R.layout.activity_shared_space_member_manage

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.space_members)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        spaceId = intent.getIntExtra("id", 0)
        mViewBinding.rvMemberList.layoutManager = GridLayoutManager(this, 5)
        mViewBinding.rvMemberList.adapter = MemberListAdapter(members, this).apply {
            setOnClickListener { _, bean ->
                startActivity(Intent(this@SharedSpaceMemberManageActivity, MemberDetailActivity::class.java)
                    .putExtra("spaceId", spaceId).putExtra("userId", bean.userId))
            }
        }
        // The request is made in initView, after spaceId has been read from the intent.
        mViewModel.getMemberList(spaceId)
    }

    override fun initDataObserver() {
        mViewModel.memberListLiveData.observe(this) {
            if (it.code != 0) return@observe
            members.clear()
            // A null data list empties the grid.
            members.addAll(it.data ?: emptyList())
            // Every cell is redrawn, because the whole list content has changed.
            mViewBinding.rvMemberList.adapter!!.notifyDataSetChanged()
        }
    }
}

/**
 * The admin ("userId" extra) removes members of the space given as "spaceId"; each removal ends
 * the screen's result with 3, on which SpaceSettingActivity reloads the space.
 */
class SharedSpaceDelMemberActivity : BaseMvvmActivity<SharedSpacesViewModel, ActivitySharedSpaceDelMemberBinding>() {
    /**
     * The inline adapter below reads this list on every bind and for its item count, so it is
     * changed only in place.
     */
    private val members = ArrayList<MemberListBean>()
    /**
     * Holds the member whose delete was tapped last; the success observer removes this entry from
     * members.
     */
    private var removing: MemberListBean? = null

    override fun getViewBinding() = ActivitySharedSpaceDelMemberBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId() = R.layout.activity_shared_space_del_member

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.delete_member)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        mViewBinding.rvMemberList.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvMemberList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_shared_space_del_member, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // position indexes members directly, so the list must change only together with a
                // notify call.
                val member = members[position]
                holder.itemView.findViewById<TextView>(R.id.tv_name).text = member.name
                Glide.with(this@SharedSpaceDelMemberActivity).load(member.avatarUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.mipmap.ic_avatar).placeholder(R.mipmap.ic_avatar).into(holder.itemView.findViewById<ImageView>(R.id.iv_avatar))
                // The listener is set again on each bind, replacing the one from the row's earlier
                // member, so a recycled row deletes the member it now shows.
                holder.itemView.findViewById<ImageButton>(R.id.ib_delete).setOnClickListener {
                    removing = member
                    // member.id is sent here, while the admin filter and the detail screens use
                    // userId.
                    mViewModel.delSharedSpaceMember(member.id)
                }
            }

            override fun getItemCount() = members.size
        }
        mViewModel.getMemberList(intent.getIntExtra("spaceId", 0))
    }

    override fun initDataObserver() {
        // With no "userId" extra this is 0, and only a member whose userId is 0 would be left out.
        val adminId = intent.getIntExtra("userId", 0)
        mViewModel.memberListLiveData.observe(this) {
            if (it.code != 0) return@observe
            members.clear()
            members.addAll((it.data ?: emptyList()).filter { m -> m.userId != adminId })
            mViewBinding.rvMemberList.adapter!!.notifyDataSetChanged()
        }
        mViewModel.delSharedSpaceMemberLiveData.observe(this) {
            if (it.code == 0) {
                // The removal is local only; the list is not fetched again.
                members.remove(removing)
                mViewBinding.rvMemberList.adapter!!.notifyDataSetChanged()
                // This is set after each success; since the result is always 3, it does not count
                // how many members were removed.
                setResult(3)
            } else {
                ToastUtils.show(it.msg)
            }
        }
    }
}
