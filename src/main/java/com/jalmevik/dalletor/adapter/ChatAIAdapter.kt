package com.jalmevik.dalletor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.ChatAIMessageBean
import com.jalmevik.dalletor.databinding.ItemChatGptBinding

/**
 * The chat with the AI: a message of type 1 is the user's (their avatar and text), type 0 the AI's
 * reply. Rows read the list as it is when bound, so a reply growing in place shows on notify.
 */
class ChatAIAdapter(private val list: List<ChatAIMessageBean>, private val context: Context) :
    RecyclerView.Adapter<ChatAIAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemChatGptBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemChatGptBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        /**
         * Only type 1 counts as the user's; any other type, not just 0, is drawn as an AI reply.
         */
        val fromUser = bean.type == 1
        with(holder.binding) {
            // Both halves get their visibility on every bind, because a recycled row may last have
            // shown the other side.
            llUser.visibility = if (fromUser) View.VISIBLE else View.GONE
            ivUserAvatar.visibility = llUser.visibility
            tvUserInputText.visibility = llUser.visibility
            llChatgpt.visibility = if (fromUser) View.GONE else View.VISIBLE
            ivChatgpt.visibility = llChatgpt.visibility
            tvChatReply.visibility = llChatgpt.visibility
            if (fromUser) {
                tvUserInputText.text = bean.content
                // The launcher icon stands in while the user's avatar loads.
                Glide.with(context).load(bean.avatar).placeholder(R.mipmap.ic_launcher).into(ivUserAvatar)
            } else {
                tvChatReply.text = bean.content
                // The AI side always shows the launcher icon, never a loaded picture.
                ivChatgpt.setImageResource(R.mipmap.ic_launcher)
            }
        }
    }

    override fun getItemCount(): Int = list.size
}
