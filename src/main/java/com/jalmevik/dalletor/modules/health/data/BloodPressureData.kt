/*
 * Builds a blood pressure reference table as rows of three text columns. A localized header of
 * dbp, sbp and description labels comes first. One row follows for each pressure grade, pairing
 * literal range strings with a localized description, so callers show the values as text.
 */
package com.jalmevik.dalletor.modules.health.data

import android.content.Context
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.TableColumn3Bean

class BloodPressureData {

    /**
     * Needs the Context only for string resources and builds a new eight-row list on every call.
     * The header comes first, then grades from the lowest ranges up to grade 3, and the single_sbp
     * row comes last.
     */
    fun getReferenceValues(context: Context): List<TableColumn3Bean> {

        var datas: MutableList<TableColumn3Bean> = ArrayList<TableColumn3Bean>()

        var dbp = context.getString(R.string.dbp)
        var sbp = context.getString(R.string.sbp)
        var dec = context.getString(R.string.description)
        var firstLine: TableColumn3Bean = TableColumn3Bean(dbp, sbp, dec)
        datas.add(firstLine)

        var lowBlood = context.getString(R.string.idea_blood_pressure)
        datas.add(TableColumn3Bean("<80", "<120", lowBlood))

        var normalBlood = context.getString(R.string.normal_blood_pressure)
        datas.add(TableColumn3Bean("80~84", "120~129", normalBlood))


        var upBlood = context.getString(R.string.normal_blood_pressure_high_value)
        datas.add(TableColumn3Bean("85~89", "130~139", upBlood))

        // The three grade rows reuse one resource and prefix a digit, so grade one reads as "1"
        // followed by the level_blood_pressure text.
        var levelOne = "1" + context.getString(R.string.level_blood_pressure)
        datas.add(TableColumn3Bean("90~99", "140~159", levelOne))


        var levelTwo = "2" + context.getString(R.string.level_blood_pressure)
        datas.add(TableColumn3Bean("100~109", "160~179", levelTwo))

        var levelThe = "3" + context.getString(R.string.level_blood_pressure)
        datas.add(TableColumn3Bean(">110", "≥180", levelThe))

        var singleBlood = context.getString(R.string.single_sbp_blood_pressure)
        datas.add(TableColumn3Bean("<90", "≥140", singleBlood))


        return datas

    }

}
