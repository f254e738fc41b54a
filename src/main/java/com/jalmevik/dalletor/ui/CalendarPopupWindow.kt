package com.jalmevik.dalletor.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.CalendarAdapter
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.databinding.PopwindowCalendarBinding
import java.util.Date

/**
 * The date picker that drops down under the date of the health pages: the months from [beginTime]
 * to [endTime] with the newest shown first, [defaultChoiceDate] ("yyyy-MM-dd") highlighted, and
 * the days in [values] marked as having records. A picked day goes to [listener]; the caller
 * dismisses the window. With [dismissOnEmpty] a tap on the empty area under the calendar closes it.
 */
class CalendarPopupWindow @JvmOverloads constructor(
    context: Context,
    beginTime: Date,
    endTime: Date,
    defaultChoiceDate: String,
    dismissOnEmpty: Boolean = true
) : PopupWindow(context) {

    private val binding = PopwindowCalendarBinding.inflate(LayoutInflater.from(context))
    /**
     * The listener is read at click time, so one set after construction still gets the picks.
     */
    private val adapter = CalendarAdapter(beginTime, endTime, defaultChoiceDate) { date -> listener?.onClick(date) }

    /**
     * The setter is renamed because setListener below has the same JVM signature.
     */
    @set:JvmName("assignListener")
    var listener: OnCalendarListener? = null

    /** The health pages hand their listener and record days in the setter form. */
    fun setListener(listener: OnCalendarListener?) { this.listener = listener }

    fun setValues(values: List<String>) { this.values = values }

    /** Days with records, "yyyy-MM-dd"; setting them re-marks the calendar. */
    var values: List<String> = emptyList()
        /**
         * Renamed for the same reason as the listener's setter: setValues above clashes.
         */
        @JvmName("assignValues") set(value) {
            field = value
            // A set, so each day checks membership without scanning a list; duplicate days
            // collapse.
            adapter.recordDates = value.toSet()
            adapter.notifyDataSetChanged()
        }

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        // Transparent, so only clContent's own background colour shows.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.clContent.setBackgroundColor(ContextCompat.getColor(context, R.color.util_dialog_bg))

        // Sunday first; these seven titles head the calendar's columns.
        val titles = intArrayOf(
            com.dalletor.lib.core.R.string.mt_week_sun, com.dalletor.lib.core.R.string.mt_week_mon,
            com.dalletor.lib.core.R.string.mt_week_tue, com.dalletor.lib.core.R.string.mt_week_wed,
            com.dalletor.lib.core.R.string.mt_week_thu, com.dalletor.lib.core.R.string.mt_week_fri,
            com.dalletor.lib.core.R.string.mt_week_sat
        )
        binding.layoutTitle.orientation = LinearLayout.HORIZONTAL
        for (title in titles) {
            val view = TextView(context)
            view.setText(title)
            view.gravity = Gravity.CENTER
            view.setTextColor(ContextCompat.getColor(context, R.color.util_text_secondary))
            // Width 0 with weight 1 splits the row into seven equal columns.
            binding.layoutTitle.addView(view, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }

        val manager = LinearLayoutManager(context)
        binding.rvCalendar.layoutManager = manager
        binding.rvCalendar.adapter = adapter
        // open on the month of the chosen day, or the newest month
        val months = CalendarAdapter.monthsBetween(beginTime, endTime)
        // An unparsable defaultChoiceDate gives null, which matches no month.
        val chosenMonth = try {
            DateUtil.formatYearMonth(DateUtil.parseDate(defaultChoiceDate))
        } catch (e: Exception) {
            null
        }
        val index = months.indexOfFirst { DateUtil.formatYearMonth(it) == chosenMonth }
        // Falls back to the last position when the chosen month is outside the range or
        // unparsable.
        manager.scrollToPosition(if (index >= 0) index else months.size - 1)

        binding.viewEmpty.setOnClickListener {
            // The empty area takes the tap either way; with dismissOnEmpty false it closes
            // nothing.
            if (dismissOnEmpty) dismiss()
        }
    }
}
