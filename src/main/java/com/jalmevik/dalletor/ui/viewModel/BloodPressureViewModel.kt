/*
 * Reads blood-pressure records stored on the device for HealthApplication.deviceId and hands them
 * to the UI through one LiveData per view: calendar, day, week, month and year. Each request
 * launches a GlobalScope coroutine and runs the BloodPressureDBService query on the IO dispatcher.
 * The result is wrapped in a BaseResponseZ with code 0, logged as JSON and posted to the matching
 * LiveData. The methods share no state beyond their own LiveData, so they can be called in any
 * order.
 */
package com.jalmevik.dalletor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.dbservice.BloodPressureDBService
import com.jalmevik.dalletor.modules.health.bean.BloodPressureBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.util.LogUtils
import com.dalletor.lib.core.util.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BloodPressureViewModel : BaseViewModel<ApiRepository>() {


    /**
     * Observers attach to these instances, so assigning a new object to one of these vars would
     * leave existing observers without later updates.
     */
    var calendarLiveData = MutableLiveData<BaseResponseZ<List<String>>>()
    var dayLiveData = MutableLiveData<BaseResponseZ<BloodPressureBean>>()
    var weekLiveData = MutableLiveData<BaseResponseZ<BloodPressureBean>>()
    var monthLiveData = MutableLiveData<BaseResponseZ<BloodPressureBean>>()
    var yearLiveData = MutableLiveData<BaseResponseZ<BloodPressureBean>>()

    fun getCalendar() {
        // GlobalScope is not tied to the ViewModel, so the query still runs and posts its result
        // after the ViewModel is cleared.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val z = BaseResponseZ<List<String>>()
                z.data = BloodPressureDBService.getCalendar(HealthApplication.deviceId)
                // Code 0 is set after every local query, whatever data the service returned.
                z.code = 0
                LogUtils.d("从本机获取血压日历数据：${Gson().toJson(z)}")
                // postValue is used because this runs on an IO thread; if several posts arrive
                // before the main thread runs, observers receive only the last.
                calendarLiveData.postValue(z)
            }
        }

    }

    fun getDay(date: String) {
        // The date is parsed on the caller's thread before launching, whereas getWeek parses its
        // dates inside the coroutine.
        val d = DateUtil.parseDate(date)
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val z = BaseResponseZ<BloodPressureBean>()
                z.data = BloodPressureDBService.getDay(HealthApplication.deviceId, d)
                z.code = 0
                LogUtils.d("从本机获取血压（天）数据：${Gson().toJson(z)}")
                dayLiveData.postValue(z)
            }
        }
    }

    fun getWeek(beginTime: String, endTime: String) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val z = BaseResponseZ<BloodPressureBean>()
                z.data = BloodPressureDBService.getTimeBetween(
                    HealthApplication.deviceId,
                    DateUtil.parseDate(beginTime),
                    DateUtil.parseDate(endTime)
                )
                z.code = 0
                LogUtils.d("从本机获取血压（周）数据：${Gson().toJson(z)}")
                weekLiveData.postValue(z)
            }
        }
    }

    fun getMonth(time: String) {
        // Appending "-01" expects time in yyyy-MM form, so a month string becomes the first day of
        // that month, the lower bound of the range.
        val beginTime = DateUtil.parse("$time-01", "yyyy-MM-dd")
        val endTime = DateUtil.getEndMonth(beginTime)
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val z = BaseResponseZ<BloodPressureBean>()
                z.data = BloodPressureDBService.getTimeBetween(
                    HealthApplication.deviceId,
                    beginTime,
                    endTime
                )
                z.code = 0
                LogUtils.d("从本机获取血压（月）数据：${Gson().toJson(z)}")
                monthLiveData.postValue(z)
            }
        }
    }

    fun getYear(year: Int) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val z = BaseResponseZ<BloodPressureBean>()
                // The integer year goes straight to the service with no date parsing here.
                z.data = BloodPressureDBService.getYear(HealthApplication.deviceId, year)
                z.code = 0
                LogUtils.d("从本机获取血压（年）数据：${Gson().toJson(z)}")
                yearLiveData.postValue(z)
            }
        }
    }

}
