/*
 * Binds SportsInfoItem entries to RecyclerView rows. Each row shows an image taken from the item's
 * `id`, plus a title, a value and an optional unit. Each ViewHolder looks up its four views once
 * when it is created.
 */
package com.jalmevik.dalletor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.ui.sports.model.SportsInfoItem

class SportsInfoAdapter(val list: MutableList<SportsInfoItem>, val context: Context?) :
    RecyclerView.Adapter<SportsInfoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.lv_sport_details_info, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sportsInfo = list[position]
        // `id` is used as a drawable resource id, not as a record identifier.
        holder.ivSport.setImageResource(sportsInfo.id)
        holder.tvSportName.setText(sportsInfo.title)
        holder.tvSportValue.setText(sportsInfo.value)
        // The unit view is written only when the unit string is non-empty. Otherwise its current
        // text is left unchanged.
        if (sportsInfo.unit.isNotEmpty()) holder.tvSportValueUnit.setText(sportsInfo.unit)
    }

    override fun getItemCount() = list.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivSport: ImageView = view.findViewById(R.id.iv_sport)
        var tvSportName: TextView = view.findViewById(R.id.tv_sport_name)
        var tvSportValue: TextView = view.findViewById(R.id.tv_sport_value)
        var tvSportValueUnit: TextView = view.findViewById(R.id.tv_sport_value_unit)
    }
}
