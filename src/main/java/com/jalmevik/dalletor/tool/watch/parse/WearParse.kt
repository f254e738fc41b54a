/*
 * Turns reply payloads from a connected watch into stored settings, log lines and app broadcasts.
 * Each public method takes one already separated reply and reads fields at fixed byte offsets. It
 * writes the results to SPWatch, SPWatchFunc, Constants or HealthApplication, then sends an Intent
 * so other components can react. Most reply parsers first call BleSendCustomTask.next(). The
 * classic Bluetooth, SMS and chat handlers never call it, so they do not advance that task.
 */
package com.jalmevik.dalletor.tool.watch.parse

import android.app.Application
import android.content.Intent

import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.data.sp.SPWatchFunc
import com.jalmevik.dalletor.mvvm.MsgEvent
import com.jalmevik.dalletor.mvvm.RxBus
import com.jalmevik.dalletor.tool.bluetooth.BleSendCustomTask
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.LogUtils
import com.dalletor.lib.core.util.BytesUtil
import com.dalletor.lib.core.util.HexUtil

class WearParse : BaseParse() {

    /**
     * 查找设备返回解析
     * @param byteArray
     */
    fun findDeviceParse(byteArray: ByteArray) {
        // The whole payload is logged as hex before any check, so malformed replies still leave a
        // trace.
        LogUtils.d("解析自定义指令 查找设备 ${HexUtil.bytesToHexString(byteArray)}")
        // This runs before the length check, so the task advances even when a reply is ignored.
        BleSendCustomTask.next()
        // Only two-byte replies are read; any other length is dropped silently after the task has
        // advanced.
        if (byteArray.size == 2) {
            if(byteArray[1].toInt()==1){
                LogUtils.i("查找设备图标显示并震动")
            }else if(byteArray[1].toInt()==0){
                LogUtils.i("查找设备图标不显示，并关闭震动")
            }else if((byteArray[1].toInt() and 0xff) == 0xEE){
                LogUtils.i("返回自定义命令：收到错误数据")
            }
        }
    }

    /**
     * 返回固件版本
     * @param byteArray
     */
    fun firmwareVersionParse(byteArray: ByteArray){
        BleSendCustomTask.next()
        LogUtils.d("解析自定义指令 固件版本 ${HexUtil.bytesToHexString(byteArray)}")
        // Offsets 12 to 14 are read below, so at least 15 bytes are needed; shorter replies return
        // only after next() has already run.
        if (byteArray.size < 15) {
            LogUtils.w("固件版本长度无效")
            return
        }
        // Each signed Byte is printed as a decimal number, so bytes 1, 2 and 15 give "1.2.15".
        val firmwareVersion: String =
            byteArray[12].toString() + "." + byteArray[13] + "." + byteArray[14]

        LogUtils.i("固件版本：$firmwareVersion")
        // The version is saved before the broadcast, so a receiver can read SPWatch.version as
        // well as the extra.
        SPWatch.version = firmwareVersion
        val context: Application = HealthApplication.getAppViewModel().getApplication()
        val intent = Intent("com.jalmevik.dalletor.ble.result.version")
        intent.putExtra("version", firmwareVersion)
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }


    /**
     * 固件返回功能列表
     * @param byteArray
     */
    fun watchFunParse(byteArray: ByteArray){
        BleSendCustomTask.next()

        LogUtils.d("解析自定义指令 功能列表 ${HexUtil.bytesToHexString(byteArray)}")
        // Offsets 2, 3, 10 and 11 are read with no length check, so this method expects at least
        // 12 bytes.
        val platformId: Int = DataParse().parse(byteArray[2])
        val modelId: Int = DataParse().parse(byteArray[3])
        // Byte 10 is passed with 8 and byte 11 without an extra argument, and the two results are
        // added to form one pid.
        val pid: Int = DataParse().parse(byteArray[10], 8) + DataParse().parse(byteArray[11])
        // An invalid pid is only logged; it is still stored and broadcast below.
        if (pid <= 0) {
            LogUtils.e("pid无效：$pid")
        }
        LogUtils.i("解析自定义结果 功能列表 PID:$pid modelId:$modelId platformId:$platformId")

        SPWatch.pid  = pid

        // The feature bytes at offsets 16 to 18 are optional; shorter replies keep the previous
        // SPWatchFunc values.
        if (byteArray.size >= 19) {
            // Masking makes a 0xFF byte read as 255 rather than -1, which the sentinel check below
            // depends on.
            val func1: Int = byteArray[16].toInt() and 0xff
            val func2: Int = byteArray[17].toInt() and 0xff
            val func3: Int = byteArray[18].toInt() and 0xff

            // func1 等于255 认为解析错误，不处理
            if(func1!=255) {
                val isWatchScreen = BytesUtil.judgeBitDataIsOne(func3, 8)
                val isECG = BytesUtil.judgeBitDataIsOne(func2, 4)
                val isWomenHealth = BytesUtil.judgeBitDataIsOne(func2, 5)
                val isMusic = BytesUtil.judgeBitDataIsOne(func2, 6)
                val isEllipse = BytesUtil.judgeBitDataIsOne(func2, 7)
                val isQRCode = BytesUtil.judgeBitDataIsOne(func2, 8)
                val isChatAI = BytesUtil.judgeBitDataIsOne(func1, 1)
                val isEBook = BytesUtil.judgeBitDataIsOne(func1, 2)
                val isReplaceDial = BytesUtil.judgeBitDataIsOne(func1, 3)
                val isSupportOxygen = BytesUtil.judgeBitDataIsOne(func2, 2)
                val isSupportPressure = BytesUtil.judgeBitDataIsOne(func2, 3)

                SPWatchFunc.powerOnImage = isWatchScreen
                SPWatchFunc.womenHealth = isWomenHealth
                SPWatchFunc.ecg = isECG
                SPWatchFunc.music = isMusic
                // Recording support has no bit of its own and follows the music bit.
                SPWatchFunc.recoding = isMusic
                SPWatchFunc.sportEllipticalMachine = isEllipse
                SPWatchFunc.collectionCode = isQRCode
                SPWatchFunc.chatAi = isChatAI
                SPWatchFunc.ebook = isEBook
                SPWatchFunc.replaceDial = isReplaceDial
                SPWatchFunc.bloodPressure = isSupportPressure
                SPWatchFunc.bloodOxygen = isSupportOxygen

            }
        }

        // The broadcast is sent even when the feature bytes were missing or rejected, and carries
        // only the three ids.
        val context: Application = HealthApplication.getAppViewModel().getApplication()
        val intent = Intent("com.jalmevik.dalletor.ble.result.func")
        intent.putExtra("platformId", platformId)
        intent.putExtra("modelId", modelId)
        intent.putExtra("pid", pid)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)

    }


    /**
     * 拍照解析
     *
     * @param byteArray
     */
    fun takePhotoParse(byteArray: ByteArray){
        BleSendCustomTask.next()

        LogUtils.d("解析自定义指令 拍照 ${HexUtil.bytesToHexString(byteArray)}")
        // Masking is needed for the 161 and 163 branches: a raw byte of 0xA1 would be -95 and
        // match nothing.
        val operate: Int = byteArray[1].toInt() and 0xff
        when (operate) {
            3 -> {
                val context: Application = HealthApplication.getAppViewModel().getApplication()
                // These three broadcasts carry no extras and no package, and any other operate
                // value is ignored.
                val intent = Intent("com.jalmevik.dalletor.take.phone")
                context.sendBroadcast(intent)
            }
            161 -> {
                val context: Application = HealthApplication.getAppViewModel().getApplication()
                val intent = Intent("com.jalmevik.dalletor.open.camera")
                context.sendBroadcast(intent)
            }
            163 -> {
                val context: Application = HealthApplication.getAppViewModel().getApplication()
                val intent = Intent("com.jalmevik.dalletor.exit.camera")
                context.sendBroadcast(intent)
            }
            else -> {
            }
        }
    }

    /**
     * 解析同步手机端表盘
     *
     */
    fun watchIdParse(byteArray: ByteArray){
        BleSendCustomTask.next()

        // Operate 97 carries a list of dial ids and 98 carries the result of a set request; other
        // values are ignored.
        val operate: Int = DataParse().parse(byteArray[1])
        when (operate) {
            97 -> {
                // The count sits at offset 4 and is also saved globally, even when it is zero.
                val watchCount: Int = DataParse().parse(byteArray[4])
                Constants.watchCount = watchCount
                var watchIds: String = ""
                for (i in 0 until watchCount) {
                    // Id i takes the four bytes at 5+4i to 8+4i, so with a count of 2 this reads
                    // offsets 5 to 12, and the parsed parts are summed into one number.
                    val id: String = (DataParse().parse(byteArray.get(i * 4 + 5), 24)
                            + DataParse().parse(byteArray.get(i * 4 + 6), 16) + DataParse().parse(
                        byteArray.get(i * 4 + 7), 8
                    ) + DataParse().parse(byteArray.get(i * 4 + 8))).toString()

                    // The first id starts the string and later ids are added after a comma, giving
                    // "a,b" with no trailing separator; a count of zero stores an empty string.
                    if (i == 0) {
                        watchIds = id
                    } else {
                        watchIds += "," + id
                    }

                }
                LogUtils.i("解析自定义结果 已有表盘ID列表 :$watchIds")
                SPWatch.dialIds = watchIds

                val context: Application = HealthApplication.getAppViewModel().getApplication()
                // The ids are saved in SPWatch.dialIds before this refresh broadcast is sent.
                val intent = Intent("com.jalmevik.jalmevik.refresh.dial.id")
                context.sendBroadcast(intent)
            }
            98 -> {
                // Only the value 1 counts as success; any other value is logged as failure and
                // nothing is stored.
                val resultGet: Int = DataParse().parse(byteArray[2])
                var resultShow = "设置表盘ID失败"
                if(resultGet == 1){
                    resultShow = "设置表盘ID成功"
                }
                LogUtils.d(resultShow)
            }
            else -> {
            }
        }
    }

    fun batteryParse(byteArray: ByteArray){

        LogUtils.d("解析自定义指令 电量 ${HexUtil.bytesToHexString(byteArray)}")
        BleSendCustomTask.next()

        val battery: Int = DataParse().parse(byteArray[1])
        LogUtils.i("解析自定义结果 电量 :$battery%")


        // The time is recorded next to the value, so callers can tell how old SPWatch.battery is.
        HealthApplication.batteryUpdateTime = System.currentTimeMillis()
        SPWatch.battery = battery

        val context: Application = HealthApplication.getAppViewModel().getApplication()
        val intent = Intent("com.jalmevik.dalletor.ble.result.battery")
        intent.putExtra("value", battery)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    /**
     * 解析经典蓝牙指令
     *
     * @param byteArray
     */
    fun classicBluetooth(byteArray: ByteArray){
        // Offset 2 is the only field read, so replies shorter than 3 bytes are logged and ignored.
        if (byteArray.size < 3) {
            LogUtils.d("手表上传EDR状态：数据长度有误！")
        } else {
            val open: Int = DataParse().parse(byteArray[2])
            if (open == 1) {
                LogUtils.d("手表上传EDR状态：打开经典蓝牙")
                // Only the open state posts this event on RxBus; a closed state is only logged.
                val msgEvent = MsgEvent(25)
                RxBus.getInstance().post(msgEvent)
            } else {
                LogUtils.d("手表上传EDR状态：关闭经典蓝牙")
            }
        }
    }


    fun smsQuickReply(byteArray: ByteArray){
        val type: Int = DataParse().parse(byteArray[2])
        // Byte 3 gives the digit count and the digits start at offset 4, so the reply needs 4 plus
        // that many bytes.
        val phoneNumberSize: Int = DataParse().parse(byteArray[3])
        var phoneNumber = ""
        for (i in 0 until phoneNumberSize) {
            // Each parsed byte is appended as decimal text, so a count of 3 with bytes 1, 3 and 8
            // gives "138".
            phoneNumber = phoneNumber + DataParse().parse(byteArray[i + 4])
        }

        LogUtils.d("短信快捷回复，类型：$type 手机号：$phoneNumber")
        val intent = Intent("com.jalmevik.dalletor.sms_quick_reply")
        intent.putExtra("type", type)
        intent.putExtra("phone", phoneNumber)

        val context: Application = HealthApplication.getAppViewModel().getApplication()
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    fun chatAiCmd(byteArray: ByteArray){
        val operate: Int = DataParse().parse(byteArray[2])
        val context: Application = HealthApplication.getAppViewModel().getApplication()
        // The intent stays null for any operate value other than 1 to 4, so nothing is broadcast.
        var intent: Intent? = null
        when (operate) {
            1 -> {
                // Operate 1 sends a ready signal when the chat screen is already active, and
                // otherwise asks for it to be opened.
                if (HealthApplication.inChatAI) {
                    intent = Intent("com.jalmevik.dalletor.chatai.ready")
                } else {
                    intent = Intent("com.jalmevik.dalletor.open.chatai")
                }
            }
            2 -> {
                intent = Intent("com.jalmevik.dalletor.start.record.audio")
            }
            3 -> {
                intent = Intent("com.jalmevik.dalletor.stop.record.audio")
            }
            4 -> {
                intent = Intent("com.jalmevik.dalletor.close.chatai")
            }
        }
        if (intent != null) {

            // Unlike the other app broadcasts here, this intent has no package set and carries no
            // extras.
            context.sendBroadcast(intent)
        }
    }

}
