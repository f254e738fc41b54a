/*
 * Decodes reply frames from a watch into log lines, stored preferences and MsgEvent posts on the
 * RxBus. Most methods take one reply's raw bytes, read values at fixed positions, and either log a
 * status or fill a MsgEvent with a code and keyed values for subscribers. The device pid and the
 * installed watch ids are also saved with SPUtils. The class keeps no state between calls.
 */
package com.jalmevik.dalletor.tool.watch.parse

import com.blankj.utilcode.util.SPUtils
import com.jalmevik.dalletor.mvvm.MsgEvent
import com.jalmevik.dalletor.mvvm.RxBus
import com.jalmevik.dalletor.tool.bluetooth.BleSendCustomTask
import com.jalmevik.dalletor.util.HexUtil
import com.jalmevik.dalletor.util.LogUtil

class WatchParse:BaseParse() {
    /**
     * 查找手环
     */
    fun findDeviceParse(bytes: ByteArray){
            LogUtil.d("开始解析查找手环结果："+ HexUtil.byteToArray(bytes))
            // Replies of any length other than two bytes are ignored without a log entry.
            if(bytes.size==2){
                if(bytes[1]==(1).toByte()){
                    LogUtil.i("查找手环图标显示并震动")
                }else if (bytes[1]==(0).toByte()){
                    LogUtil.i("查找手环图标不显示，并关闭震动")
                }else if (bytes[1]==(238).toByte()){
                    LogUtil.i("返回自定义命令：收到错误数据")
                }
            }

    }


    /**
     * 固件版本
     */
    fun firmwareVersionParse(bytes:ByteArray){
        LogUtil.d("开始解析固件版本结果："+ HexUtil.byteToArray(bytes))
        if(bytes.size==15){
            // The version is the last three bytes joined with dots; for example, bytes 1, 2 and 3
            // give "1.2.3".
            val firmwareVersion=bytes[12].toInt().toString()+"."+bytes[13].toInt()+"."+bytes[14].toInt()
            LogUtil.i("固件软件版本："+firmwareVersion)
            val msgEvent= MsgEvent(6)
            msgEvent.put( "version",firmwareVersion)
            RxBus.getInstance().post(msgEvent)
        }
    }
    /**
     * 测试功能
     */
    fun funTestParse(bytes: ByteArray){

    }

    /**
     * 拍照解析
     */
    fun takePhotpParse(bytes: ByteArray){
        // Masking with 0xff turns the signed byte into 0..255, so 0xA1, held as -95, becomes 161
        // and matches its branch.
        when(bytes[1].toInt() and 0xff){
            3->{
                val msgEvent= MsgEvent(12)
                RxBus.getInstance().post(msgEvent)
            }
            0xA1->{
                val msgEvent= MsgEvent(10)
                RxBus.getInstance().post(msgEvent)
            }
            0xA3->{
                val msgEvent= MsgEvent(11)
                RxBus.getInstance().post(msgEvent)
            }
        }
    }

    /**
     * 查询功能结果返回表盘pid
     */
    fun watchFunParse(bytes: ByteArray){
        val platformId=DataParse().parse(bytes[2])
        val modelId=DataParse().parse(bytes[3])
        var pid=DataParse().parse(bytes[10],8)+DataParse().parse(bytes[11])
        val msgEvent= MsgEvent(20)
        msgEvent.put("platformId",platformId)
        msgEvent.put("modelId",modelId)
        msgEvent.put("pid",pid)
        // The pid is saved to preferences as well as posted.
        SPUtils.getInstance().put("DEVICE_PID",pid)
        RxBus.getInstance().post(msgEvent)
    }
    /**
     * watchId解析，获取已安装表盘
     */
    fun watchIdParse(bytes: ByteArray){
        when(DataParse().parse(bytes[1])){
            0x61->{
                val groupCount=DataParse().parse(bytes[4])
                var watchIds=""
                for (i in 0 until groupCount){
                    // Each id takes four bytes starting at index 5, so entry 1 reads bytes 9 to
                    // 12; the ids are joined into one comma-separated string.
                    val watchId=(DataParse().parse(bytes[5+i*4],24)+DataParse().parse(bytes[6+i*4],16)+DataParse().parse(bytes[7+i*4],8)+DataParse().parse(bytes[8+i*4])).toString()
                    if(i==0){
                        watchIds=watchId
                    }else{
                        watchIds+=","+watchId
                    }
                }
                val msgEvent= MsgEvent(21)
                SPUtils.getInstance().put("ALREADY_INSTALL_WATCH_ID",watchIds)
                msgEvent.put("ids",watchIds)
                RxBus.getInstance().post(msgEvent)
            }
            0x62->{
                if(DataParse().parse(bytes[2])==1){
                    LogUtil.d("设置表盘ID成功")
                }else{
                    LogUtil.d("设置表盘ID失败")
                }
            }
        }

    }
    /**
     * 电量解析
     */
    fun batteryParse(bytes: ByteArray){
        // The custom send task moves on before the battery value is read and posted.
        BleSendCustomTask.next()
        val battery=DataParse().parse(bytes[1])
        val msgEvent=MsgEvent(22)
        msgEvent.put("value",battery)
        RxBus.getInstance().post(msgEvent)
    }
}
