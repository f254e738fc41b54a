/*
 * Decodes sport frames from the watch and passes them on as in-app broadcasts, storing nothing.
 * sportStatusParse forwards three status bytes in one intent. sportDataParse chooses by the
 * message type in byte 1: three types send pause, resume or finish intents with no extras, and
 * 0xFE unpacks a big-endian real-time data frame into one intent of extras.
 */
package com.jalmevik.dalletor.tool.watch.parse

import android.app.Application
import android.content.Context
import android.content.Intent

import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.util.LogUtils
import com.dalletor.lib.core.util.HexUtil

class SportsParse : BaseParse() {


    /**
     * 解析自定义指令，运动状态
     */
    fun sportStatusParse(bytes: ByteArray){
        LogUtils.d("解析自定义指令 运动数据 " + HexUtil.bytesToHexString(bytes))
        // Bytes 1 to 3 are read without checks, so the frame needs at least 4 bytes, and each
        // value 0..255 is forwarded as an extra.
        val status = bytes[1].toInt() and 0xFF
        val result = bytes[2].toInt() and 0xFF
        val type = bytes[3].toInt() and 0xFF
        LogUtils.i("解析自定义结果 运动 status $status result:$result type:$type")
        val context: Context = HealthApplication.getAppViewModel().getApplication<Application>()
        val intent = Intent("com.jalmevik.dalletor.device.sport.status")
        intent.setPackage(context.packageName)
        intent.putExtra("status", status)
        intent.putExtra("result", result)
        intent.putExtra("type", type)
        context.sendBroadcast(intent)
    }

    /**
     * 解析自定义指令，实时运动数据
     */
    fun sportDataParse(bytes: ByteArray){
        LogUtils.d("解析自定义指令 运动数据 " + HexUtil.bytesToHexString(bytes))
        val msgType = bytes[1].toInt() and 0xFF
        // Any message type other than the four below is ignored.
        when (msgType) { //消息类型
            0xF2 -> {
                LogUtils.d("手表暂停运动")
                //广播：手表运动暂停
                val context: Context = HealthApplication.getAppViewModel().getApplication<Application>()
                // Pause, resume and finish carry no extras, so receivers can tell them apart only
                // by action.
                context.sendBroadcast(Intent("com.jalmevik.dalletor.sport.receive.pause"))
            }

            0xFE -> {
                //数据
                var timeSecond = (bytes[4].toInt() and 0xFF) shl 24
                timeSecond += (bytes[5].toInt() and 0xFF) shl 16
                timeSecond += (bytes[6].toInt() and 0xFF) shl 8
                timeSecond += bytes[7].toInt() and 0xFF
                val avgHr = bytes[8].toInt() and 0xFF
                // Calorie, step, distance, pace and speed are each two big-endian bytes, so each
                // runs from 0 to 65535.
                var calorie = (bytes[9].toInt() and 0xFF) shl 8
                calorie += bytes[10].toInt() and 0xFF
                var step = (bytes[11].toInt() and 0xFF) shl 8
                step += bytes[12].toInt() and 0xFF
                var distanceRaw = (bytes[13].toInt() and 0xFF) shl 8
                distanceRaw += bytes[14].toInt() and 0xFF
                // Distance is divided by 1000.0, so a raw value of 1234 gives 1.234 km.
                val distance = distanceRaw / 1000.0 //转换为公里
                var pace = (bytes[15].toInt() and 0xFF) shl 8
                pace += bytes[16].toInt() and 0xFF
                var speed = (bytes[17].toInt() and 0xFF) shl 8
                speed += bytes[18].toInt() and 0xFF

                //广播
                val context: Context = HealthApplication.getAppViewModel().getApplication<Application>()
                val intent = Intent("com.jalmevik.dalletor.sport.realtime.data")
                intent.setPackage(context.packageName)
                intent.putExtra("duration", timeSecond)
                intent.putExtra("avgHR", avgHr)
                intent.putExtra("calorie", calorie)
                intent.putExtra("step", step)
                // Distance is sent as a string, while every other extra is sent as an Int.
                intent.putExtra("distance", distance.toString())//公里
                intent.putExtra("pace", pace)
                intent.putExtra("speed", speed)
                context.sendBroadcast(intent)

                LogUtils.d(
                    "解析自定义指令 实时运动数据 " +
                            "时长=" + timeSecond +
                            ",心率=" + avgHr +
                            ",卡路里=" + calorie +
                            ",步数=" + step +
                            ",距离=" + distance + "公里" +
                            ",配速=" + pace +
                            ",速度=" + speed
                )
            }

            0xF3 -> {
                LogUtils.d("手表继续运动")
                //广播：手表运动继续
                val context: Context = HealthApplication.getAppViewModel().getApplication<Application>()
                context.sendBroadcast(Intent("com.jalmevik.dalletor.sport.receive.resume"))
            }

            0xF4 -> {
                LogUtils.d("手表停止运动")
                //广播：手表运动停止
                val context: Context = HealthApplication.getAppViewModel().getApplication<Application>()
                context.sendBroadcast(Intent("com.jalmevik.dalletor.sport.receive.finish"))
            }
        }
    }

}
