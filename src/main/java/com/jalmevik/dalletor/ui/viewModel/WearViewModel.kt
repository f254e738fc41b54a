package com.jalmevik.dalletor.ui.viewModel

import androidx.lifecycle.ViewModel
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.tool.bluetooth.BleSendCustomTask
import com.jalmevik.dalletor.tool.watch.WatchManager

/**
 * The commands the screens send to the watch. Each goes as a custom command through
 * BleSendCustomTask; the watch's answers reach the parsers through WatchManager, which store them
 * and broadcast them. The first byte of a command is its key (WatchManager.CMD_*).
 */
class WearViewModel : ViewModel() {

    /**
     * The watch id is also kept on the phone in SPWatch.currentDialId.
     */
    private var mWatchId = 0

    /** The server id of the dial last set on the watch; assigning it sets it, as setWatchId does. */
    var watchId: Int
        get() = mWatchId
        /**
         * JvmName keeps this setter from clashing on the JVM with setWatchId(Int) below.
         */
        @JvmName("assignWatchId") set(value) = setWatchId(value)

    fun deviceConnected(): Boolean = WatchManager.getInstance().isConnected

    /**
     * The key is sent alone; the answer arrives through WatchManager.
     */
    fun getFirmwareVersion() = send(WatchManager.CMD_FIRMWARE_VERSION)

    fun getRealTimeSteps() = send(WatchManager.CMD_STEP_NOW)

    /**
     * The hourly steps the watch kept from the day of date ("yyyy-MM-dd") on, or all it kept when
     * allDays; each hour reaches StepParse.
     */
    fun getWearSportDataPacket(date: String, allDays: Boolean) =
        send(WatchManager.CMD_STEP_HISTORY, *if (allDays) IntArray(0) else day(date))

    /** The sleep the watch kept from the day of date on, or all it kept when allDays. */
    fun getSleepDataPacket(date: String, allDays: Boolean) =
        send(WatchManager.CMD_SLEEP_HISTORY, *if (allDays) IntArray(0) else day(date))

    /** The heart rate the watch kept (every 5 minutes) from the day of date on, or all when allDays. */
    fun getHeartRateDataPacket(date: String, allDays: Boolean) =
        BleSendCustomTask.add(WatchManager.historyCommand(WatchManager.CMD_HR_HISTORY, if (allDays) "" else date))

    /** type: 0 heart rate, 1 blood pressure, 2 blood oxygen. */
    fun realTimeMeasurement(type: Int, isStart: Boolean) =
        send(WatchManager.CMD_MEASURE, type, if (isStart) 1 else 0)

    /** Asks the watch for the ids of its dials; they land in SPWatch.dialIds. */
    fun getCurrentWatchId() = send(WatchManager.CMD_WATCH_ID, 0x61)

    /**
     * Sets the dial at index 0.
     */
    fun setWatchId(id: Int) = setWatchId(0, id)

    /** Tells the watch the server id of the dial at position index. */
    fun setWatchId(index: Int, id: Int) {
        // The id is stored before sending, so it stands even if the watch never receives the
        // command.
        mWatchId = id
        SPWatch.currentDialId = id
        // The id goes big-endian in four bytes: 300 is sent as 0, 0, 1, 44, then the index.
        send(WatchManager.CMD_WATCH_ID, 0x62, id ushr 24, id ushr 16, id ushr 8, id, index)
    }

    /** open: the watch shows its camera button; otherwise it leaves the camera. */
    fun takePhotoSwitch(open: Boolean) = send(WatchManager.CMD_TAKE_PHOTO, if (open) 0xA1 else 0xA3)

    fun pauseSports(sportType: Int) = send(WatchManager.CMD_SPORT, SPORT_PAUSE, sportType)

    fun continueSports(sportType: Int) = send(WatchManager.CMD_SPORT, SPORT_CONTINUE, sportType)

    fun stopSports(sportType: Int) = send(WatchManager.CMD_SPORT, SPORT_STOP, sportType)

    fun setMetricEnglishSystem(metric: Boolean, celsius: Boolean) =
        send(WatchManager.CMD_SETTING, SET_UNITS, if (metric) 0 else 1, if (celsius) 0 else 1)

    /** weight in kg (sent in tenths), birthday "yyyy-MM-dd", height in cm, sex 0 female 1 male. */
    fun setUserInfoToDevice(weight: Float, birthday: String, height: Int, sex: Int, targetSteps: Int) {
        // 72.5 kg becomes 725 tenths, sent as 2, 213 (2 × 256 + 213).
        val tenths = Math.round(weight * 10)
        // An empty birthday falls back to a fixed day, so day() gets three parts to read.
        val (year, month, dayOfMonth) = day(birthday.ifEmpty { "2000-01-01" })
        send(
            WatchManager.CMD_SETTING, SET_USER, tenths ushr 8, tenths, year, month, dayOfMonth, height, sex,
            targetSteps ushr 24, targetSteps ushr 16, targetSteps ushr 8, targetSteps
        )
    }

    /** The weather of day index (1 today) on date "yyyy-MM-dd"; temperatures in degrees, may be below 0. */
    fun syncWeather(
        index: Int, date: String, type: Int, temperatureHigh: Int, temperatureLow: Int, temperature: Int,
        rainfall: Int, windDirection: Int, windSpeed: Int, humidity: Int
    ) {
        // Every value is one byte. A temperature of -5 goes out as 251, two's complement.
        val (year, month, dayOfMonth) = day(date)
        send(
            WatchManager.CMD_SETTING, SET_WEATHER, index, year, month, dayOfMonth, type, temperatureHigh,
            temperatureLow, temperature, rainfall, windDirection, windSpeed, humidity
        )
    }

    /**
     * minutes are sent in two bytes, high first: 90 is sent as 0, 90.
     */
    fun setSedentaryRemind(minutes: Int, open: Boolean) =
        send(WatchManager.CMD_SETTING, SET_SEDENTARY, if (open) 1 else 0, minutes ushr 8, minutes)

    /**
     * The year goes as two digits. Intervals and days are one byte each, so anything above 255
     * wraps.
     */
    fun funSwitch(
        raiseToWake: Boolean, heartRate: Boolean, heartRateInterval: Int, drinkWater: Boolean, drinkInterval: Int,
        drinkStartHour: Int, drinkStartMinute: Int, drinkEndHour: Int, drinkEndMinute: Int, lunchBreak: Boolean,
        menstrual: Boolean, menstrualDays: Int, periodDays: Int, year: Int, month: Int, dayOfMonth: Int
    ) = send(
        WatchManager.CMD_SETTING, SET_FUNCTIONS, flag(raiseToWake), flag(heartRate), heartRateInterval,
        flag(drinkWater), drinkInterval, drinkStartHour, drinkStartMinute, drinkEndHour, drinkEndMinute,
        flag(lunchBreak), flag(menstrual), menstrualDays, periodDays, year % 100, month, dayOfMonth
    )

    /** The clock's 24-hour (or 12-hour) format and the app's language as a tag ("en-US"), in ASCII. */
    fun setLangAndTimeFormat(hour24: Boolean, language: String) =
        send(WatchManager.CMD_SETTING, SET_LANG_TIME_FORMAT, flag(hour24), *language.map { it.code }.toIntArray())

    /** The state of the chat with the AI (ChatAICodeType) for the watch to show. */
    fun chatAiToWearStatus(code: Int) = send(WatchManager.CMD_CHAT_AI, code)

    /** A piece of text of the chat with the AI; size is what the caller counts it as. */
    fun chatAiToWearText(code: Int, size: Int, bytes: ByteArray) {
        // size is sent in two bytes, high first. The text bytes follow the header as they are.
        val head = byteArrayOf(WatchManager.CMD_CHAT_AI, code.toByte(), (size ushr 8).toByte(), size.toByte())
        BleSendCustomTask.add(head + bytes)
    }

    private fun send(key: Byte, vararg values: Int) {
        // One byte per value after the key. toByte keeps only the low 8 bits, so 256 sends 0 and
        // -1 sends 255.
        val cmd = ByteArray(values.size + 1)
        cmd[0] = key
        values.forEachIndexed { i, v -> cmd[i + 1] = v.toByte() }
        BleSendCustomTask.add(cmd)
    }

    private fun flag(on: Boolean) = if (on) 1 else 0

    /** "2024-03-07" as year since 2000, month and day: 24, 3, 7. */
    private fun day(date: String): IntArray {
        // Splitting on a space as well lets a "yyyy-MM-dd HH:mm" through; only the first three
        // parts are read. Fewer parts throw IndexOutOfBoundsException.
        val parts = date.trim().split("-", " ")
        return intArrayOf(parts[0].toInt() % 100, parts[1].toInt(), parts[2].toInt())
    }

    companion object {
        /**
         * SPORT_* is the second byte of CMD_SPORT commands, and SET_* is the second byte of
         * CMD_SETTING commands.
         */
        private const val SPORT_PAUSE = 1
        private const val SPORT_CONTINUE = 2
        private const val SPORT_STOP = 3
        private const val SET_UNITS = 1
        private const val SET_USER = 2
        private const val SET_WEATHER = 3
        private const val SET_SEDENTARY = 4
        private const val SET_FUNCTIONS = 5
        private const val SET_LANG_TIME_FORMAT = 6
    }
}
