/*
 * Loads messages a page at a time through the view model and keeps them in items, which the inner
 * Adapter reads. page is 1 after refresh, raised by load-more, and lowered again when an answer
 * fails. The observer replaces items on page 1 and appends otherwise. open marks a message read on
 * the screen and on the server, then starts the screen that matches its type.
 */
package com.jalmevik.dalletor.ui.mine.message

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.MessageListBean
import com.jalmevik.dalletor.databinding.ActivityMessageBinding
import com.jalmevik.dalletor.databinding.LvMessageBinding
import com.jalmevik.dalletor.modules.user.UserHomeActivity
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.mine.shared.SharedSpaceAuditActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * The message centre: the user's messages, newest first, a page at a time (pull to refresh, pull
 * up for more). Unread ones carry the unread mark; a tap marks one read, and a follow message
 * (type 1) opens the home of the user who followed (contentId1), an application to join a shared space (type 2)
 * the admin's audit screen.
 */
class MessageActivity : BaseMvvmActivity<MessageViewModel, ActivityMessageBinding>() {

    /**
     * Filled by the observer; read by the adapter and by open.
     */
    private val items = ArrayList<MessageListBean>()
    private var page = 1

    override fun getViewBinding() = ActivityMessageBinding.inflate(layoutInflater)

    override fun getLayoutId() = R.layout.activity_message

    override fun initView() {
        mViewBinding.layoutTopbar.tvTitle.setText(R.string.message_title)
        mViewBinding.rvMessage.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvMessage.adapter = Adapter()
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initDataObserver() {
        mViewModel.listLiveData.observe(this) {
            mViewBinding.refreshLayout.finishRefresh()
            mViewBinding.refreshLayout.finishLoadMore()
            if (it.code != 0) {
                // Undoes the load-more increment so the next pull asks for the same page again.
                if (page > 1) page--
                return@observe
            }
            if (page == 1) items.clear()
            // A successful answer without data counts as an empty page.
            val got = it.data.orEmpty()
            items.addAll(got)
            // Load-more stays on only after a full page of 20.
            mViewBinding.refreshLayout.setEnableLoadMore(got.size >= LIMIT)
            mViewBinding.rvMessage.adapter?.notifyDataSetChanged()
            // The empty view depends on the whole list and not only on this page.
            mViewBinding.clNoMessage.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initData() = mViewModel.getMessages(page, LIMIT)

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getMessages(page, LIMIT)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.getMessages(++page, LIMIT)
    }

    private fun open(position: Int) {
        val bean = items[position]
        if (!bean.read) {
            // The flag is set on the screen at once, so the row redraws as read without waiting
            // for the server.
            bean.read = true
            mViewModel.read(bean.id)
            mViewBinding.rvMessage.adapter?.notifyItemChanged(position)
        }
        // contentId1 is passed as the user to show; the three ids of an application go to
        // SharedSpaceAuditActivity.intent.
        if (bean.type == TYPE_FOLLOW) {
            startActivity(Intent(this, UserHomeActivity::class.java).putExtra("userId", bean.contentId1))
        } else if (bean.type == SharedSpaceAuditActivity.MESSAGE_TYPE) {
            startActivity(SharedSpaceAuditActivity.intent(this, bean.contentId1, bean.contentId2, bean.contentId3))
        }
    }

    private inner class Holder(val binding: LvMessageBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LvMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bean = items[position]
            holder.binding.tvTitle.text = bean.title
            holder.binding.tvContent.text = bean.content
            holder.binding.tvDate.text = bean.createTime
            holder.binding.ivMessage.setImageResource(if (bean.read) R.mipmap.ic_message else R.mipmap.ic_unread_message)
            // The arrow shows only on types that open a screen; INVISIBLE keeps the row layout the
            // same.
            holder.binding.ivNext.visibility = if (bean.type == TYPE_FOLLOW || bean.type == SharedSpaceAuditActivity.MESSAGE_TYPE) View.VISIBLE else View.INVISIBLE
            // The position is read at tap time, so it follows rows moved since the bind.
            holder.binding.root.setOnClickListener { open(holder.bindingAdapterPosition) }
        }
    }

    companion object {
        /**
         * Page size for each request and the threshold for keeping load-more on.
         */
        private const val LIMIT = 20
        /** A message telling that a user (contentId1) followed the reader. */
        const val TYPE_FOLLOW = 1
    }
}
