package com.jalmevik.dalletor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.data.dbservice.BloodGlucoseDBService
import com.jalmevik.dalletor.modules.health.bean.BloodGlucoseBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import java.util.Calendar
import java.util.Date

/** Blood glucose of the bound watch, read from BloodGlucoseDBService; code 0 even when nothing is stored. */
class BloodGlucoseViewModel : BaseViewModel<ApiRepository>() {
    var calendarLiveData: MutableLiveData<BaseResponseZ<List<String>>> = MutableLiveData()
    var dayLiveData: MutableLiveData<BaseResponseZ<BloodGlucoseBean>> = MutableLiveData()
    var weekLiveData: MutableLiveData<BaseResponseZ<BloodGlucoseBean>> = MutableLiveData()
    var monthLiveData: MutableLiveData<BaseResponseZ<BloodGlucoseBean>> = MutableLiveData()
    var yearLiveData: MutableLiveData<BaseResponseZ<BloodGlucoseBean>> = MutableLiveData()

    fun getCalendar() = post(calendarLiveData) { ArrayList(BloodGlucoseDBService.getCalendar()) }

    /** date is "yyyy-MM-dd". */
    fun getDay(date: String) = post(dayLiveData) { BloodGlucoseDBService.getDay(DateUtil.parseDate(date)) }

    /**
     * The bounds are days as the week page shows them: "yyyy-MM-dd", or "MM-dd", the end taken
     * in the year nearest to today and the begin in the year nearest to the end.
     */
    fun getWeek(beginTime: String, endTime: String) = post(weekLiveData) {
        // The end is placed first, near today, and the begin is then placed near the end. For a
        // week across New Year, "12-29" lands in the year before "01-04".
        val end = shownDay(endTime, Date())
        BloodGlucoseDBService.getTimeBetween(shownDay(beginTime, end), end)
    }

    /** time is "yyyy-MM" or a day of the month. */
    fun getMonth(time: String) = post(monthLiveData) {
        val begin = monthStart(time)
        // The range runs from the month's first day to getEndMonth of it.
        BloodGlucoseDBService.getTimeBetween(begin, DateUtil.getEndMonth(begin))
    }

    /**
     * Only the first four characters are read, so "2024" and "2024-05" both give 2024. A
     * non-numeric start throws NumberFormatException.
     */
    fun getYear(year: String) = post(yearLiveData) { BloodGlucoseDBService.getYear(year.trim().take(4).toInt()) }
}

/** A day written "yyyy-MM-dd", or "MM-dd" in the year that puts it nearest to [near]. */
internal fun shownDay(text: String, near: Date): Date {
    val t = text.trim()
    // Anything longer than five characters is taken as a full "yyyy-MM-dd"; "MM-dd" is exactly
    // five.
    if (t.length > 5) return DateUtil.parseDate(t)
    val year = Calendar.getInstance().apply { time = near }.get(Calendar.YEAR)
    // Tries the year before, the same year and the year after. Near the 2nd of January, "12-30"
    // lands in the previous year. The range always holds three years, so !! holds.
    return (year - 1..year + 1).map { DateUtil.parseDate("$it-$t") }.minByOrNull { Math.abs(it.time - near.time) }!!
}
