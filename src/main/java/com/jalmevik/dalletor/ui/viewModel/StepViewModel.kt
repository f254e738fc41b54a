package com.jalmevik.dalletor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.data.dbservice.StepDBService
import com.jalmevik.dalletor.modules.health.bean.StepDayBean
import com.jalmevik.dalletor.modules.health.bean.StepWeekBean
import com.jalmevik.dalletor.modules.health.bean.StepRankingBean
import com.jalmevik.dalletor.mvvm.requestR
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Steps of the step screens, read from the local database (StepDBService); each period has its own
 * LiveData, answered with code 0 even when nothing is stored.
 */
class StepViewModel : BaseViewModel<ApiRepository>() {
    var calendarLiveData: MutableLiveData<BaseResponseZ<List<String>>> = MutableLiveData()
    var dayLiveData: MutableLiveData<BaseResponseZ<StepDayBean>> = MutableLiveData()
    var weekLiveData: MutableLiveData<BaseResponseZ<StepWeekBean>> = MutableLiveData()
    var monthLiveData: MutableLiveData<BaseResponseZ<StepWeekBean>> = MutableLiveData()
    var yearLiveData: MutableLiveData<BaseResponseZ<StepWeekBean>> = MutableLiveData()

    fun getCalendar() = post(calendarLiveData) { StepDBService.getCalendar() }

    /** date is "yyyy-MM-dd". */
    fun getDay(date: String) = post(dayLiveData) { StepDBService.getDay(DateUtil.parseDate(date)) }

    fun getWeek(beginTime: String, endTime: String) = post(weekLiveData) {
        // The end is stretched to dayEnd so the last day's hours are included.
        StepDBService.getTimeBetween(DateUtil.parseDate(beginTime), DateUtil.dayEnd(DateUtil.parseDate(endTime)))
    }

    /** time is "yyyy-MM" or a day of the month ("yyyy-MM-dd"). */
    fun getMonth(time: String) = post(monthLiveData) {
        val begin = monthStart(time)
        // The range runs from the month's first day to getEndMonth of it.
        StepDBService.getTimeBetween(begin, DateUtil.getEndMonth(begin))
    }

    var rankingLiveData: MutableLiveData<BaseResponseZ<StepRankingBean>> = MutableLiveData()

    /** The ranking of the user among those the user follows; steps is the watch's count of today (0 to send none). */
    fun getRanking(steps: Int) {
        val params = HashMap<String, Any>()
        params["steps"] = steps
        // date is the phone's current day at the moment of the call, paired with the steps passed
        // in.
        params["date"] = DateUtil.formatDate(java.util.Date())
        requestR({ mRepository.getStepRanking(params, getSign(params)) }, rankingLiveData)
    }

    /** Steps are kept for the bound watch only, so deviceId does not narrow the query. */
    fun getYear(deviceId: String, year: Int) = post(yearLiveData) { StepDBService.getYear(year) }
}

/** The first day of the month that "yyyy-MM" or "yyyy-MM-dd" names. */
internal fun monthStart(time: String) = DateUtil.parse(time.take(7) + "-01", "yyyy-MM-dd")

/** Runs [block] off the main thread and posts its result as a code-0 answer. */
internal fun <T> post(liveData: MutableLiveData<BaseResponseZ<T>>, block: () -> T) {
    // GlobalScope, not the ViewModel's scope, so the work finishes and posts even after the
    // ViewModel is cleared.
    GlobalScope.launch(Dispatchers.IO) {
        val response = BaseResponseZ<T>()
        response.code = 0
        response.data = block()
        // postValue because this runs on an IO thread. When posts come faster than the main thread
        // takes them, only the last one is delivered.
        liveData.postValue(response)
    }
}
