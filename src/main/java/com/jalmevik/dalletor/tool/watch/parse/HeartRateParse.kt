/*
 * Decodes heart-rate frames from the watch into stored records and in-app broadcasts. parseNowHR
 * reads one real-time frame at fixed offsets. It saves heart rate, blood pressure and blood oxygen
 * when each passes its own check, broadcasts each saved value, and adds an ECG record when a ninth
 * byte is present. parseHistoryHR takes a stream of history frames, each holding five-minute
 * readings for one hour, until a fixed end frame advances BleSendCustomTask and marks heart-rate
 * sync done.
 */
package com.jalmevik.dalletor.tool.watch.parse

import android.app.Application
import android.content.Context
import android.content.Intent

import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.dbservice.BloodOxygenDBService
import com.jalmevik.dalletor.data.dbservice.BloodPressureDBService
import com.jalmevik.dalletor.data.dbservice.EcgDBService
import com.jalmevik.dalletor.data.dbservice.HeartRateDBService
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.tool.bluetooth.BleSendCustomTask
import com.dalletor.lib.core.util.DateUtil
import com.dalletor.lib.core.util.HexUtil
import com.dalletor.lib.core.util.LogUtil
import com.dalletor.lib.core.util.NumberUtil

import java.util.Date
import java.util.Random

class HeartRateParse : BaseParse() {


    /**
     * 解析自定义指令，实时测量心率
     */
    fun parseNowHR(bytes: ByteArray) {
        LogUtil.d("解析自定义指令 实时测量数据 " + HexUtil.bytesToHexString(bytes))
        // Offsets are 1 rate, 2 and 3 high and low pressure, 4 oxygen, and 5 to 7 average, maximum
        // and minimum rate. Index 7 is always read, so the frame needs at least 8 bytes. Masking
        // with 0xFF keeps each value in 0 to 255.
        val hr = bytes[1].toInt() and 0xFF
        val hr_avg = bytes[5].toInt() and 0xFF
        val hr_max = bytes[6].toInt() and 0xFF
        val hr_min = bytes[7].toInt() and 0xFF
        val pressureHigh = bytes[2].toInt() and 0xFF
        val pressureLow = bytes[3].toInt() and 0xFF
        val bloodOxygen = bytes[4].toInt() and 0xFF
        LogUtil.i(
            "解析自定义结果 实时测量心率 " +
                    "心率值=" + hr +
                    ",心率平均值=" + hr_avg +
                    ",心率最大值=" + hr_max +
                    ",心率最小值=" + hr_min +
                    ",高压=" + pressureHigh +
                    ",低压=" + pressureLow +
                    ",血氧=" + bloodOxygen
        )

        //心率(40~250)
        val context: Context = HealthApplication.getAppViewModel().getApplication<Application>()
        // Only rates in 40..250 are stored and broadcast; a reading of 0 or 255, for example, is
        // logged and dropped.
        if (hr in 40..250) {
            HeartRateDBService.add(HealthApplication.deviceId, Date(), hr)
            val intent = Intent("com.jalmevik.dalletor.realtime.hr")
            intent.setPackage(context.packageName)
            intent.putExtra("hr", hr)
            context.sendBroadcast(intent)
        } else {
            LogUtil.w("实时心率：${hr}，数值不在40~250范围，记录不保存")
        }

        //血压
        if (pressureHigh > 0 || pressureLow > 0) {
            // Pressure is saved when either value is non-zero and a device ID is set, with no
            // range check.
            if (HealthApplication.deviceId.isEmpty()) {
                LogUtil.e("设备ID为空")
            } else {
                LogUtil.e("设备ID=" + HealthApplication.deviceId)
                BloodPressureDBService.add(
                    HealthApplication.deviceId,
                    Date(),
                    pressureHigh,
                    pressureLow
                )
                val intent = Intent("com.jalmevik.dalletor.realtime.bloodpressure")
                intent.setPackage(context.packageName)
                intent.putExtra("high", pressureHigh)
                intent.putExtra("low", pressureLow)
                context.sendBroadcast(intent)
            }
        }

        //血氧
        if (bloodOxygen > 0) {
            // Oxygen is saved for any non-zero value, without the device-ID check used for
            // pressure.
            BloodOxygenDBService.add(HealthApplication.deviceId, Date(), bloodOxygen)
            val intent = Intent("com.jalmevik.dalletor.realtime.bloodoxygen")
            intent.setPackage(context.packageName)
            intent.putExtra("bloodOxygen", bloodOxygen)
            context.sendBroadcast(intent)
        }

        //如果指令只有8位，说明没有心电图数据。心电图在第9个位置
        if (bytes.size < 9) return
        //心电图
        val ecg = bytes[8].toInt() and 0xFF
        LogUtil.i("解析自定义结果，心电数值：$ecg")
        // Index 8 is the ECG value; it is stored with today's formatted date, the current time and
        // a random waveform from createRandomEcgData.
        EcgDBService.add(
            HealthApplication.deviceId,
            DateUtil.formatDate(Date()),
            Date(),
            createRandomEcgData(),
            ecg
        )
        context.sendBroadcast(Intent("com.jalmevik.dalletor.refresh.ecg"))
    }


    /**
     * 生成随机心电波形数据，70个以逗号分隔的整数（-20~10）
     */
    private fun createRandomEcgData(): String {
        var result = ""
        // Each of the 70 points is nextInt(31) - 20, that is 0..30 shifted to -20..10; a draw of 5
        // gives -15.
        for (i in 1..70) { //循环生成70个点

            //数值范围 -20~10
            var value = Random().nextInt(31) - 20

            // The first value gets no leading comma, so 70 values give 69 commas and no trailing
            // one.
            result = if ("" == result) {
                value.toString()
            } else {
                "$result,$value"
            }
        }
        return result
    }


    /**
     * 解析自定义指令，历史心率
     */
    fun parseHistoryHR(bytes: ByteArray) {
        val keyHex = HexUtil.bytesToHexString(bytes)
        LogUtil.d("解析自定义指令 历史心率 $keyHex")
        // End-of-history frame: move BleSendCustomTask to its next task, then mark heart-rate sync
        // done, and parse nothing.
        if ("16FFFFFFFFFF" == keyHex) {
            LogUtil.i("历史心率接收完成")
            BleSendCustomTask.next()
            SPWatch.syncHrDone()
            return
        }

        // Runs for every other frame, including frames then rejected as shorter than 20 bytes.
        BleSendCustomTask.refreshTime()
        if (bytes.size < 20) {
            LogUtil.w("历史心率长度无效：$keyHex")
            return
        }

        // Frames whose year byte is 0xFF, or whose byte 5 is zero, store nothing.
        if ((bytes[1].toInt() and 0xFF) == 0xFF) return
        val year = bytes[1]
        val month = bytes[2]
        val day = bytes[3]
        val hour = bytes[4]
        val hourStr = NumberUtil.startFillZero(hour.toInt(), 2) //时，2位，起始位补零
        // Builds "20YY-MM-DD HH" from bytes 1 to 4; the minute is appended per reading below.
        val timeDes = "20${NumberUtil.startFillZero(year.toInt(), 2)}-${NumberUtil.startFillZero(month.toInt(), 2)}-${NumberUtil.startFillZero(day.toInt(), 2)} $hourStr" //粗略时间，分钟需要累加

        if (bytes[5] == 0x00.toByte()) return

        //每个值间隔5分钟，只保存40~250范围内的数值
        for (i in 6..(bytes.size - 3)) {
            // Indices 6 to size-3 are readings five minutes apart. A 20-byte frame gives indices 6
            // to 17, which is twelve readings at minutes 00 to 55, and index 9 gets minute 15. The
            // last two bytes are never read as readings.
            val addMinute = (i - 6) * 5 //分钟
            val addMinuteStr = NumberUtil.startFillZero(addMinute, 2) //分，2位，起始位补零
            val recordTime = "$timeDes:$addMinuteStr" //精确时间
            val hr = bytes[i].toInt() and 0xFF
            if (hr in 40..250) {
                LogUtil.i("解析自定义结果 历史心率 $recordTime hr:$hr")
                HeartRateDBService.add(HealthApplication.deviceId, DateUtil.parseMinute(recordTime), hr)
            } else {
                LogUtil.d("历史心率：$recordTime hr:$hr，数值不在40~250范围，记录不保存")
            }
        }
    }
}
