/*
 * Shows the given market dials as a grid of pictures, reading the list directly rather than a
 * copy. One tap callback, set from outside and read at tap time, receives the tapped row's view
 * and its dial.
 */
package com.jalmevik.dalletor.ui.device.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ItemWatchNewBinding
import com.jalmevik.dalletor.ui.device.bean.WatchBean

/** The watch market's grid: each dial's picture; a tap hands the dial to the listener. */
class WatchNewAdapter(val list: List<WatchBean>, val context: Context) : RecyclerView.Adapter<WatchNewAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemWatchNewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null until setOnClickListener is called; taps before then do nothing.
     */
    private var listener: ((v: View, item: WatchBean) -> Unit)? = null

    fun setOnClickListener(listener: (v: View, item: WatchBean) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemWatchNewBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Always uses the square placeholder, whatever shape the watch is.
        Glide.with(context).load(item.imgUrl).placeholder(R.mipmap.ic_watch_square_default_bg).into(holder.binding.iv)
        // The dial's name is not drawn; it is given only as the row's content description for
        // accessibility services.
        holder.binding.root.contentDescription = item.name
        holder.binding.root.setOnClickListener { listener?.invoke(it, item) }
    }
}
