/*
 * A RecyclerView adapter for grouped dial styles. Each row is one DailStyleBean, with its name and
 * up to three DailStyleDetailBean entries shown as slots. Each slot has an image and a badge that
 * shows whether the dial is owned or what it costs. Taps on the three slots and on the "more" text
 * all go to one listener, supplied through setOnClickListener. That listener is lateinit, so it
 * must be set before the user can tap any row. showPayButton picks each slot's badge from the
 * entry's ownership and prices.
 */
package com.jalmevik.dalletor.ui.device.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.ui.device.bean.DailStyleBean
import com.jalmevik.dalletor.ui.device.bean.DailStyleDetailBean
import com.jalmevik.dalletor.util.FormatUtil

class DialStyleAdapter(val list: List<DailStyleBean>, val context: Context) : RecyclerView.Adapter<DialStyleAdapter.ViewHolder>() {
    /**
     * Callback arguments are the tapped view, the row's bean, a slot index and isPage. Slot taps
     * pass index 0 to 2 with isPage true, and the "more" text passes 0 with false. Invoking the
     * callback before setOnClickListener throws UninitializedPropertyAccessException.
     */
    lateinit var mlistener: ((view: View, bean: DailStyleBean, position: Int, isPage: Boolean) -> Unit)

    fun setOnClickListener(listener: (view: View, bean: DailStyleBean, position: Int, isPage: Boolean) -> Unit) {
        mlistener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context).inflate(R.layout.item_dial_style, parent, false)
        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each lambda captures the bind-time position and reads list[position] only when tapped.
        // Rebinding replaces these listeners, so a recycled holder never reports its old row.
        holder.llWatch1.setOnClickListener { mlistener.invoke(it, list[position], 0, true) }
        holder.llWatch2.setOnClickListener { mlistener.invoke(it, list[position], 1, true) }
        holder.llWatch3.setOnClickListener { mlistener.invoke(it, list[position], 2, true) }
        holder.tvMore.setOnClickListener { mlistener.invoke(it, list[position], 0,false) }
        val defImg = if (HealthApplication.watchScreenWidth == HealthApplication.watchScreenHeight) {
            R.mipmap.ic_watch_round_default_bg
        } else {
            R.mipmap.ic_watch_square_default_bg
        }
        val dial = list[position]
        holder.tvName.text = dial.name
        val listD = dial.list
        // An empty slot's image is made INVISIBLE rather than GONE, so the slot keeps its space in
        // the row layout.
        if (listD.size >= 1) {
            holder.ivImg1.visibility = View.VISIBLE
            Glide.with(context).load(listD[0].imgUrl).error(defImg).placeholder(defImg).into(holder.ivImg1)
            showPayButton(holder.includeWatch1, listD[0])
        } else {
            holder.ivImg1.visibility = View.INVISIBLE
        }
        // The badge containers for slots 2 and 3 are reset to GONE before each check because
        // holders are reused. With two entries, for example, slots 1 and 2 are filled, slot 3's
        // badge is gone and its image is invisible.
        holder.includeWatch2.visibility = View.GONE
        if (listD.size >= 2) {
            holder.includeWatch2.visibility = View.VISIBLE
            holder.ivImg2.visibility = View.VISIBLE
            Glide.with(context).load(listD[1].imgUrl).error(defImg).placeholder(defImg).into(holder.ivImg2)
            showPayButton(holder.includeWatch2, listD[1])
        } else {
            holder.ivImg2.visibility = View.INVISIBLE
        }
        holder.includeWatch3.visibility = View.GONE
        if (listD.size >= 3) {
            holder.includeWatch3.visibility = View.VISIBLE
            holder.ivImg3.visibility = View.VISIBLE
            Glide.with(context).load(listD[2].imgUrl).error(defImg).placeholder(defImg).into(holder.ivImg3)
            showPayButton(holder.includeWatch3, listD[2])
        } else {
            holder.ivImg3.visibility = View.INVISIBLE
        }
    }

    /**
     * Owned entries show only a tick. Otherwise the first nonzero price wins, checked in the order
     * points, then CNY, then USD. For example, priceIntegrate 0 and priceCny 500 give 500 / 100 =
     * 5.0, formatted behind the yuan sign. Every branch sets ivLeft visibility explicitly, because
     * the badge view is reused across binds.
     */
    private fun showPayButton(includeWatch: View, bean: DailStyleDetailBean) {
        val tvValue = includeWatch.findViewById<TextView>(R.id.tv_value)
        val ivLeft = includeWatch.findViewById<ImageView>(R.id.iv_left)
        if (bean.own) {
            tvValue.visibility = View.GONE
            ivLeft.visibility = View.VISIBLE
            ivLeft.setImageResource(R.mipmap.ic_tick_black)
        } else {
            tvValue.visibility = View.VISIBLE
            if (bean.priceIntegrate != 0) {
                ivLeft.visibility = View.VISIBLE
                ivLeft.setImageResource(R.mipmap.ic_integral)
                // The leading space separates the number from the points icon shown beside it.
                tvValue.text = " ${bean.priceIntegrate}"
            } else if (bean.priceCny != 0) {
                ivLeft.visibility = View.GONE
                tvValue.text = " ￥${FormatUtil.floatKeepTwoDecimal(bean.priceCny.toFloat() / 100)}"
            } else if (bean.priceUsd != 0) {
                ivLeft.visibility = View.GONE
                tvValue.text = " $${FormatUtil.floatKeepTwoDecimal(bean.priceUsd.toFloat() / 100)}"
            } else {
                ivLeft.visibility = View.GONE
                tvValue.text = context.getString(R.string.free)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Slot views are matched by index: ivImg1, includeWatch1 and llWatch1 belong to entry 0, and
     * so on up to entry 2.
     */
    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var tvName: TextView = item.findViewById(R.id.tv_name)
        var tvMore: TextView = item.findViewById(R.id.tv_more)
        var ivImg1: ImageView = item.findViewById(R.id.iv_img1)
        var ivImg2: ImageView = item.findViewById(R.id.iv_img2)
        var ivImg3: ImageView = item.findViewById(R.id.iv_img3)
        var includeWatch1: View = item.findViewById(R.id.include_watch1)
        var includeWatch2: View = item.findViewById(R.id.include_watch2)
        var includeWatch3: View = item.findViewById(R.id.include_watch3)
        var llWatch1: LinearLayout = item.findViewById(R.id.ll_watch1)
        var llWatch2: LinearLayout = item.findViewById(R.id.ll_watch2)
        var llWatch3: LinearLayout = item.findViewById(R.id.ll_watch3)
    }

}
