/*
 * Binds each LanguageTypeBean to a row and shows the tick where its type equals
 * MultiLanguageUtils.getLanguageType(). On a click, the new type, the context and every activity
 * ActivityManager holds go to setLanguageType. All rows are then rebound so the tick moves, and
 * the change is broadcast.
 */
package com.jalmevik.dalletor.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.action.AppAction
import com.jalmevik.dalletor.bean.LanguageTypeBean
import com.jalmevik.dalletor.databinding.ItemLanguageBinding
import com.jalmevik.dalletor.mvvm.ActivityManager
import com.jalmevik.dalletor.util.MultiLanguageUtils

/**
 * The languages to choose from, the chosen one ticked. A tap on another keeps it, shows the app and
 * its open screens in it and announces the change (AppAction.CHANGE_LANGUAGE).
 */
class LanguageChooseAdapter(private val list: List<LanguageTypeBean>, private val context: Context) :
    RecyclerView.Adapter<LanguageChooseAdapter.Holder>() {

    class Holder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = list[position]
        holder.binding.tvLanguageName.text = bean.name
        // INVISIBLE rather than GONE, so the tick keeps its space in every row.
        holder.binding.ivChoose.visibility = if (bean.type == MultiLanguageUtils.getLanguageType()) View.VISIBLE else View.INVISIBLE
        // The last row has no divider line.
        holder.binding.viewLine.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
        holder.binding.root.setOnClickListener {
            // Tapping the language already in use does nothing: nothing is applied again and
            // nothing is broadcast.
            if (bean.type == MultiLanguageUtils.getLanguageType()) return@setOnClickListener
            // The open activities are copied to an array and passed as varargs, so each of them
            // gets the new language.
            val screens = ActivityManager.getInstance().activities.toTypedArray<Activity>()
            MultiLanguageUtils.setLanguageType(bean.type, context, *screens)
            // Every row reads the current type again, so the old tick clears and the new one
            // shows.
            notifyDataSetChanged()
            context.sendBroadcast(Intent(AppAction.CHANGE_LANGUAGE))
        }
    }
}
