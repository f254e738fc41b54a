/*
 * Shows a list of MemberListBean as avatar tiles and uses userId to decide how each tile is drawn
 * and what its click calls. The host screen sets the three click handlers as nullable lambdas; a
 * tap before its handler is set does nothing. Null entries count toward getItemCount but are not
 * bound.
 */
package com.jalmevik.dalletor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.MemberListBean

/**
 * A space's members as avatar tiles; an entry whose userId is -1 is the "add member" tile and -2
 * the "delete member" tile (as SpaceSettingActivity appends them).
 */
class MemberListAdapter(val list: List<MemberListBean?>, val context: Context) : RecyclerView.Adapter<MemberListAdapter.ViewHolder>() {
    /**
     * Called with a real member's tile view and that member's bean.
     */
    private var onMember: ((View, MemberListBean) -> Unit)? = null
    private var onAdd: ((View) -> Unit)? = null
    /**
     * Receives the delete tile's own bean, whose userId is -2.
     */
    private var onDelete: ((View, MemberListBean) -> Unit)? = null

    fun setOnClickListener(listener: (View, MemberListBean) -> Unit) {
        onMember = listener
    }

    fun setAddMemberListener(listener: (View) -> Unit) {
        onAdd = listener
    }

    fun setDeleteMemberListener(listener: (View, MemberListBean) -> Unit) {
        onDelete = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_member, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry returns without touching the holder's views.
        val bean = list[position] ?: return
        // The two special ids are checked first; any other userId, 0 included, is drawn as a
        // member.
        when (bean.userId) {
            ADD_MEMBER -> {
                holder.ivAvatar.setImageResource(R.mipmap.ic_member_add)
                holder.tvName.setText(R.string.add_member)
                // The add tile passes only the view, since no member is involved.
                holder.itemView.setOnClickListener { onAdd?.invoke(it) }
            }
            DELETE_MEMBER -> {
                holder.ivAvatar.setImageResource(R.mipmap.ic_member_delete)
                holder.tvName.setText(R.string.delete_member)
                holder.itemView.setOnClickListener { onDelete?.invoke(it, bean) }
            }
            else -> {
                // The avatar is loaded circle-cropped, and ic_avatar shows both while loading and
                // when the load fails.
                Glide.with(context).load(bean.avatarUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.mipmap.ic_avatar).placeholder(R.mipmap.ic_avatar).into(holder.ivAvatar)
                holder.tvName.text = bean.name
                // Each bind sets a new listener, replacing the one a recycled view had for its
                // earlier member.
                holder.itemView.setOnClickListener { onMember?.invoke(it, bean) }
            }
        }
    }

    override fun getItemCount() = list.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivAvatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tvName: TextView = view.findViewById(R.id.tv_name)
    }

    /**
     * Private, so these markers are read only inside this adapter.
     */
    private companion object {
        const val ADD_MEMBER = -1
        const val DELETE_MEMBER = -2
    }
}
