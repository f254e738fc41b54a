package com.jalmevik.dalletor.util

import android.content.Context
import java.text.DateFormatSymbols
import java.util.Date
import java.util.Locale
import com.dalletor.lib.core.util.DateUtil as CoreDateUtil

/**
 * The app's date helpers. The patterns, week (Sunday to Saturday) and day bounds are those of the
 * core library's DateUtil, which these delegate to; the members only the app uses live here.
 */
object DateUtil {

    fun format(date: Date, pattern: String): String = CoreDateUtil.format(date, pattern)

    fun parse(text: String, pattern: String): Date = CoreDateUtil.parse(text, pattern)

    fun formatDate(date: Date): String = CoreDateUtil.formatDate(date)

    fun formatYear(date: Date): String = CoreDateUtil.formatYear(date)

    fun formatYearMonth(date: Date): String = CoreDateUtil.formatYearMonth(date)

    fun formatTime(date: Date): String = CoreDateUtil.formatTime(date)

    /** 时:分，例如 08:05 */
    fun formatHourMinute(date: Date): String = CoreDateUtil.format(date, "HH:mm")

    fun parseDate(text: String): Date = CoreDateUtil.parseDate(text)

    fun parseDateTime(text: String): Date = CoreDateUtil.parseDateTime(text)

    fun parseMinute(text: String): Date = CoreDateUtil.parseMinute(text)

    /** Now as "yyyy-MM-dd HH:mm", the form of a date picked with its time. */
    fun getNowDateHourMinute(): String = CoreDateUtil.format(Date(), CoreDateUtil.PATTERN_DATE_MINUTE)

    /** A millisecond time as "yyyy-MM-dd HH:mm:ss". */
    fun stampToDate(time: Long): String = CoreDateUtil.formatDateTime(Date(time))

    /**
     * Whether [date] ("yyyy-MM-dd HH:mm") is not later than [other], e.g. a weight picked for now
     * or the past passes, one in the future does not.
     */
    fun compareToDate(date: String, other: String): Boolean {
        return !parseMinute(date).after(parseMinute(other))
    }

    /** Whether two texts starting with "yyyy-MM-dd" name the same day; times after it are ignored. */
    fun dateEqual(date1: String, date2: String): Boolean {
        return parseDate(date1) == parseDate(date2)
    }

    /** Whether [now] lies in [begin, end], both ends included. */
    fun isEffectiveDate(now: Date, begin: Date, end: Date): Boolean {
        return !now.before(begin) && !now.after(end)
    }

    fun sameDay(time1: Long, time2: Long): Boolean = CoreDateUtil.sameDay(time1, time2)

    fun getDistanceTime(time1: Long, time2: Long): Long = CoreDateUtil.getDistanceTime(time1, time2)

    fun getBeginDayOfWeek(date: Date): Date = CoreDateUtil.getBeginDayOfWeek(date)

    fun getEndDayOfWeek(date: Date): Date = CoreDateUtil.getEndDayOfWeek(date)

    /** 0 = Sunday … 6 = Saturday for a "yyyy-MM-dd" text. */
    fun getDayOfWeek(date: String): Int = CoreDateUtil.getDayOfWeek(parseDate(date))

    fun turnDayHourMinute(minutes: Int): IntArray = CoreDateUtil.turnDayHourMinute(minutes)

    fun getShowDay(context: Context, date: Date): String = CoreDateUtil.getShowDay(context, date)

    fun getShowMonthAndDay(context: Context, date: Date): String =
        CoreDateUtil.getShowMonthAndDay(context, date)

    /** Short name of a month numbered 1 to 12. */
    fun getShowMonth(context: Context, month: Int): String = CoreDateUtil.getShowMonth(context, month)

    fun getShowMonth(context: Context, date: Date): String =
        CoreDateUtil.getShowMonth(context, CoreDateUtil.formatMonth(date).toInt())

    /**
     * Weekday name: the short one ("Mon") when [short] is set, as on a crowded chart axis,
     * otherwise the full name of the context's language ("Monday").
     */
    fun getWeekName(date: Date, context: Context, short: Boolean = false): String {
        if (short) return CoreDateUtil.getShowWeek(context, date)
        val locales = context.resources.configuration.locales
        val locale = if (locales.isEmpty) Locale.getDefault() else locales[0]
        return DateFormatSymbols.getInstance(locale).weekdays[CoreDateUtil.getDayOfWeek(date) + 1]
    }
}
