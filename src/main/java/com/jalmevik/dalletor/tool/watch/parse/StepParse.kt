/*
 * Decodes step packets from the watch: parseStepNow handles one live reading and parseStepDate
 * handles one dated history record or the end-of-history marker. Both read fixed byte offsets as
 * big-endian fields, masking each byte with 0xff. A live reading is saved to SPWatch, broadcast
 * inside the app and passed to HealthService. A history record is only broadcast. The end marker
 * moves BleSendCustomTask on and marks the step sync as done in SPWatch.
 */
package com.jalmevik.dalletor.tool.watch.parse

import android.app.Application
import android.content.Intent
import android.os.Build

import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.ui.service.HealthService
import com.jalmevik.dalletor.tool.bluetooth.BleSendCustomTask
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.FormatUtil
import com.jalmevik.dalletor.util.LogUtils
import com.dalletor.lib.core.util.HexUtil

/**
 * description: 步数解析
 */
class StepParse:BaseParse() {

    /**
     * 实时步数解析
     */
    fun parseStepNow(byteArray: ByteArray){
        val strAll: String = HexUtil.bytesToHexString(byteArray)
        LogUtils.d("解析自定义指令 实时步数 $strAll")
        // Offsets 2 to 11 are read below, so a packet shorter than 12 bytes is logged and dropped
        // with nothing saved or sent.
        if (byteArray.size < 12) {
            LogUtils.e("实时步数长度不匹配：$strAll")
            return
        }
        // Bytes 2-5 form a big-endian 32-bit count, and masking with 0xff stops each byte from
        // sign-extending, e.g. 00 00 27 10 gives 10000.
        val step: Int =
            ((byteArray[2].toInt() and 0xff) shl 24) + ((byteArray[3].toInt() and 0xff) shl 16) + ((
                byteArray[4].toInt() and 0xff) shl 8
            ) + ((byteArray[5].toInt() and 0xff) shl 0)

        // A two-byte big-endian value, so calories range from 0 to 65535.
        val calories: Int = ((byteArray[6].toInt() and 0xff) shl 8) + (byteArray[7].toInt() and 0xff)

        // 距离单位换算后保留两位小数
        val distance: Float =
            FormatUtil.floatKeepTwoDecimal((((byteArray[8].toInt() and 0xff) shl 24) +
                    ((byteArray[9].toInt() and 0xff) shl 16) +
                    ((byteArray[10].toInt() and 0xff) shl 8) +
                    (byteArray[11].toInt() and 0xff)) / 1000.0f).toFloat()

        // Distance arrives in thousandths and is divided by 1000 before being cut to two decimals,
        // e.g. 00 00 04 D2 is 1234, which becomes 1.234 and then two decimals.
        LogUtils.i("解析自定义结果 实时步数：step:$step,calories:$calories,distance:$distance")
        // The reading is saved first and then announced two ways: an app-local broadcast and a
        // HealthService intent.
        SPWatch.setStepsData(step, distance, calories)

        val context: Application = HealthApplication.getAppViewModel().getApplication()
        var intent = Intent("com.jalmevik.dalletor.refresh.realtime.steps")
        intent.putExtra("step", step)
        intent.putExtra("calorie", calories.toFloat())
        intent.putExtra("distance", distance)
        intent.putExtra("dataSource", Constants.STEP_SOURCE_WATCH)
        // setPackage limits delivery to receivers in this app. Calories go out here as a Float
        // under "calorie", but to the service as an Int under "kcal", so each receiver must read
        // the matching key and type.
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)


        val intentService = Intent(context, HealthService::class.java)
        intentService.action = "com.jalmevik.dalletor.action.health_record"
        intentService.putExtra("step", step)
        intentService.putExtra("kcal", calories)
        intentService.putExtra("distance", distance)
        // From API 26 a background app must use startForegroundService, and the started service
        // must then call startForeground.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            context.startForegroundService(intentService)
        }else{
            context.startService(intentService)
        }

    }


    /**
     * 历史步数解析
     */
    fun parseStepDate(byteArray: ByteArray){
        val strAll: String = HexUtil.bytesToHexString(byteArray)
        LogUtils.d("解析自定义指令 历史步数：$strAll")

        // The exact hex string 93FFFFFFFFFF ends the history stream. It moves BleSendCustomTask to
        // its next command and records the step sync as finished.
        if ("93FFFFFFFFFF"==strAll) {
            LogUtils.i("历史步数接收完成")
            BleSendCustomTask.next()
            SPWatch.syncStepDone()
        } else {
            // This runs for every non-final packet, even a short one that is rejected just below.
            BleSendCustomTask.refreshTime()
            if (byteArray.size < 15) {
                LogUtils.w("历史步数长度不匹配：$strAll")
                return
            }
            // Characters 2-3 of the hex string are byte 1, the year byte. When it shows as E6, the
            // record is dropped.
            val flag: String = strAll.substring(2, 4)
            if ("E6"==flag) {
                LogUtils.w("步数详情年份无效")
                return
            }

            val date: String
            // Bytes 1-3 are year, month and day, and byte 4 is the hour. They are appended as
            // decimal numbers without zero padding, e.g. 24, 3, 5, 9 gives "2024-3-5 9:00:00". An
            // hour byte of 0xFF files the record at 23:00:00 instead.
            if ((byteArray[4].toInt() and 0xff) != 255) {
                date = "20" + byteArray[1] + "-" + byteArray[2] + "-" + byteArray[3] + " " + byteArray[4] + ":00:00"
            }else {
                date = "20" + byteArray[1] + "-" + byteArray[2] + "-" + byteArray[3] + " 23:00:00"
            }
            val step: Int =
                (((byteArray[5].toInt() and 0xff) shl 24) + ((byteArray[6].toInt() and 0xff) shl 16) + ((
                    byteArray[7].toInt() and 0xff) shl
                    8
                ) + ((byteArray[8].toInt() and 0xff) shl 0))
            val calorie: Int = ((byteArray[9].toInt() and 0xff) shl 8) + (byteArray[10].toInt() and 0xff)
            // Unlike the live reading, this distance is divided by 1000 but not rounded.
            val distance: Float =(((byteArray[11].toInt() and 0xff) shl 24) +
                        ((byteArray[12].toInt() and 0xff) shl 16) +
                        ((byteArray[13].toInt() and 0xff) shl 8) +
                        (byteArray[14].toInt() and 0xff)) / 1000.0f
            LogUtils.d("解析自定义结果 历史步数 date：" + date + ",step:" + step + ",calories:" + calorie + ",distance:" + distance)

            // A record with zero steps is logged and skipped, so no broadcast is sent for it.
            if(step == 0){
                LogUtils.d("历史步数为0，不处理。")
                return
            }
            val context: Application = HealthApplication.getAppViewModel().getApplication()
            var intent = Intent("com.jalmevik.dalletor.get.date.data")
            intent.putExtra("date", date)
            intent.putExtra("step", step)
            intent.putExtra("calorie", calorie)
            intent.putExtra("distance",distance)
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent)
        }
    }

}
