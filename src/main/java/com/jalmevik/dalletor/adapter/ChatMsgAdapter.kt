/*
 * Binds a list of AllMessageBean chat messages into item_chat_view rows. Each message goes on the
 * right or left side according to its adminUserId, and its type decides whether it shows as text
 * or as an image loaded with Picasso. Every bind first hides all side-specific views and then
 * reveals only the one that matches, so recycled rows keep no stale content. Tapping a right-side
 * image opens a full-screen dialog that loads that message's originalUrl and closes when the image
 * is tapped.
 */
package com.jalmevik.dalletor.adapter

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.AllMessageBean
import com.squareup.picasso.Picasso

class ChatMsgAdapter(list: List<AllMessageBean>, context: Context?) :
    RecyclerView.Adapter<ChatMsgAdapter.ViewHolder>() {
    /**
     * Item count and binding both read this list directly by index, so its size and order define
     * the rows.
     */
    val list: List<AllMessageBean>
    lateinit var mlistener: ((v: View, position: Int) -> Unit)
    val context: Context?

    init {
        this.list = list
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var View = LayoutInflater.from(context).inflate(R.layout.item_chat_view, parent, false);
        return ViewHolder(View);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var mBean = list.get(position);
        // Every optional view is reset to GONE because holders are reused; a negative adminUserId
        // or a type other than 0 or 1 leaves the row fully hidden.
        holder.layout_left.visibility = View.GONE;
        holder.layout_right.visibility = View.GONE
        holder.iv_left.visibility = View.GONE
        holder.iv_right.visibility = View.GONE
        holder.tv_chat_msg_status_read.visibility = View.GONE
        holder.tv_chat_msg_status_unread.visibility = View.GONE
        var mId = mBean.adminUserId;
        if (0 == mId) { //0 用户发送  >0 是admin
            var type = mBean.type
            if (0 == type) {
                holder.layout_right.visibility = View.VISIBLE
                holder.tv_msg_right.text = mBean.content
            } else if (1 == type) {
                holder.iv_right.visibility = View.VISIBLE
                // For image messages the content field is the location Picasso loads, while the
                // preview uses originalUrl instead.
                Picasso.get().load(mBean.content).into(holder.iv_right)
            }
        } else if (mId > 0) { //admin id > 0
            var type = mBean.type
            if (0 == type) {
                holder.layout_left.visibility = View.VISIBLE
                holder.tv_msg_left.text = mBean.content
            } else if (1 == type) {
                holder.iv_left.visibility = View.VISIBLE
                Picasso.get().load(mBean.content).into(holder.iv_left)
            }
        }

        // The position is kept in the tag so the listener looks up the message at click time; a
        // row bound at position 3 previews list[3].originalUrl.
        holder.iv_right.tag = position
        holder.iv_right.setOnClickListener {
            val parseInt = it.tag.toString().toInt()
            imagePreview(list.get(parseInt).originalUrl)
        }
    }

    //图片预览
    private fun imagePreview(imgUrl: String) {
        // A null context leaves dialog null, and the following !! then throws.
        val dialog = context?.let { Dialog(it, R.style.update_window_anim) }
        val lp: WindowManager.LayoutParams = dialog!!.getWindow()!!.getAttributes()
        //全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT

        dialog.getWindow()!!.setAttributes(lp)
        // A bare ImageView fills the full-screen dialog and doubles as the dismiss target.
        var view = ImageView(context)
        dialog.setContentView(view)
        Picasso.get().load(imgUrl).into(view)
        view.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    private fun getImageView(): ImageView {

        var imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Decodes the launcher mipmap from its raw stream into a drawable, which needs a non-null
        // context.
        val resources = context!!.getResources()
        val stream = resources.openRawResource(R.mipmap.ic_launcher)
        val drawable = BitmapDrawable.createFromStream(stream, null)
        imageView.setImageDrawable(drawable)
        return imageView
    }


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Looks up each row view once at construction, so binding only changes visibility and content.
     */
    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var layout_left: LinearLayout = item.findViewById(R.id.layout_left)
        var layout_right: LinearLayout = item.findViewById(R.id.layout_right)
        var iv_left: ImageView = item.findViewById(R.id.iv_left)
        var iv_right: ImageView = item.findViewById(R.id.iv_right)
        var tv_msg_left: TextView = item.findViewById(R.id.tv_msg_left)
        var tv_msg_right: TextView = item.findViewById(R.id.tv_msg_right)
        var tv_chat_msg_status_read: TextView = item.findViewById(R.id.tv_chat_msg_status_read)
        var tv_chat_msg_status_unread: TextView = item.findViewById(R.id.tv_chat_msg_status_unread)
    }
}
