package com.jalmevik.dalletor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.databinding.ItemDeviceMusicBinding
import com.jieli.jl_filebrowse.bean.FileStruct

/**
 * The files on the watch (its music): one row per file with its name. A long press on a row asks
 * for the file to be deleted (setDeleteClickListener).
 */
class RecordAdapter(private val list: List<FileStruct>, private val context: Context) :
    RecyclerView.Adapter<RecordAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemDeviceMusicBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Unset until setDeleteClickListener is called; a long press before then does nothing.
     */
    private var deleteListener: ((View, FileStruct) -> Unit)? = null

    fun setDeleteClickListener(listener: (View, FileStruct) -> Unit) {
        deleteListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemDeviceMusicBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = list[position]
        holder.binding.tvDeviceFileName.text = file.name
        // Returns whether a listener is set, so the long press counts as handled only when someone
        // receives it.
        holder.binding.root.setOnLongClickListener { view ->
            deleteListener?.invoke(view, file)
            deleteListener != null
        }
    }

    override fun getItemCount() = list.size
}
