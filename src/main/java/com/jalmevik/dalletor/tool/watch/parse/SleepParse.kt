/*
 * Turns history sleep frames into sleep records. Each frame gives a record day plus two sleep
 * segments, and both segments are saved through SleepDBService under that day. A fixed end frame
 * instead advances BleSendCustomTask and marks sleep sync done in SPWatch.
 */
package com.jalmevik.dalletor.tool.watch.parse

import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.dbservice.SleepDBService
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.tool.bluetooth.BleSendCustomTask
import com.jalmevik.dalletor.util.LogUtils
import com.dalletor.lib.core.util.DateUtil
import com.dalletor.lib.core.util.HexUtil
import com.dalletor.lib.core.util.NumberUtil

class SleepParse : BaseParse() {

    /**
     * 从历史睡眠中获取数据
     */
    fun parseHistory(bytes: ByteArray){
        val keyHex = HexUtil.bytesToHexString(bytes)
        LogUtils.d("解析自定义指令 历史睡眠 $keyHex")
        // End-of-history frame; nothing after it is parsed.
        if ("95FFFFFFFF" == keyHex) {
            LogUtils.i("历史睡眠接收完成")
            BleSendCustomTask.next()
            SPWatch.syncSleepDone()
            return
        }

        // Called for every other frame, even one then dropped as shorter than the 15 bytes needed
        // to reach index 14.
        BleSendCustomTask.refreshTime()
        if (bytes.size < 15) {
            LogUtils.w("历史睡眠长度不匹配：$keyHex")
            return
        }
        //[1-4]部分为日期，年占两个字节
        var startYear = DataParse().parse(bytes[1], 8)
        startYear += DataParse().parse(bytes[2])
        var startMonth = DataParse().parse(bytes[3])
        var startDay = DataParse().parse(bytes[4])

        // Frame count and sequence number are only logged, so each frame is saved on its own
        // whatever its order.
        val totalNumber = DataParse().parse(bytes[5])  //睡眠总帧数
        val sequenceNumber = DataParse().parse(bytes[6])//当前序号
        //前一段睡眠情况
        var startHour1 = DataParse().parse(bytes[7])
        var startMinute1 = DataParse().parse(bytes[8])
        var duration1 = DataParse().parse(bytes[9])
        var quality1 = DataParse().parse(bytes[10])

        //后一段睡眠情况
        var startHour2 = DataParse().parse(bytes[11])
        var startMinute2 = DataParse().parse(bytes[12])
        var duration2 = DataParse().parse(bytes[13])
        var quality2 = DataParse().parse(bytes[14])

        LogUtils.d(
            "解析自定义结果 睡眠 日期：$startYear-$startMonth-$startDay ，总帧数：$totalNumber，序号：$sequenceNumber，" +
            "，时间：$startHour1:$startMinute1，时长：$duration1，睡眠质量：$quality1，" +
            "，时间：$startHour2:$startMinute2，时长：$duration2，睡眠质量：$quality2"
        )
        //保存睡眠数据
        val lastDay = "$startYear-${NumberUtil.startFillZero(startMonth, 2)}-${NumberUtil.startFillZero(startDay, 2)}"
        var startDate1 = lastDay
        //起始小时不小于21点时，日期取前一天
        if (startHour1 >= 21) {
            startDate1 = DateUtil.formatDate(DateUtil.getBeforeOrAfterDay(DateUtil.parseDate(lastDay), -1))
        }
        var startDate2 = lastDay
        if (startHour2 >= 21) {
            startDate2 = DateUtil.formatDate(DateUtil.getBeforeOrAfterDay(DateUtil.parseDate(lastDay), -1))
        }
        // Hour and minute go in without zero padding before DateUtil.parseMinute reads them.
        val startDateMinute1 = "$startDate1 $startHour1:${startMinute1}"
        val startDateMinute2 = "$startDate2 $startHour2:${startMinute2}"
        // Both segments are saved for every frame, whatever their duration or quality values.
        SleepDBService.add(HealthApplication.deviceId, lastDay, DateUtil.parseMinute(startDateMinute1), quality1, duration1)
        SleepDBService.add(HealthApplication.deviceId, lastDay, DateUtil.parseMinute(startDateMinute2), quality2, duration2)
    }

}
