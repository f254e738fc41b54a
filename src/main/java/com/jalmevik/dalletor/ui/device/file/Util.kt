package com.jalmevik.dalletor.ui.device.file

import android.content.Context
import com.jalmevik.dalletor.R
import com.jieli.jl_rcsp.model.device.AlarmBean

/** Helpers of the watch's features: how an alarm's repeat days read. */
object Util {
    /** "Once", "Every day", "Weekdays", "Weekends" or the days it rings, Monday first. */
    @JvmStatic
    fun getRepeatDescModify(context: Context, alarm: AlarmBean): String {
        val mode = alarm.repeatMode.toInt() and 0x7F
        return when (mode) {
            0 -> context.getString(R.string.alarm_once)
            0x7F -> context.getString(R.string.alarm_every_day)
            0x1F -> context.getString(R.string.alarm_weekdays)
            0x60 -> context.getString(R.string.alarm_weekends)
            else -> {
                val days = context.resources.getStringArray(R.array.alarm_week_days)
                (0 until 7).filter { mode and (1 shl it) != 0 }.joinToString(" ") { days[it] }
            }
        }
    }
}
