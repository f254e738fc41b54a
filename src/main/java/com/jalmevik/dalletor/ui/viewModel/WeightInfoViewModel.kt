package com.jalmevik.dalletor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.dbservice.WeightDBService
import com.jalmevik.dalletor.layer.InfoContent
import com.jalmevik.dalletor.modules.health.bean.WeightDayBean
import com.jalmevik.dalletor.modules.health.bean.WeightDayPageBean
import com.jalmevik.dalletor.modules.health.bean.WeightWeekBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestR
import com.jalmevik.dalletor.tool.unit.KGUnitConverter
import com.jalmevik.dalletor.util.SPUtils
import kotlinx.coroutines.launch
import java.util.Date

/** A page of the weight history: its days, and how many days there are in all. */
class WeightPageResponse {
    /**
     * This class is separate from BaseResponseZ because it carries count beside data.
     */
    var code = 0
    var msg: String? = null
    var data: MutableList<WeightDayPageBean>? = null
    /**
     * count is the number of days with a weight, not the number of entries. 45 days at 20 a page
     * make 3 pages.
     */
    var count = 0
}

/**
 * Weights from WeightDBService, which keeps kilograms; what the screens get and give is in the
 * unit the user chose (HealthApplication.measureUnit, KGUnitConverter), to one decimal.
 */
class WeightInfoViewModel : BaseViewModel<ApiRepository>() {
    /**
     * JvmName moves the generated getter so it does not clash with getWeightCalendarLiveData()
     * below; the same holds for the other three.
     */
    @get:JvmName("weightCalendarLiveDataOf")
    var weightCalendarLiveData: MutableLiveData<BaseResponseZ<List<String>>> = MutableLiveData()
    var weightDayBeanLiveData: MutableLiveData<BaseResponseZ<WeightDayBean>> = MutableLiveData()
    var weightWeekBeanLiveData: MutableLiveData<BaseResponseZ<WeightWeekBean>> = MutableLiveData()
    @get:JvmName("weightMonthBeanLiveDataOf")
    var weightMonthBeanLiveData: MutableLiveData<BaseResponseZ<WeightWeekBean>> = MutableLiveData()
    var weightByYearBeanLiveData: MutableLiveData<BaseResponseZ<WeightWeekBean>> = MutableLiveData()
    @get:JvmName("weightDayPageBeanLiveDataOf")
    var weightDayPageBeanLiveData: MutableLiveData<WeightPageResponse> = MutableLiveData()
    @get:JvmName("deleteWeightLiveDataOf")
    var deleteWeightLiveData: MutableLiveData<BaseResponseZ<String>> = MutableLiveData()
    var addWeightLiveData: MutableLiveData<BaseResponseZ<String>> = MutableLiveData()
    var setWeightTargetLiveData: MutableLiveData<BaseResponseZ<com.jalmevik.dalletor.bean.UserBean>> = MutableLiveData()

    fun getWeightCalendarLiveData() = weightCalendarLiveData
    fun getWeightMonthBeanLiveData() = weightMonthBeanLiveData
    fun getWeightDayPageBeanLiveData() = weightDayPageBeanLiveData
    fun getDeleteWeightLiveData() = deleteWeightLiveData

    /** Shown unit per kilogram. */
    private fun factor() = KGUnitConverter().getConverter(HealthApplication.measureUnit).value(1.0).toFloat()

    /**
     * Rounds to one decimal in the shown unit. With factor 2, 70.04 kg shows as 140.1.
     */
    private fun shown(kg: Float) = Math.round(kg * factor() * 10) / 10f

    private fun WeightWeekBean.inUnit() = apply {
        // A difference scales by the same factor as a weight.
        weightDiff = shown(weightDiff)
        details.forEach { it.weight = shown(it.weight) }
    }

    /**
     * Sorting "yyyy-MM-dd" strings puts the days in date order.
     */
    fun getWeightCalendar() = post(weightCalendarLiveData) { ArrayList(WeightDBService.getWeightCalendar().sorted()) }

    /** date is "yyyy-MM-dd". */
    fun getWeightDay(date: String) = post(weightDayBeanLiveData) {
        WeightDBService.getDay(date).apply {
            // The converted values replace the kilograms on the returned bean.
            weight = shown(weight)
            yesterdayDiffWeight = shown(yesterdayDiffWeight)
        }
    }

    /** The bounds as the week page shows them ("yyyy-MM-dd" or "MM-dd"). */
    fun getWeightWeek(beginTime: String, endTime: String) = post(weightWeekBeanLiveData) {
        val end = shownDay(endTime, Date())
        // The end is placed near today and the begin near the end, then stretched to dayEnd so the
        // last day is included.
        WeightDBService.getTimeBetween(shownDay(beginTime, end), DateUtil.dayEnd(end)).inUnit()
    }

    /** month is "yyyy-MM" or a day of it. */
    fun getWeightMonth(month: String) = post(weightMonthBeanLiveData) {
        val begin = monthStart(month)
        WeightDBService.getTimeBetween(begin, DateUtil.getEndMonth(begin)).inUnit()
    }

    fun getWeightByYear(year: String) = post(weightByYearBeanLiveData) { WeightDBService.getYear(year.trim().take(4).toInt()).inUnit() }

    /** A page (from 1) of the days with weights, newest first, 20 a page. */
    fun getWeightList(page: Int) {
        // Runs like post, but posts a WeightPageResponse, which post cannot build.
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            val response = WeightPageResponse()
            response.data = WeightDBService.getWeightList(page, PAGE_SIZE).onEach { day ->
                day.avgWeight = shown(day.avgWeight)
                day.details.forEach { it.weight = shown(it.weight) }
            }.toMutableList()
            // count comes from the calendar (one per day), not from the page.
            response.count = WeightDBService.getWeightCalendar().size
            weightDayPageBeanLiveData.postValue(response)
        }
    }

    /** ids as "3,7,12". */
    fun deleteWeight(ids: String) = post(deleteWeightLiveData) { WeightDBService.delete(ids); ids }

    /** date is "yyyy-MM-dd HH:mm" (or with the month and day unpadded), weight in the shown unit. */
    fun addWeight(date: String, weight: Float) = post(addWeightLiveData) {
        // A date without a time leaves no second part and throws IndexOutOfBoundsException.
        val (day, time) = date.trim().split(" ")
        val (y, m, d) = day.split("-").map { it.toInt() }
        // Pads the month and day, so 3 and 7 become "03" and "07"; the time is kept as given.
        val at = "%04d-%02d-%02d %s".format(y, m, d, time)
        // Divides by factor to store kilograms. The stored value is not rounded.
        WeightDBService.addWeight(at, weight / factor(), InfoContent.height)
        at
    }

    /**
     * A weight goal in the shown unit: kept (TARGET_WEIGHT, with the latest weight as where it
     * began, TARGET_WEIGHT_BEGIN) and, for a signed-in user, sent to the server.
     */
    fun setWeightTarget(weight: Float) {
        // The latest day's weight in the shown unit. With no weights stored, the goal itself is
        // taken as the start.
        val latest = WeightDBService.getWeightCalendar().maxOrNull()?.let { shown(WeightDBService.getDay(it).weight) } ?: weight
        // Both values are stored before, and whatever, the server answers.
        SPUtils.getInstance().put("TARGET_WEIGHT", weight)
        SPUtils.getInstance().put("TARGET_WEIGHT_BEGIN", latest)
        if (!HealthApplication.isLogin()) {
            // Answered through value on the calling thread, so this must be called on the main
            // thread.
            setWeightTargetLiveData.value = BaseResponseZ<com.jalmevik.dalletor.bean.UserBean>().apply { data = HealthApplication.getUser() }
            return
        }
        val params = HashMap<String, Any>()
        params["token"] = HealthApplication.userToken
        params["targetWeight"] = weight
        params["targetWeightBegin"] = latest
        // Goes through updateInfo, with only the token and the two target fields.
        requestR({ mRepository.updateInfo(params, getSign(params)) }, setWeightTargetLiveData)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
