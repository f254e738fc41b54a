/*
 * Turns dates into fixed-pattern strings and back, and works out day, week, month and year bounds,
 * plus a few display strings from the library's resources. Every method builds its own Calendar or
 * SimpleDateFormat through the private helpers, so no formatter or calendar is shared between
 * calls or threads. All of them work in the phone's default time zone. Bounds come from one
 * pattern: copy the date into a Calendar, move the day, then apply clearTime or endOfDay.
 */
package com.dalletor.lib.core.util

import android.content.Context
import com.dalletor.lib.core.R
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * Date helpers shared by the health pages and the database services.
 *
 * Data strings use fixed patterns ("yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss" …) in English digits, so
 * what is stored or sent never depends on the phone language; only the getShow* methods are meant
 * for display. A week runs from Sunday to Saturday (getDayOfWeek gives 0 for Sunday), and every
 * "end" (dayEnd, getEndDayOfWeek, getEndMonth, getLastOfYear) is the last millisecond of its day,
 * so a range query with these bounds covers the whole period.
 */
object DateUtil {
    const val PATTERN_DATE = "yyyy-MM-dd"
    const val PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    const val PATTERN_DATE_MINUTE = "yyyy-MM-dd HH:mm"
    const val PATTERN_YEAR_MONTH = "yyyy-MM"

    /**
     * A new formatter is built on every call, and the date is written in the default time zone.
     */
    fun format(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
    }

    /**
     * Text that does not match the pattern throws [java.text.ParseException]; text after the
     * pattern is ignored, so parseDate("2024-03-07 10:20:00") gives 2024-03-07 00:00.
     */
    fun parse(text: String, pattern: String): Date {
        // DateFormat.parse(String) throws instead of returning null, so the !! only satisfies the
        // platform type.
        return SimpleDateFormat(pattern, Locale.ENGLISH).parse(text)!!
    }

    fun formatDate(date: Date): String = format(date, PATTERN_DATE)

    fun formatDateTime(date: Date): String = format(date, PATTERN_DATE_TIME)

    /** 时分，例如 08:05 */
    fun formatTime(date: Date): String = format(date, "HH:mm")

    fun formatYear(date: Date): String = format(date, "yyyy")

    /** 月份，两位，例如 03 */
    fun formatMonth(date: Date): String = format(date, "MM")

    fun formatYearMonth(date: Date): String = format(date, PATTERN_YEAR_MONTH)

    fun parseDate(text: String): Date = parse(text, PATTERN_DATE)

    fun parseDateTime(text: String): Date = parse(text, PATTERN_DATE_TIME)

    /** "yyyy-MM-dd HH:mm"; hour and minute may have one digit, as the watch sends them. */
    fun parseMinute(text: String): Date = parse(text, PATTERN_DATE_MINUTE)

    /**
     * Fields missing from the pattern take their defaults, so "2024-03" gives 1 March 2024 00:00.
     */
    fun parseMonth(text: String): Date = parse(text, PATTERN_YEAR_MONTH)

    /** 当天 00:00:00.000 */
    fun dayStart(date: Date): Date {
        // The day boundary is that of the default time zone, so the same instant can start a
        // different day after the phone's zone changes.
        val calendar = calendarOf(date)
        clearTime(calendar)
        return calendar.time
    }

    /** 当天 23:59:59.999 */
    fun dayEnd(date: Date): Date {
        val calendar = calendarOf(date)
        endOfDay(calendar)
        return calendar.time
    }

    /** 所在周的周日 00:00 */
    fun getBeginDayOfWeek(date: Date): Date {
        val calendar = calendarOf(date)
        // getDayOfWeek counts days back to Sunday, and add() crosses month and year ends: Tuesday
        // 2 Jan 2024 has offset 2, which gives Sunday 31 Dec 2023.
        calendar.add(Calendar.DAY_OF_MONTH, -getDayOfWeek(date))
        clearTime(calendar)
        return calendar.time
    }

    /** 所在周的周六 23:59:59.999 */
    fun getEndDayOfWeek(date: Date): Date {
        val calendar = calendarOf(date)
        // A Saturday gives 6 - 6 = 0 and stays on its own day.
        calendar.add(Calendar.DAY_OF_MONTH, 6 - getDayOfWeek(date))
        endOfDay(calendar)
        return calendar.time
    }

    /** 当月第一天 00:00 */
    fun getBeginMonth(date: Date): Date {
        val calendar = calendarOf(date)
        // Only the day field changes, so the month and year of the input are kept.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        clearTime(calendar)
        return calendar.time
    }

    /** 当月最后一天 23:59:59.999 */
    fun getEndMonth(date: Date): Date {
        val calendar = calendarOf(date)
        // getActualMaximum reads the calendar's own month and year, so February 2024 gives 29.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        endOfDay(calendar)
        return calendar.time
    }

    /** 1 月 1 日 00:00 */
    fun getFirstOfYear(year: Int): Date {
        val calendar = Calendar.getInstance()
        // clear() drops the current time held by getInstance, so after set() every time field is
        // zero and the result is exactly midnight.
        calendar.clear()
        calendar.set(year, Calendar.JANUARY, 1)
        return calendar.time
    }

    /** 12 月 31 日 23:59:59.999 */
    fun getLastOfYear(year: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.clear()
        // Only year, month and day are set here, and endOfDay then fills in 23:59:59.999.
        calendar.set(year, Calendar.DECEMBER, 31)
        endOfDay(calendar)
        return calendar.time
    }

    /** The same time of day [days] days later (negative: earlier). */
    fun getBeforeOrAfterDay(date: Date, days: Int): Date {
        val calendar = calendarOf(date)
        // The day is added in the calendar, so 31 Jan plus 1 gives 1 Feb with the same wall-clock
        // time, even across a daylight-saving change.
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.time
    }

    /** 下一天(1) 或上一天(-1)，时间不变 */
    fun nextOrLastDay(date: Date, days: Int): Date = getBeforeOrAfterDay(date, days)

    fun getBeforeOrAfterTimeByMinute(date: Date, minutes: Int): Date {
        val calendar = calendarOf(date)
        // Negative minutes go back in time; hour and day carry over as needed.
        calendar.add(Calendar.MINUTE, minutes)
        return calendar.time
    }

    /** 0 = Sunday … 6 = Saturday */
    fun getDayOfWeek(date: Date): Int = calendarOf(date).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY

    /** Seconds between two millisecond times, whichever comes first. */
    fun getDistanceTime(time1: Long, time2: Long): Long = abs(time2 - time1) / 1000

    /**
     * Compares calendar days and not the time between the two, so 23:59 and 00:01 of the next day
     * give false although two minutes apart.
     */
    fun sameDay(time1: Long, time2: Long): Boolean {
        val c1 = calendarOf(Date(time1))
        val c2 = calendarOf(Date(time2))
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }

    /** Minutes as {days, hours, minutes}: 1565 gives {1, 2, 5}. */
    fun turnDayHourMinute(minutes: Int): IntArray {
        // For 1565: 1565 / 1440 = 1 day, 125 / 60 = 2 hours, 1565 % 60 = 5 minutes; hour never
        // exceeds 23, and negative input gives negative parts.
        val day = minutes / (24 * 60)
        val hour = minutes % (24 * 60) / 60
        val minute = minutes % 60
        return intArrayOf(day, hour, minute)
    }

    /** Day of month in the library's display pattern. */
    fun getShowDay(context: Context, date: Date): String =
        SimpleDateFormat(context.getString(R.string.mt_date_format_day), localeOf(context)).format(date)

    /**
     * Both the pattern and the locale come from the context, so the text follows the app's
     * language.
     */
    fun getShowMonthAndDay(context: Context, date: Date): String =
        SimpleDateFormat(context.getString(R.string.mt_date_format_month_day), localeOf(context)).format(date)

    /** Short name of a month numbered 1 to 12 in the context's language. */
    fun getShowMonth(context: Context, month: Int): String {
        // shortMonths is indexed from 0, and the index is clamped, so 0 gives January's name and
        // 13 gives December's.
        return DateFormatSymbols.getInstance(localeOf(context)).shortMonths[(month - 1).coerceIn(0, 11)]
    }

    /** Short weekday name ("Mon") from the library's strings. */
    fun getShowWeek(context: Context, date: Date): String {
        // The order must match getDayOfWeek, with index 0 for Sunday.
        val names = intArrayOf(
            R.string.mt_week_sun, R.string.mt_week_mon, R.string.mt_week_tue, R.string.mt_week_wed,
            R.string.mt_week_thu, R.string.mt_week_fri, R.string.mt_week_sat
        )
        return context.getString(names[getDayOfWeek(date)])
    }

    /**
     * Whether the phone's time zone is that of mainland China (UTC+8 without daylight saving,
     * one of the mainland zone ids).
     */
    fun isChinaMainland(): Boolean {
        val zone = TimeZone.getDefault()
        // rawOffset leaves out daylight saving, so the check is the same all year.
        return zone.id in CHINA_ZONE_IDS && zone.rawOffset == 8 * 3600 * 1000
    }

    /**
     * Includes the older alias ids, which name the same UTC+8 zone.
     */
    private val CHINA_ZONE_IDS = setOf(
        "Asia/Shanghai", "Asia/Chongqing", "Asia/Chungking", "Asia/Harbin", "Asia/Urumqi", "PRC"
    )

    /**
     * Uses the first locale of the context's configuration and falls back to the JVM default when
     * the list is empty.
     */
    private fun localeOf(context: Context): Locale {
        val locales = context.resources.configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }

    /**
     * Each call gets a fresh Calendar in the default zone and locale, so callers may change it
     * freely.
     */
    private fun calendarOf(date: Date): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    /**
     * Calendar recomputes its time lazily, so setting the four fields before reading time yields
     * midnight of the same day.
     */
    private fun clearTime(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    /**
     * 999 ms makes the bound inclusive: a query with a "<=" upper bound covers the whole day.
     */
    private fun endOfDay(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
    }
}
