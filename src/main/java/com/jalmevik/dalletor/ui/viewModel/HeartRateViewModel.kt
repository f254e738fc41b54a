/*
 * Serves heart rate for the day, week, month and year views, plus the calendar list, from
 * HeartRateDBService. Each getter runs its query through post, which executes it on the IO
 * dispatcher and posts a code-0 BaseResponseZ to the matching LiveData, so observers see code 0
 * even when the query finds nothing.
 */
package com.jalmevik.dalletor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.dbservice.HeartRateDBService
import com.jalmevik.dalletor.modules.health.bean.HeartRateDayBean
import com.jalmevik.dalletor.modules.health.bean.HeartRateWeekBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ

/**
 * Heart rate of the heart-rate screens from the local database (HeartRateDBService) for
 * HealthApplication.deviceId.
 */
class HeartRateViewModel : BaseViewModel<ApiRepository>() {
    var calendarLiveData: MutableLiveData<BaseResponseZ<List<String>>> = MutableLiveData()
    var heartRateDayLiveData: MutableLiveData<BaseResponseZ<HeartRateDayBean>> = MutableLiveData()
    var heartRateWeekLiveData: MutableLiveData<BaseResponseZ<HeartRateWeekBean>> = MutableLiveData()
    var heartRateMonthLiveData: MutableLiveData<BaseResponseZ<HeartRateWeekBean>> = MutableLiveData()
    var heartRateYearLiveData: MutableLiveData<BaseResponseZ<HeartRateWeekBean>> = MutableLiveData()

    fun getCalendar() = post(calendarLiveData) { HeartRateDBService.getCalendar(HealthApplication.deviceId) }

    /** date is "yyyy-MM-dd". */
    fun getHeartRate(date: String) = post(heartRateDayLiveData) { HeartRateDBService.getDay(DateUtil.parseDate(date)) }

    fun getWeek(beginTime: String, endTime: String) = post(heartRateWeekLiveData) {
        // The end is stretched to the end of its day, so readings taken on the last day of the
        // range are included.
        HeartRateDBService.getTimeBetween(HealthApplication.deviceId, DateUtil.parseDate(beginTime),
            DateUtil.dayEnd(DateUtil.parseDate(endTime)))
    }

    /** month is "yyyy-MM" or a day of it. */
    fun getMonth(month: String) = post(heartRateMonthLiveData) {
        // monthStart keeps only the first seven characters, so "yyyy-MM" and "yyyy-MM-dd" both
        // give the first of that month; the range ends at getEndMonth of that day.
        val begin = monthStart(month)
        HeartRateDBService.getTimeBetween(HealthApplication.deviceId, begin, DateUtil.getEndMonth(begin))
    }

    fun getYear(year: Int) = post(heartRateYearLiveData) { HeartRateDBService.getYear(HealthApplication.deviceId, year) }
}
