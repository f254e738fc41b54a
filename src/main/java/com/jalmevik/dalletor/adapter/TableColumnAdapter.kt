package com.jalmevik.dalletor.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.R

/**
 * The reference tables under the health charts (normal ranges of blood pressure, heart rate …):
 * each item is a row of equally wide cells, and the first row is the bold heading row on a grey
 * ground. The list is read at each bind, so a caller can change it and call notifyDataSetChanged.
 */
abstract class TableColumnAdapter<T>(
    private val items: List<T>,
    private val context: Context?
) : RecyclerView.Adapter<TableColumnAdapter.RowHolder>() {

    /** The texts of one row, left to right. */
    protected abstract fun cells(item: T): List<String>

    /**
     * The row is a bare LinearLayout made in code, and its cells are rebuilt on each bind.
     */
    class RowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        // A null context falls back to the RecyclerView's own.
        val row = LinearLayout(context ?: parent.context)
        row.orientation = LinearLayout.HORIZONTAL
        // RecyclerView.LayoutParams, because the row's parent is the RecyclerView.
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = holder.row
        val ctx = row.context
        val texts = cells(items[position])
        // Position 0 is always styled as the heading, whatever its item holds.
        val header = position == 0
        // Clears a recycled row, which may have had a different cell count or the heading style.
        row.removeAllViews()
        row.setBackgroundColor(ContextCompat.getColor(ctx, if (header) R.color.util_table_header else R.color.util_dialog_bg))
        // 10dp in pixels: at density 2 this gives 20 px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, ctx.resources.displayMetrics).toInt()
        for (text in texts) {
            val cell = TextView(ctx)
            cell.text = text
            cell.gravity = Gravity.CENTER
            // Half padding at each side, so two neighbouring cells together leave a full 10dp gap.
            cell.setPadding(padding / 2, padding, padding / 2, padding)
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            cell.setTextColor(ContextCompat.getColor(ctx, if (header) R.color.util_text_main else R.color.util_text_secondary))
            if (header) cell.setTypeface(cell.typeface, Typeface.BOLD)
            // Width 0 with weight 1 gives every cell an equal share, however long its text is.
            row.addView(cell, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    override fun getItemCount(): Int = items.size
}
