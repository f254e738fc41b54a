/*
 * Binds the given list of the user's DIY dials to rows, reading the list directly rather than a
 * copy. A single tap callback, set from outside, receives each row's view and its dial.
 */
package com.jalmevik.dalletor.ui.device.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.UserDialsBean
import com.jalmevik.dalletor.databinding.LvDialsListBinding

/** The user's DIY dials: picture, name and date; a tap hands the dial to the listener. */
class DiyDialAdapter(val list: List<UserDialsBean>, val context: Context) : RecyclerView.Adapter<DiyDialAdapter.ViewHolder>() {

    class ViewHolder(val binding: LvDialsListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null until setOnClickListener is called, so taps before then do nothing. The listener is
     * read at tap time, so setting it later also reaches rows already bound.
     */
    private var listener: ((View, UserDialsBean) -> Unit)? = null

    fun setOnClickListener(listener: (v: View, bean: UserDialsBean) -> Unit) {
        this.listener = listener
    }

    /**
     * Rows are inflated with the adapter's context, not the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LvDialsListBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        // Equal width and height picks the round placeholder, anything else the square one: 360 by
        // 360 is round, 240 by 280 is square.
        val placeholder = if (HealthApplication.watchScreenWidth == HealthApplication.watchScreenHeight)
            R.mipmap.ic_watch_round_default_bg else R.mipmap.ic_watch_square_default_bg
        // A failed load shows the same placeholder.
        Glide.with(context).load(bean.imgUrl).placeholder(placeholder).error(placeholder).into(holder.binding.ivDials)
        holder.binding.tvName.text = bean.name
        holder.binding.tvDate.text = bean.time
        holder.itemView.setOnClickListener { listener?.invoke(it, bean) }
    }
}
