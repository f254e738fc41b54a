/*
 * Binds a list of DialBean watch-face entries into RecyclerView rows, loading each face image with
 * Glide and, unless isLocalWatch is set, showing ownership or price. onBindViewHolder picks a
 * round or square fallback image from the watch screen size held in HealthApplication. It then
 * shows a tick, a points price, a CNY price, a USD price or a free label. Row clicks go to the
 * lambda stored by setOnClickListener, which must be called before any row is tapped.
 */
package com.jalmevik.dalletor.ui.device.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.ui.device.bean.DialBean
import com.jalmevik.dalletor.util.FormatUtil

class DialStyleListAdapter(val list: List<DialBean>, val context: Context?,
                           val isLocalWatch:Boolean) : RecyclerView.Adapter<DialStyleListAdapter.ViewHolder>() {

    /**
     * This stays uninitialized until setOnClickListener runs, so a tap before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mlistener: (v: View, bean: DialBean) -> Unit

    fun setOnClickListener(listener: (v: View, bean: DialBean) -> Unit) {
        mlistener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_dial_style_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        // Equal screen width and height means a round watch face
        val defaultImg = if (HealthApplication.watchScreenWidth == HealthApplication.watchScreenHeight) {
            R.mipmap.ic_watch_round_default_bg
        }
        else {
            R.mipmap.ic_watch_square_default_bg
        }

        // With a null context no image request is made, so the recycled ImageView keeps whatever
        // drawable it already had.
        context?.let {
            Glide.with(it).load(bean.imgUrl).error(defaultImg).placeholder(defaultImg)
                .into(holder.ivWatch)
        }

        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound, so this check drops the click if the
            // list has since shrunk to that size or below.
            if (list.size <= position) return@setOnClickListener
            mlistener(it, list[position])
        }

        if (isLocalWatch){
            holder.includeWatch.visibility=View.GONE
        }
        else{
            holder.includeWatch.visibility=View.VISIBLE
            val watchTv = holder.includeWatch.findViewById<TextView>(R.id.tv_value)
            val watchIv=holder.includeWatch.findViewById<ImageView>(R.id.iv_left)

            if (bean.own){
                watchTv.visibility=View.GONE
                watchIv.visibility=View.VISIBLE
                watchIv.setImageResource(R.mipmap.ic_tick_black)
            }
            else{
                watchTv.visibility=View.VISIBLE
                // Prices are checked in order: points, then CNY, then USD. The first nonzero one
                // is shown, and if all are zero the free label is shown.
                if (bean.priceIntegrate!=0){
                    watchIv.visibility=View.VISIBLE
                    watchIv.setImageResource(R.mipmap.ic_integral)
                    watchTv.text=" ${bean.priceIntegrate}"
                }
                else if (bean.priceCny!=0){
                    watchIv.visibility=View.GONE
                    // Prices are stored in hundredths, so for example priceCny 1990 becomes 19.9f
                    // before formatting.
                    watchTv.text=" ￥${FormatUtil.floatKeepTwoDecimal(bean.priceCny/100f)}"
                }
                else if (bean.priceUsd!=0){
                    watchIv.visibility=View.GONE
                    watchTv.text=" $${FormatUtil.floatKeepTwoDecimal(bean.priceUsd/100f)}"
                }
                else{
                    watchIv.visibility=View.GONE
                    // This needs a non-null context and throws if the adapter was built without
                    // one.
                    watchTv.text = context!!.getString(R.string.free)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        var ivWatch: ImageView = item.findViewById(R.id.iv_watch)
        var includeWatch: View = item.findViewById(R.id.include_watch)
    }
}
