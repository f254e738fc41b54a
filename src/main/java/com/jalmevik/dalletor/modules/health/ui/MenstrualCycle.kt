package com.jalmevik.dalletor.modules.health.ui

import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.util.SPUtils
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The women's-health settings (kept in SPUtils by WomenHealthActivity under the names, forms and
 * ranges that the watch's functions frame reads them in, OtherSettingFragment.setFunction) and the
 * kind of day they give: the period lasts [duration] days from the day it began and comes again
 * every [interval] days; the next period is due [interval] days after the last one began, and
 * ovulation falls 14 days before it, the ovulatory period being the five days before ovulation to
 * four days after.
 * Periods after the recorded one are forecasts. Days before the recorded period are not known.
 */
class MenstrualCycle(val lastPeriod: Date, val duration: Int, val interval: Int) {

    /** The PeriodType of [day], or -1 before the recorded period. */
    fun typeOf(day: Date): Int {
        val days = daysBetween(lastPeriod, day)
        if (days < 0) return -1
        // Cycle 0 is the recorded period; later cycles are forecasts. For example, with interval
        // 25 and duration 7, day 30 gives cycle 1, inCycle 5, a forecast period.
        val cycle = days / interval
        val inCycle = days % interval
        if (inCycle < duration) {
            return if (cycle == 0L) PeriodType.TYPE_MENSTRUAL_PERIOD else PeriodType.TYPE_FORECAST_MENSTRUAL_PERIOD
        }
        // With interval 28, ovulation is 14 and days 9 to 18 are ovulatory. The period check above
        // wins on overlap: with interval 21 and duration 7, only days 7 to 11 are.
        val ovulation = interval - 14
        if (inCycle in (ovulation - 5)..(ovulation + 4)) return PeriodType.TYPE_OVULATORY_PERIOD
        return PeriodType.TYPE_SAFE_PERIOD
    }

    companion object {
        const val KEY_ON = "IS_OPEN_MENSTRUAL_REMINDER"
        /** The day the last period began, "yyyy-MM-dd". */
        const val KEY_LAST = "MENSTRUAL_DATE"
        /** An index into [DURATIONS]. */
        const val KEY_DURATION = "MENSTRUAL_DAY_INDEX"
        /** An index into [INTERVALS]. */
        const val KEY_INTERVAL = "MENSTRUAL_INTERVAL_INDEX"
        /**
         * Only the offset from first is kept, so duration 7 is stored as 5.
         */
        val DURATIONS = 2..7
        val INTERVALS = 21..35
        /** What other settings send while nothing is kept. */
        const val DEFAULT_DURATION = 7
        const val DEFAULT_INTERVAL = 25

        /**
         * With nothing kept, the default offset, 7 − 2 = 5, gives back DEFAULT_DURATION.
         */
        fun duration() = DURATIONS.first + SPUtils.getInstance().getInt(KEY_DURATION, DEFAULT_DURATION - DURATIONS.first)

        /**
         * With nothing kept, the default offset, 25 − 21 = 4, gives 25.
         */
        fun interval() = INTERVALS.first + SPUtils.getInstance().getInt(KEY_INTERVAL, DEFAULT_INTERVAL - INTERVALS.first)

        /** The saved settings, or null when women's health is off or has no last period. */
        fun load(): MenstrualCycle? {
            val sp = SPUtils.getInstance()
            val last = sp.getString(KEY_LAST)
            if (!sp.getBoolean(KEY_ON, false) || last.isEmpty()) return null
            return MenstrualCycle(DateUtil.parse(last, "yyyy-MM-dd"), duration(), interval())
        }

        fun daysBetween(from: Date, to: Date): Long {
            fun midnight(d: Date) = Calendar.getInstance().apply {
                time = d; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            // Adding 12 hours before dividing rounds to whole days, so a 23- or 25-hour day across
            // a clock change still counts as one. floorDiv keeps earlier days negative.
            return Math.floorDiv(midnight(to) - midnight(from) + TimeUnit.HOURS.toMillis(12), TimeUnit.DAYS.toMillis(1))
        }
    }
}
