/*
 * Shows a scrolling list of months, each holding an inner 7-column grid of day cells built from
 * that month's first day. The constructor fixes the pickable range: firstDay is midnight of the
 * begin date, lastDay is the last millisecond of the end date, and months runs from begin's month
 * to end's month. Each month bind creates a new DayAdapter, which reads chooseDate and recordDates
 * when it binds. A tap on a pickable day stores it in chooseDate, rebinds every month so the
 * highlight moves, and then calls onDayClick with the "yyyy-MM-dd" text.
 */
package com.jalmevik.dalletor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ItemCalendarDayBinding
import com.jalmevik.dalletor.databinding.ItemCalendarNewBinding
import java.util.Calendar
import java.util.Date

/**
 * The months of the calendar popup, oldest first, each a 7-column grid of its days starting on
 * Sunday. Days between the begin and end dates can be picked; days with a record (in
 * [recordDates], "yyyy-MM-dd") are marked, and the chosen day is highlighted.
 */
class CalendarAdapter(
    beginTime: Date,
    endTime: Date,
    var chooseDate: String,
    private val onDayClick: (date: String) -> Unit
) : RecyclerView.Adapter<CalendarAdapter.MonthHolder>() {

    /**
     * Widened to whole days, so both the begin day and the end day can be picked whatever their
     * time of day.
     */
    private val firstDay = DateUtil.dayStart(beginTime)
    private val lastDay = DateUtil.dayEnd(endTime)
    /**
     * Computed once, so changing the range needs a new adapter.
     */
    private val months: List<Date> = monthsBetween(firstDay, lastDay)
    /**
     * Assigning a new set does not redraw anything; the cells read it only when bound.
     */
    var recordDates: Set<String> = emptySet()

    class MonthHolder(val binding: ItemCalendarNewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
        val binding = ItemCalendarNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Seven columns match the Sunday-first weekday numbers of DateUtil.getDayOfWeek.
        binding.rvDay.layoutManager = GridLayoutManager(parent.context, 7)
        // The inner grid wraps its content and does not scroll, so it takes its full height inside
        // the outer list, and only the outer list scrolls.
        binding.rvDay.layoutParams = binding.rvDay.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        binding.rvDay.isNestedScrollingEnabled = false
        return MonthHolder(binding)
    }

    override fun onBindViewHolder(holder: MonthHolder, position: Int) {
        val month = months[position]
        holder.binding.tvDate.text = DateUtil.formatYearMonth(month)
        holder.binding.tvDate.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.util_text_main))
        // A fresh inner adapter on every bind keeps a recycled month view from showing another
        // month's days.
        holder.binding.rvDay.adapter = DayAdapter(daysOf(month))
    }

    override fun getItemCount(): Int = months.size

    /** The day cells of a month: nulls before the 1st so that it falls under its weekday. */
    private fun daysOf(month: Date): List<Date?> {
        val calendar = Calendar.getInstance()
        calendar.time = month
        val days = ArrayList<Date?>()
        // month is the 1st at 00:00, so the padding equals that day's weekday: a month starting on
        // Wednesday gets 3 empty cells.
        repeat(DateUtil.getDayOfWeek(month)) { days.add(null) }
        val count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (day in 1..count) {
            // Only the day field changes, so every cell keeps 00:00 of its date.
            calendar.set(Calendar.DAY_OF_MONTH, day)
            days.add(calendar.time)
        }
        return days
    }

    private inner class DayAdapter(private val days: List<Date?>) : RecyclerView.Adapter<DayHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder {
            val binding = ItemCalendarDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.llFrame.layoutParams = binding.llFrame.layoutParams.apply { height = 0 }
            return DayHolder(binding)
        }

        override fun onBindViewHolder(holder: DayHolder, position: Int) {
            val day = days[position]
            val view = holder.binding.tvDay
            val context = view.context
            // Cells are recycled, so the click listener and background of a previous day are
            // removed before binding.
            view.setOnClickListener(null)
            view.background = null
            if (day == null) {
                view.text = ""
                return
            }
            // This "yyyy-MM-dd" text is the key compared with chooseDate and recordDates and
            // passed to onDayClick.
            val text = DateUtil.formatDate(day)
            view.text = DateUtil.format(day, "d")
            view.gravity = android.view.Gravity.CENTER
            // The cell is 00:00 of its day and lastDay is 23:59:59.999 of the end date, so both
            // ends of the range pass.
            val selectable = !day.before(firstDay) && !day.after(lastDay)
            // The order of the branches sets precedence: out of range beats chosen, and chosen
            // beats the record mark.
            when {
                !selectable -> view.setTextColor(ContextCompat.getColor(context, R.color.util_text_disabled))
                text == chooseDate -> {
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.util_accent))
                    view.setTextColor(ContextCompat.getColor(context, R.color.util_accent_text))
                }
                text in recordDates -> view.setTextColor(ContextCompat.getColor(context, R.color.util_record_mark))
                else -> view.setTextColor(ContextCompat.getColor(context, R.color.util_text_main))
            }
            if (selectable) {
                view.setOnClickListener {
                    chooseDate = text
                    // The whole outer list is redrawn because the old highlight may sit in another
                    // month's grid.
                    this@CalendarAdapter.notifyDataSetChanged()
                    onDayClick(text)
                }
            }
        }

        override fun getItemCount(): Int = days.size
    }

    private class DayHolder(val binding: ItemCalendarDayBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** First days of the months from [begin]'s month to [end]'s month, both included. */
        fun monthsBetween(begin: Date, end: Date): List<Date> {
            val months = ArrayList<Date>()
            // Both ends are cut to the first of their month, so begin 15 Nov 2024 and end 3 Jan
            // 2025 give Nov, Dec and Jan; an end in an earlier month gives an empty list.
            var month = DateUtil.getBeginMonth(begin)
            val last = DateUtil.getBeginMonth(end)
            while (!month.after(last)) {
                months.add(month)
                val calendar = Calendar.getInstance()
                calendar.time = month
                calendar.add(Calendar.MONTH, 1)
                month = calendar.time
            }
            return months
        }
    }
}
