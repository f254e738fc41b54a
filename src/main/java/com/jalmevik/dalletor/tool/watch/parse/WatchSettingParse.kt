/*
 * Decodes the watch's reply to a settings command and posts the result on RxBus as a MsgEvent. A
 * 2-byte reply carries a setting type and a result code and becomes event 4 or 3 with
 * "resultCode". An 8-byte reply carries a music flag and drink-reminder settings and becomes event
 * 5. Any other length, or a 2-byte reply of another type, still posts a default MsgEvent().
 */
package com.jalmevik.dalletor.tool.watch.parse

import com.jalmevik.dalletor.mvvm.MsgEvent
import com.jalmevik.dalletor.mvvm.RxBus
import com.jalmevik.dalletor.util.LogUtils
import com.dalletor.lib.core.util.HexUtil

/**
 * description: 手表设置处理 解析
 */
class WatchSettingParse : BaseParse() {

    /**
     * 解析结果
     *
     * @param byteArray
     */
    fun parseResult(byteArray: ByteArray) {
        val strAll = HexUtil.bytesToHexString(byteArray)
        LogUtils.d("解析自定义指令 功能设置：$strAll")
        // The event starts as a default so that something is posted on every call, whatever the
        // packet holds.
        var msgEvent = MsgEvent()
        if (byteArray.size == 2) {
            // Adding 256 to a negative Byte reads it as unsigned, e.g. -15 becomes 241 (0xf1). The
            // same conversion is repeated for each field below.
            val setTypeInt: Int = if (byteArray[0] < 0) {
                256 + byteArray[0]
            } else {
                (byteArray[0]).toInt()
            }
            val resultCode: Int = if (byteArray[1] < 0) {
                256 + byteArray[1]
            } else {
                (byteArray[1]).toInt()
            }

            // Only types 0x19 and 0xf1 are recognised. Each maps to its own event code and carries
            // the unsigned result code.
            if (setTypeInt == 0x19) {
                msgEvent = MsgEvent(4)
                msgEvent.put("resultCode", resultCode)
            } else if (setTypeInt == 0xf1) {
                msgEvent = MsgEvent(3)
                msgEvent.put("resultCode", resultCode)
            }
        } else if (byteArray.size == 8) {
            // Byte 0 is not read in this layout. Bytes 1 to 7 hold the music flag, the drink flag,
            // the interval, and the start and end hour and minute.
            val musicFunOpenFlag: Int = if (byteArray[1] < 0) {
                256 + byteArray[1]
            } else {
                (byteArray[1]).toInt()
            }
            val drinkFunOpenFlag: Int = if (byteArray[2] < 0) {
                256 + byteArray[2]
            } else {
                (byteArray[2]).toInt()
            }
            val drinkInterval: Int = if (byteArray[3] < 0) {
                256 + byteArray[3]
            } else {
                (byteArray[3]).toInt()
            }
            val drinkStartHour: Int = if (byteArray[4] < 0) {
                256 + byteArray[4]
            } else {
                (byteArray[4]).toInt()
            }
            val drinkStartMin: Int = if (byteArray[5] < 0) {
                256 + byteArray[5]
            } else {
                (byteArray[5]).toInt()
            }
            val drinkEndHour: Int = if (byteArray[6] < 0) {
                256 + byteArray[6]
            } else {
                (byteArray[6]).toInt()
            }
            val drinkEndMin: Int = if (byteArray[7] < 0) {
                256 + byteArray[7]
            } else {
                (byteArray[7]).toInt()
            }
            // Hours and minutes are joined without padding, so 8 and 5 give "8:5".
            val drinkStartTime = "$drinkStartHour:$drinkStartMin"
            val drinkEndTime = "$drinkEndHour:$drinkEndMin"
            msgEvent = MsgEvent(5)
            msgEvent.put("musicFlag", musicFunOpenFlag)
            msgEvent.put("waterFlag", drinkFunOpenFlag)
            msgEvent.put("waterInterval", drinkInterval)
            msgEvent.put("waterBeginTime", drinkStartTime)
            msgEvent.put("waterEndTime", drinkEndTime)
        }

        // The event reaches subscribers through the RxBus instance returned by getInstance().
        RxBus.getInstance().post(msgEvent)

    }
}
