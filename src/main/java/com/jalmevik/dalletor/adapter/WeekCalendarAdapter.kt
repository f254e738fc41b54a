/*
 * Works out the seven dates of the current week once, when the adapter is created, and binds each
 * date to a day cell. The cell's colours depend on whether the date is today, a record date, or
 * neither. The week and today are both fixed at creation and are not worked out again at bind.
 */
package com.jalmevik.dalletor.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ItemWeekCalendarBinding
import java.util.Date

/**
 * This week, Sunday to Saturday, for a 7-column grid: the day of month of each day, marked when
 * it has a sport record (in [recordDates], "yyyy-MM-dd"); today is highlighted.
 */
class WeekCalendarAdapter(private val recordDates: List<String>) :
    RecyclerView.Adapter<WeekCalendarAdapter.DayHolder>() {

    private val days: List<Date> = weekOf(Date())
    /**
     * Today and each day are compared through the same DateUtil.formatDate text, and recordDates
     * entries must match that same text to mark a day.
     */
    private val today = DateUtil.formatDate(Date())

    class DayHolder(val binding: ItemWeekCalendarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder {
        return DayHolder(ItemWeekCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val day = days[position]
        val date = DateUtil.formatDate(day)
        val view = holder.binding.tvDay
        val context = view.context
        view.gravity = Gravity.CENTER
        view.text = DateUtil.format(day, "d")
        // The background is cleared first because a recycled cell may still carry the today
        // colour.
        view.background = null
        // Today takes precedence over a record, so if today also has a record it shows only the
        // today highlight.
        when {
            date == today -> {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.util_accent))
                view.setTextColor(ContextCompat.getColor(context, R.color.util_accent_text))
            }
            // This is a linear search of recordDates for each cell; a date listed twice still
            // marks the day only once.
            date in recordDates -> view.setTextColor(ContextCompat.getColor(context, R.color.util_record_mark))
            else -> view.setTextColor(ContextCompat.getColor(context, R.color.util_text_main))
        }
    }

    override fun getItemCount(): Int = days.size

    companion object {
        /** The seven days of [date]'s week, from its Sunday. */
        fun weekOf(date: Date): List<Date> {
            val sunday = DateUtil.getBeginDayOfWeek(date)
            // Offsets 0 to 6 from the week's Sunday give seven dates, Sunday first.
            return (0..6).map { DateUtil.getBeforeOrAfterDay(sunday, it) }
        }
    }
}
