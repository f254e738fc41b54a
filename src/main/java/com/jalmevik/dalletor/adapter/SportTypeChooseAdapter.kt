/*
 * Lists sport types by name, one text row per SportProjSortBean. A tap on a name calls the
 * listener given to setOnClickListener with the tapped view and that row's bean.
 */
package com.jalmevik.dalletor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.SportProjSortBean

// 适配器
class SportTypeChooseAdapter(val list: List<SportProjSortBean>, val context: Context?) :
    RecyclerView.Adapter<SportTypeChooseAdapter.ViewHolder>() {

    /**
     * Has no default value, so setOnClickListener must run before the first tap, otherwise reading
     * it throws.
     */
    lateinit var mlistener: (View, SportProjSortBean) -> Unit


    fun setOnClickListener(listener: (View, SportProjSortBean) -> Unit) {
        mlistener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(context).inflate(R.layout.item_select_type, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val spacesBean = list[position]

        holder.tvSportName.text = spacesBean.name

        // The handler captures the position from this bind and passes the bean at that index.
        holder.tvSportName.setOnClickListener {
            mlistener.invoke(it, list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var tvSportName: TextView

        init {
            tvSportName = view.findViewById(R.id.tv_sport_name)
        }
    }
}
