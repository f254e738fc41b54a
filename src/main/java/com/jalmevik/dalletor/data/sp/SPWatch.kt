package com.jalmevik.dalletor.data.sp

import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.util.DateUtil
import com.jalmevik.dalletor.util.SPUtils
import java.util.Date

/**
 * What the app keeps of the bound watch: its address and name, what its answers told (firmware
 * version, pid, battery, dial ids), today's steps as the watch last reported them, and the day each
 * history sync last finished. Callers read each value both as a property and through its getter,
 * so each property's JVM getter is renamed and a getter function stands beside it.
 */
object SPWatch {
    private const val KEY_VERSION = "WATCH_VERSION"
    private const val KEY_PID = "WATCH_PID"
    private const val KEY_BATTERY = "WATCH_BATTERY"
    private const val KEY_DIAL_IDS = "WATCH_DIAL_IDS"
    private const val KEY_CURRENT_DIAL_ID = "WATCH_CURRENT_DIAL_ID"
    private const val KEY_STEPS = "device_steps1" // read so by the step ranking, with the time below
    /**
     * Milliseconds of the last report. The step ranking reads this key and KEY_STEPS by these
     * exact strings, so rename neither alone.
     */
    private const val KEY_STEPS_TIME = "device_steps_update_time1"
    private const val KEY_DISTANCE = "WATCH_DISTANCE"
    private const val KEY_CALORIES = "WATCH_CALORIES"
    private const val KEY_STEPS_DATE = "WATCH_STEPS_DATE"
    private const val KEY_SYNC_STEP = "WATCH_SYNC_STEP_DATE"
    private const val KEY_SYNC_SLEEP = "WATCH_SYNC_SLEEP_DATE"
    private const val KEY_SYNC_HR = "WATCH_SYNC_HR_DATE"

    /**
     * This is fetched on each use rather than held, so the object keeps no store of its own.
     */
    private val sp get() = SPUtils.getInstance()

    /** The address of the bound watch (HealthApplication.deviceId); empty when none is bound. */
    val address: String
        /**
         * Without this rename the property's JVM getter would be getAddress and clash with the
         * function below; every property here is renamed the same way.
         */
        @JvmName("address") get() = HealthApplication.deviceId

    @JvmStatic
    fun getAddress(): String = address

    /** The name of the watch connected in this run; empty when unknown. */
    val name: String
        /**
         * This comes from the device object of this run, not from storage, so it reads empty after
         * a restart until a watch connects.
         */
        @JvmName("name") get() = HealthApplication.device?.name ?: ""

    @JvmStatic
    fun getName(): String = name

    @JvmStatic
    fun isBind(): Boolean = address.isNotEmpty()

    var version: String
        @JvmName("version") get() = sp.getString(KEY_VERSION)
        /**
         * The setter takes the same JVM name; its parameter keeps the two signatures apart.
         */
        @JvmName("version") set(value) = sp.put(KEY_VERSION, value)

    @JvmStatic
    fun getVersion(): String = version

    var pid: Int
        @JvmName("pid") get() = sp.getInt(KEY_PID)
        @JvmName("pid") set(value) = sp.put(KEY_PID, value)

    @JvmStatic
    fun getPid(): Int = pid

    var battery: Int
        @JvmName("battery") get() = sp.getInt(KEY_BATTERY)
        @JvmName("battery") set(value) = sp.put(KEY_BATTERY, value)

    @JvmStatic
    fun getBattery(): Int = battery

    /** The server ids of the dials on the watch, comma separated. */
    var dialIds: String
        @JvmName("dialIds") get() = sp.getString(KEY_DIAL_IDS)
        @JvmName("dialIds") set(value) = sp.put(KEY_DIAL_IDS, value)

    @JvmStatic
    fun getDialIds(): String = dialIds

    /** The server id of the dial last set on the watch (WearViewModel.setWatchId). */
    var currentDialId: Int
        @JvmName("currentDialId") get() = sp.getInt(KEY_CURRENT_DIAL_ID)
        @JvmName("currentDialId") set(value) = sp.put(KEY_CURRENT_DIAL_ID, value)

    @JvmStatic
    fun getCurrentDialId(): Int = currentDialId

    val steps: Int
        @JvmName("steps") get() = sp.getInt(KEY_STEPS)

    @JvmStatic
    fun getSteps(): Int = steps

    /** Kilometres. */
    val distance: Float
        @JvmName("distance") get() = sp.getFloat(KEY_DISTANCE)

    @JvmStatic
    fun getDistance(): Float = distance

    val calories: Float
        @JvmName("calories") get() = sp.getFloat(KEY_CALORIES)

    @JvmStatic
    fun getCalories(): Float = calories

    /** The day ("yyyy-MM-dd") the steps above were counted on; empty before the first report. */
    val stepsDate: String
        @JvmName("stepsDate") get() = sp.getString(KEY_STEPS_DATE)

    @JvmStatic
    fun getStepsDate(): String = stepsDate

    /** Today's totals as the watch reports them now. */
    @JvmStatic
    fun setStepsData(steps: Int, distance: Float, calories: Int) {
        sp.put(KEY_STEPS, steps)
        sp.put(KEY_DISTANCE, distance)
        // Stored as a float because calories reads this key back with getFloat; the stored type
        // must match the read type.
        sp.put(KEY_CALORIES, calories.toFloat())
        // Marks the day the totals belong to. A reader comparing this with today can tell
        // yesterday's steps from today's.
        sp.put(KEY_STEPS_DATE, DateUtil.formatDate(Date()))
        sp.put(KEY_STEPS_TIME, System.currentTimeMillis())
    }

    /** The day ("yyyy-MM-dd") the last heart-rate history sync finished; empty before the first. */
    @JvmStatic
    fun getSyncHrDate(): String = sp.getString(KEY_SYNC_HR)

    @JvmStatic
    fun getSyncSleepDate(): String = sp.getString(KEY_SYNC_SLEEP)

    /**
     * Stamps today's date. A sync that finishes twice in one day writes the same value again.
     */
    @JvmStatic
    fun syncStepDone() = sp.put(KEY_SYNC_STEP, DateUtil.formatDate(Date()))

    @JvmStatic
    fun syncSleepDone() = sp.put(KEY_SYNC_SLEEP, DateUtil.formatDate(Date()))

    @JvmStatic
    fun syncHrDone() = sp.put(KEY_SYNC_HR, DateUtil.formatDate(Date()))
}
