/*
 * Builds a two-column sleep reference list that pairs each localized metric label with its
 * recommended value text. The rows come in a fixed order: duration, then the deep, light and wake
 * ratios, then the fall_sleep_time and wake_sleep_time clock windows.
 */
package com.jalmevik.dalletor.modules.health.data

import android.content.Context
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.TableColumn2Bean

class SleepData {
    /**
     * Returns a new six-row list on every call. Only the duration value uses a resource, appending
     * the localized hour unit to "6~9". The other values are literal percentage or clock-range
     * strings.
     */
    fun getDescribeList(context: Context): List<TableColumn2Bean> {
        var datas: MutableList<TableColumn2Bean> = ArrayList<TableColumn2Bean>()
        var titleLong = context.getString(R.string.sleep_duration)
        var valueLong = "6~9" + context.getString(R.string.hour)
        datas.add(TableColumn2Bean(titleLong, valueLong))

        var titleDeep = context.getString(R.string.deep_sleep_ratio)
        var valueDeep = "20~60%"
        datas.add(TableColumn2Bean(titleDeep, valueDeep))


        var titleLihgt = context.getString(R.string.light_sleep_ratio)
        var valueLight = "<55%"
        datas.add(TableColumn2Bean(titleLihgt, valueLight))


        var titleWake = context.getString(R.string.wake_sleep_ratio)
        var valueWake = "10~33%"
        datas.add(TableColumn2Bean(titleWake, valueWake))


        var titleSleep = context.getString(R.string.fall_sleep_time)
        var valueSleep = "21:00~24:00"
        datas.add(TableColumn2Bean(titleSleep, valueSleep))


        var titlePM = context.getString(R.string.wake_sleep_time)
        var valuePm = "06:00~08:00"
        datas.add(TableColumn2Bean(titlePM, valuePm))

        return datas
    }
}
