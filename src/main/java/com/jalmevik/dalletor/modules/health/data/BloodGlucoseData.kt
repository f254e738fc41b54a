/*
 * Builds a blood glucose reference table as rows of four text columns. A localized header row of
 * state, idea, not-too-bad and bad labels comes first. One row follows for each measuring time:
 * fasting, before meal, after meal, before sleep and wee hours. Each row gives that time's ranges
 * for every level. The ranges are literal strings, so callers display them as text rather than
 * compare numbers.
 */
package com.jalmevik.dalletor.modules.health.data

import android.content.Context
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.TableColumn4Bean

class BloodGlucoseData {
    /**
     * Needs the Context only to resolve string resources, and builds a new six-row list on every
     * call with the header row at index 0.
     */
    fun getReferenceValues(context: Context): List<TableColumn4Bean> {

        var datas: MutableList<TableColumn4Bean> = ArrayList<TableColumn4Bean>()

        var state = context.getString(R.string.state)
        var idea = context.getString(R.string.idea)
        var notBad = context.getString(R.string.not_too_bad)
        var bad = context.getString(R.string.bad)
        var firstLine: TableColumn4Bean = TableColumn4Bean(state, idea, notBad, bad)
        datas.add(firstLine)

        var limosisBlood = context.getString(R.string.limosis_blood_glucose)
        datas.add(TableColumn4Bean(limosisBlood, "4.4-6.1", "≤7.0", ">7"))

        var acBlood = context.getString(R.string.ac_blood_glucose)
        datas.add(TableColumn4Bean(acBlood, "4.4-7.0", "≤8.0", ">8.2"))

        var pcBlood = context.getString(R.string.pc_blood_glucose)
        datas.add(TableColumn4Bean(pcBlood, "4.4-8.0", "≤10.0", ">10.2"))

        var sleepBlood = context.getString(R.string.before_sleep_blood_glucose)
        datas.add(TableColumn4Bean(sleepBlood, "4.4-7.0", "≤8.2.0", ">8.2"))

        var earlyBlood = context.getString(R.string.wee_hours_blood_glucose)
        datas.add(TableColumn4Bean(earlyBlood, "4.4-7.0", "≤8.2.0", ">8.2"))

        return datas

    }

}
