/*
 * A RecyclerView adapter that shows a fixed list of dial order records, one row each. Each row
 * shows the watch name, the time, a price formatted by payment type and a preview image loaded
 * with Glide. ViewHolder looks up the row's views once, when the row is created. onBindViewHolder
 * then fills those views for whichever position the holder is being reused for.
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
import com.jalmevik.dalletor.bean.DialOrdersBean
import com.jalmevik.dalletor.util.FormatUtil

class DialOrderAdapter(val list: List<DialOrdersBean>, val context: Context) : RecyclerView.Adapter<DialOrderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context).inflate(R.layout.list_my_dial_order, parent, false)
        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.tvName.text = bean.watchName
        holder.tvDate.text = bean.time
        // Holders are recycled, so the points icon is hidden first. Otherwise a row that once
        // showed a points order would keep the icon when rebound to a currency order.
        holder.ivIntegral.visibility = View.GONE
        // payType: 1 = points, 2 = CNY, 3 = USD
        if (bean.payType == 1) {
            holder.ivIntegral.visibility = View.VISIBLE
            // Points are shown as the raw integer, with no currency sign or decimal scaling.
            holder.tvPrice.text = bean.price.toString()
        } else if (bean.payType == 2) {
            // Currency prices are stored in hundredths, so a stored 1999 becomes 19.99 before
            // FormatUtil formats it behind the yuan sign.
            holder.tvPrice.text = "￥${FormatUtil.floatKeepTwoDecimal(bean.price.toFloat() / 100)}"
        } else if (bean.payType == 3) {
            holder.tvPrice.text = "$${FormatUtil.floatKeepTwoDecimal(bean.price.toFloat() / 100)}"
        }
        // A watch screen with equal width and height gets the round default image, and any other
        // shape gets the square one. The default is used both while loading and when loading
        // fails.
        val defImg = if (HealthApplication.watchScreenWidth == HealthApplication.watchScreenHeight) {
            R.mipmap.ic_watch_round_default_bg
        } else {
            R.mipmap.ic_watch_square_default_bg
        }
        Glide.with(context).load(bean.imgUrl).error(defImg).placeholder(defImg).into(holder.ivWatch)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var tvName: TextView = item.findViewById(R.id.tv_watch_name)
        var tvDate: TextView = item.findViewById(R.id.tv_date)
        var tvPrice: TextView = item.findViewById(R.id.tv_price)
        var ivWatch: ImageView = item.findViewById(R.id.iv_watch)
        var llOrders: LinearLayout = item.findViewById(R.id.ll_orders)
        var ivIntegral: ImageView = item.findViewById(R.id.iv_integral)
    }
}
