/*
 * Builds the two-column reference table of healthy sleep ranges: a localized label and a range
 * text, in a fixed order of six rows.
 */
package com.jalmevik.dalletor.ui.home

import android.content.Context
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.TableColumn2Bean
import java.util.ArrayList

class SleepData {

    /**
     * Returns a new list on each call. The Context is needed only to resolve the string resources.
     */
    fun getDescribeList(context: Context): List<TableColumn2Bean> {
        val list: MutableList<TableColumn2Bean> = ArrayList()
        // Only this row adds a localized unit; the other ranges are fixed literal text.
        list.add(
            TableColumn2Bean(
                context.getString(R.string.sleep_duration),
                "6~9" + context.getString(R.string.hour)
            )
        )
        list.add(
            TableColumn2Bean(
                context.getString(R.string.deep_sleep_ratio),
                "20~60%"
            )
        )
        // Light sleep has only an upper limit, so it is written as "<55%" instead of a range.
        list.add(
            TableColumn2Bean(
                context.getString(R.string.light_sleep_ratio),
                "<55%"
            )
        )
        list.add(
            TableColumn2Bean(
                context.getString(R.string.wake_sleep_ratio),
                "10~33%"
            )
        )
        // The fall-asleep and wake-up rows are 24-hour clock ranges, not durations.
        list.add(
            TableColumn2Bean(
                context.getString(R.string.fall_sleep_time),
                "21:00~24:00"
            )
        )
        list.add(
            TableColumn2Bean(
                context.getString(R.string.wake_sleep_time),
                "06:00~08:00"
            )
        )
        return list
    }
}
