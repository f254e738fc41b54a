package com.jalmevik.dalletor.data.dbservice

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.db.HealthDatabase
import com.jalmevik.dalletor.modules.health.bean.BloodGlucoseBean
import com.jalmevik.dalletor.modules.health.bean.BloodGlucoseDetailBean
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date

object BloodGlucoseDBService {

    /** One reading: when (ms) and mmol/L. */
    class Reading(val time: Long, val value: Float)

    private const val TABLE = "blood_glucose_detail"

    /** The readings live in the health database, in a table of their own made on first use. */
    private fun db(): SupportSQLiteDatabase {
        val db = HealthDatabase.buildHealthDb(HealthApplication.context).openHelper.writableDatabase
        db.execSQL("CREATE TABLE IF NOT EXISTS $TABLE (device_id TEXT NOT NULL, time INTEGER NOT NULL, value REAL NOT NULL, PRIMARY KEY(device_id, time))")
        return db
    }

    /**
     * Stores a reading (time in ms, value in mmol/L) for the bound watch; a second reading at the
     * same time replaces the first.
     */
    fun add(time:Long,value:Float){
        val values = ContentValues()
        values.put("device_id", HealthApplication.deviceId)
        values.put("time", time)
        values.put("value", value)
        db().insert(TABLE, SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    private fun readings(deviceId: String, begin: Long, end: Long): List<Reading> {
        val list = ArrayList<Reading>()
        db().query("SELECT time, value FROM $TABLE WHERE device_id = ? AND time BETWEEN ? AND ? ORDER BY time",
            arrayOf<Any>(deviceId, begin, end)).use { c ->
            while (c.moveToNext()) list.add(Reading(c.getLong(0), c.getFloat(1)))
        }
        return list
    }

    private fun dayStart(date: Date): Date = DateUtil.parseDate(DateUtil.formatDate(date))

    fun getLatest(deviceId: String): Reading? = readings(deviceId, 0, Long.MAX_VALUE).lastOrNull()

    /** The days ("yyyy-MM-dd") with readings, oldest first. */
    fun getCalendar(): List<String> =
        readings(HealthApplication.deviceId, 0, Long.MAX_VALUE).map { DateUtil.formatDate(Date(it.time)) }.distinct()

    /** A day's readings, each at its "HH:mm". */
    fun getDay(date: Date): BloodGlucoseBean {
        val list = readings(HealthApplication.deviceId, dayStart(date).time, DateUtil.dayEnd(date).time)
        return summary(list.map { BloodGlucoseDetailBean(DateUtil.format(Date(it.time), "HH:mm"), it.value) }, list.map { it.value })
    }

    /** One entry a day ("yyyy-MM-dd") from begin to end, the day's average; 0 for a day without. */
    fun getTimeBetween(begin: Date, end: Date): BloodGlucoseBean {
        val list = readings(HealthApplication.deviceId, dayStart(begin).time, DateUtil.dayEnd(end).time)
        val byDay = list.groupBy { DateUtil.formatDate(Date(it.time)) }
        val details = ArrayList<BloodGlucoseDetailBean>()
        val day = Calendar.getInstance().apply { time = dayStart(begin) }
        while (!day.time.after(end)) {
            val key = DateUtil.formatDate(day.time)
            details.add(BloodGlucoseDetailBean(key, average(byDay[key]?.map { it.value } ?: emptyList())))
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        return summary(details, list.map { it.value })
    }

    /** One entry a month ("yyyy-MM") of the year, the month's average. */
    fun getYear(year: Int): BloodGlucoseBean {
        val begin = DateUtil.parse("$year-01-01", "yyyy-MM-dd")
        val end = DateUtil.dayEnd(DateUtil.parse("$year-12-31", "yyyy-MM-dd"))
        val list = readings(HealthApplication.deviceId, begin.time, end.time)
        val byMonth = list.groupBy { DateUtil.format(Date(it.time), "yyyy-MM") }
        val details = (1..12).map { m ->
            val key = "%d-%02d".format(year, m)
            BloodGlucoseDetailBean(key, average(byMonth[key]?.map { it.value } ?: emptyList()))
        }
        return summary(details, list.map { it.value })
    }

    private fun summary(details: List<BloodGlucoseDetailBean>, values: List<Float>) =
        BloodGlucoseBean(average(values), details, values.maxOrNull() ?: 0f, values.minOrNull() ?: 0f)

    /** The average to one decimal, 0 for none. */
    private fun average(values: List<Float>): Float =
        if (values.isEmpty()) 0f else BigDecimal(values.sum().toDouble() / values.size).setScale(1, RoundingMode.HALF_UP).toFloat()

    fun deleteAll() {
        db().delete(TABLE, null, null)
    }
}
