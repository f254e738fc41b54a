package com.jalmevik.dalletor.ui.health

import android.content.Context
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.ui.device.bean.FunctionBean
import com.jalmevik.dalletor.ui.health.new_.MainFunctionBean
import com.jalmevik.dalletor.util.SPUtils

/**
 * The health tab's function cards. Card ids: 0 sport, 1 sleep, 2 heart rate, 3 blood pressure,
 * 4 blood glucose, 5 weight, 6 blood oxygen, 7 ECG, 8 women's health. The cards shown and their
 * order are kept (as a list of ids) by HealthFunEditActivity; until then every card is shown.
 */
class FuncData {

    /** Every card there is, in the default order. */
    fun getAllFunctions(context: Context): List<MainFunctionBean> = listOf(
        MainFunctionBean(0, context.getString(R.string.card_sport), R.mipmap.ic_card_sport),
        MainFunctionBean(1, context.getString(R.string.title_sleep), R.mipmap.ic_card_sleep),
        MainFunctionBean(2, context.getString(R.string.title_heart_rate), R.mipmap.ic_card_heart_rate),
        MainFunctionBean(3, context.getString(R.string.blood_pressure), R.mipmap.ic_card_blood_pressure),
        MainFunctionBean(4, context.getString(R.string.blood_glucose), R.mipmap.ic_card_blood_glucose),
        MainFunctionBean(5, context.getString(R.string.title_weight), R.mipmap.ic_card_weight),
        MainFunctionBean(6, context.getString(R.string.blood_oxygen), R.mipmap.ic_card_blood_oxygen),
        MainFunctionBean(7, context.getString(R.string.ecg), R.mipmap.ic_card_ecg),
        MainFunctionBean(8, context.getString(R.string.women_health), R.mipmap.ic_card_women_health)
    )

    /** The ids of the cards shown on the health tab, in order. */
    fun getShownIds(): List<Int> {
        // With nothing saved, every card is shown in the default order.
        val saved = SPUtils.getInstance().getString(KEY_CARDS, DEFAULT_CARDS)
        // Blanks and non-numbers are dropped: "2, 0,x" gives [2, 0].
        return saved.split(",").mapNotNull { it.trim().toIntOrNull() }
    }

    fun saveShownIds(ids: List<Int>) {
        // Kept as ids joined by commas: [2, 0, 5] is saved as "2,0,5".
        SPUtils.getInstance().put(KEY_CARDS, ids.joinToString(","))
    }

    /** The cards shown on the health tab, with no values yet. */
    fun getAdapterData(context: Context): MutableList<FunctionBean> {
        val all = getAllFunctions(context).associateBy { it.id }
        // Cards follow the saved order; ids with no card are dropped, and a repeated id shows its
        // card twice.
        return getShownIds().mapNotNull { all[it] }
            .map { FunctionBean(id = it.id, name = it.title, icon = it.icon) }
            .toMutableList()
    }

    companion object {
        const val KEY_CARDS = "HOME_FUNCTION_CARDS"
        const val DEFAULT_CARDS = "0,1,2,3,4,5,6,7,8"
    }
}
