package com.jalmevik.dalletor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.databinding.LvPaceViewBinding
import com.jalmevik.dalletor.ui.sports.model.SportPaceChartData

/** One row per kilometre of a sport: its number and a bar as long as its pace is slow, with the pace written on it. */
class PaceAdapter(private val list: List<SportPaceChartData>, private val context: Context?) :
    RecyclerView.Adapter<PaceAdapter.Holder>() {

    class Holder(val binding: LvPaceViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LvPaceViewBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.binding.tvNumber.text = item.km.toString()
        /**
         * The bar takes a whole number, so toInt drops any fraction: 42.9 fills it to 42.
         */
        holder.binding.progress.progress = item.progress.toInt()
        holder.binding.progress.text = item.pace
    }

    override fun getItemCount() = list.size
}
