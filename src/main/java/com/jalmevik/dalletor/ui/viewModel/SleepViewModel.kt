/*
 * Reads sleep for the day, week, month and year views, plus the calendar list, from SleepDBService
 * for HealthApplication.deviceId. Every getter goes through post, which runs the query on the IO
 * dispatcher and posts the result as a code-0 BaseResponseZ to its LiveData, so an empty result
 * still arrives as code 0.
 */
package com.jalmevik.dalletor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.dbservice.SleepDBService
import com.jalmevik.dalletor.modules.health.bean.SleepBean
import com.jalmevik.dalletor.modules.health.bean.SleepDayBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ

/**
 * Sleep of the sleep screens from the local database (SleepDBService) for HealthApplication.deviceId;
 * a night belongs to the date it ends on.
 */
class SleepViewModel : BaseViewModel<ApiRepository>() {
    var sleepCalendarLiveData: MutableLiveData<BaseResponseZ<List<String>>> = MutableLiveData()
    var sleepDetailLiveData: MutableLiveData<BaseResponseZ<SleepDayBean>> = MutableLiveData()
    var sleepWeekLiveData: MutableLiveData<BaseResponseZ<SleepBean>> = MutableLiveData()
    var sleepMonthLiveData: MutableLiveData<BaseResponseZ<SleepBean>> = MutableLiveData()
    var sleepYearLiveData: MutableLiveData<BaseResponseZ<SleepBean>> = MutableLiveData()

    fun getSleepCalendar() = post(sleepCalendarLiveData) { SleepDBService.getCalendar(HealthApplication.deviceId) }

    /** date is "yyyy-MM-dd". */
    fun getSleepDay(date: String) = post(sleepDetailLiveData) { SleepDBService.getDay(HealthApplication.deviceId, date) }

    fun getSleepWeek(beginTime: String, endTime: String) = post(sleepWeekLiveData) {
        // The end day is widened to its end, so sleep on the last day of the range falls inside
        // the query.
        SleepDBService.getTimeBetween(HealthApplication.deviceId, DateUtil.parseDate(beginTime),
            DateUtil.dayEnd(DateUtil.parseDate(endTime)))
    }

    /** month is "yyyy-MM" or a day of it. */
    fun getSleepMonth(month: String) = post(sleepMonthLiveData) {
        // First of the month from either "yyyy-MM" or "yyyy-MM-dd", as monthStart keeps only the
        // first seven characters; the range ends at getEndMonth of that day.
        val begin = monthStart(month)
        SleepDBService.getTimeBetween(HealthApplication.deviceId, begin, DateUtil.getEndMonth(begin))
    }

    fun getSleepYear(year: Int) = post(sleepYearLiveData) { SleepDBService.getYear(HealthApplication.deviceId, year) }
}
