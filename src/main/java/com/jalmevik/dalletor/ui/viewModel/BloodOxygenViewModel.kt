/*
 * Loads blood-oxygen records for the current device from the local database and publishes them
 * through LiveData. Each get method launches a coroutine on GlobalScope, switches to the IO
 * dispatcher, wraps the database result in a BaseResponseZ with code 0, logs it as JSON and posts
 * it. Each method writes only its own LiveData, so the methods can be called in any order and
 * observers of one view are not affected by the others.
 */
package com.jalmevik.dalletor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.dbservice.BloodOxygenDBService
import com.jalmevik.dalletor.modules.health.bean.BloodOxygenBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.util.LogUtils
import com.dalletor.lib.core.util.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BloodOxygenViewModel : BaseViewModel<ApiRepository>() {

    /**
     * Each of these holders is filled only by its matching get method below; observers see nothing
     * until the first call finishes.
     */
    var calendarLiveData: MutableLiveData<BaseResponseZ<List<String>>> = MutableLiveData()
    var dayLiveData: MutableLiveData<BaseResponseZ<BloodOxygenBean>> = MutableLiveData()
    var weekLiveData: MutableLiveData<BaseResponseZ<BloodOxygenBean>> = MutableLiveData()
    var monthLiveData: MutableLiveData<BaseResponseZ<BloodOxygenBean>> = MutableLiveData()
    var yearLiveData: MutableLiveData<BaseResponseZ<BloodOxygenBean>> = MutableLiveData()


    fun getCalendar() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val response = BaseResponseZ<List<String>>()
                // Code is set to 0 whatever the query returns, so an empty or null data field
                // still arrives as a success.
                response.code = 0
                response.data = BloodOxygenDBService.getCalendar(HealthApplication.deviceId)
                LogUtils.d("从本机获取血氧日历数据：" + Gson().toJson(response))
                // postValue is needed because this runs on an IO thread, where setValue is not
                // allowed.
                calendarLiveData.postValue(response)
            }
        }

    }
    
    fun getDay(date: String) {
        // Parsed before the launch, so the coroutine receives the parsed value.
        val time = DateUtil.parseDate(date)
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val response = BaseResponseZ<BloodOxygenBean>()
                response.code = 0
                response.data = BloodOxygenDBService.getDay(HealthApplication.deviceId, time)
                LogUtils.d("从本机获取血氧（天）数据：" + Gson().toJson(response))
                dayLiveData.postValue(response)
            }
        }
    }
    
    fun getWeek(beginTime: String,endTime: String) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val response = BaseResponseZ<BloodOxygenBean>()
                response.code = 0
                // Both bounds are parsed inside the coroutine and passed together to a single
                // range query.
                response.data = BloodOxygenDBService.getTimeBetween(
                    HealthApplication.deviceId,
                    DateUtil.parseDate(beginTime), DateUtil.parseDate(endTime)
                )
                LogUtils.d("从本机获取血氧（周）数据：" + Gson().toJson(response))
                weekLiveData.postValue(response)
            }
        }
    }
    
    fun getMonth(time: String) {
        // Expects a "yyyy-MM" string; appending "-01" gives the month's first day, from which
        // getEndMonth derives the end bound.
        val date = DateUtil.parse(time + "-01", "yyyy-MM-dd")
        val endDate = DateUtil.getEndMonth(date)
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val response = BaseResponseZ<BloodOxygenBean>()
                response.code = 0
                response.data =
                    BloodOxygenDBService.getTimeBetween(HealthApplication.deviceId, date, endDate)
                LogUtils.d("从本机获取血氧（月）数据：" + Gson().toJson(response))
                monthLiveData.postValue(response)
            }
        }
    }

    fun getYear(year: Int) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val response = BaseResponseZ<BloodOxygenBean>()
                response.code = 0
                // The year is passed to the database query as an integer, without any parsing.
                response.data = BloodOxygenDBService.getYear(HealthApplication.deviceId, year)
                LogUtils.d("从本机获取血氧（年）数据：" + Gson().toJson(response))
                yearLiveData.postValue(response)
            }
        }
    }

}
