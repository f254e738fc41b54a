/*
 * Fetches weather forecasts from a backend, either by a unit flag alone or by a device location
 * from the AMap SDK, and passes each forecast entry on through WearViewModel.syncWeather.
 * startLocation runs a repeating AMap client; its listener takes the first fix with nonzero
 * coordinates, reads the stored temperature unit, calls getWeather and then releases the client,
 * and any location error also releases it. inLocation and locationClient are shared state that
 * releaseLocationClient resets, so a new location run can start only after the previous one is
 * released. Both request paths store the update time and sync entries in list order.
 */
package com.jalmevik.dalletor.ui.viewModel

import android.content.Context
import android.location.LocationListener

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.ui.device.bean.WeatherInfo
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.SPUtils

import kotlinx.coroutines.launch

class WeatherViewModel : BaseViewModel<ApiRepository>() {

    /**
     * True from the start of a location run until releaseLocationClient; startLocationForAMap
     * returns early while it is set.
     */
    var inLocation = false

    private var locationClient: AMapLocationClient? = null

    var locationListener: LocationListener? = null

    var weatherLiveData = MutableLiveData<BaseResponseZ<List<WeatherInfo>>>()


    fun getCityWeather(degreeCentigrade: Boolean){
        val params = HashMap<String, Any>()
        params["degreeCentigrade"] = degreeCentigrade
        // The sign is computed from the same map that is sent, so every entry must be in params
        // before this call.
        val sign = getSign(params)
        viewModelScope.launch {
            // Any exception from the request is caught and dropped; only a result with code 0 and
            // non-null data has an effect.
            runCatching {
                mRepository.getCityWeather(params,sign)
            }.onSuccess {
                if (it.code == 0) {
                    it.data?.let {
                        // The time is stored before syncing and only when data is present, so a
                        // failed or empty response leaves the previous value.
                        SPUtils.getInstance().put("LAST_UPDATE_WEATHER_DATE", System.currentTimeMillis())
                        it.forEachIndexed { index, weatherInfo ->
                            val date = weatherInfo.date
                            val type = weatherInfo.type
                            val temperatureHigh = weatherInfo.temperatureHigh
                            val temperatureLow = weatherInfo.temperatureLow
                            val temperature = weatherInfo.temperature
                            val rainfall = weatherInfo.rainfall
                            val windDirection = weatherInfo.windDirection
                            val windSpeed = weatherInfo.windSpeed
                            val humidity = weatherInfo.humidity
                            // A new WearViewModel is made for each entry, and the slot passed is
                            // 1-based, so the third list entry is synced as 3.
                            val wearViewModel = WearViewModel()
                            wearViewModel.syncWeather(
                                index + 1,
                                date,
                                type,
                                temperatureHigh,
                                temperatureLow,
                                temperature,
                                rainfall,
                                windDirection,
                                windSpeed,
                                humidity)
                        }
                    }
                }
            }
        }
    }

    fun startLocation(context: Context){
        startLocationForAMap(context)
    }

    override fun onCleared() {
        releaseLocationClient()
        super.onCleared()
    }

    /**
     * Stops and destroys the client, then nulls the field and clears inLocation so a later
     * startLocation call creates a fresh client.
     */
    private fun releaseLocationClient() {
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        inLocation = false
    }


    private fun startLocationForAMap(context: Context) {
        // This blocks a second client while one is still running. The flag is cleared when the
        // client is released, after a usable fix, a location error, or when the view model is cleared.
        if (inLocation) {
            // 正在定位，忽略此次定位
            LogUtils.d("正在定位，忽略此次定位（天气）")
            return
        }
        inLocation = true
        LogUtils.d("开始通过高德定位同步天气")
        val mLocationClient = AMapLocationClient(context)
        locationClient = mLocationClient
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // With a 2000 ms interval and isOnceLocation false, the client keeps reporting every two
        // seconds until a usable fix or an error releases it.
        option.interval = 2000
        option.isOnceLocation = false
        mLocationClient.setLocationOption(option)
        mLocationClient.setLocationListener { aMapLocation ->
            if (aMapLocation == null || aMapLocation.errorCode != 0) {
                releaseLocationClient()
                return@setLocationListener
            }
            LogUtils.d("高德定位成功：lat:${aMapLocation.latitude} lng:${aMapLocation.longitude}")
            // A fix with either coordinate exactly 0.0 is skipped without releasing, so the client
            // waits for its next report.
            if (aMapLocation.longitude != 0.0 && aMapLocation.latitude != 0.0) {
                val temperature = SPUtils.getInstance().getInt("TEMPERATURE_UNIT", 0)
                // A stored unit of 0, which is also the default when nothing is saved, means
                // centigrade; any other value sends false.
                val centigrade = temperature == 0
                getWeather(centigrade,aMapLocation.latitude, aMapLocation.longitude)
                // The request coroutine is already launched here, so releasing the client does not
                // affect it.
                releaseLocationClient()
            }
        }
        mLocationClient.startLocation()
    }

    /**
     * Sends the coordinates, unit and the watch's pid and address from SPWatch; the response is
     * handled the same way as in getCityWeather.
     */
    private fun getWeather(centigrade: Boolean,lat: Double, lng: Double) {
        val params = HashMap<String, Any>()
        params["centigrade"] = centigrade
        params["lat"] = lat
        params["lng"] = lng
        params["pid"] = SPWatch.pid
        params["mac"] = SPWatch.address
        val sign = getSign(params)
        viewModelScope.launch {
            runCatching {
                mRepository.getWeather(params,sign)
            }.onSuccess {
                if (it.code == 0) {
                    it.data?.let {
                        SPUtils.getInstance().put("LAST_UPDATE_WEATHER_DATE", System.currentTimeMillis())
                        it.forEachIndexed { index, weatherInfo ->
                            val date = weatherInfo.date
                            val type = weatherInfo.type
                            val temperatureHigh = weatherInfo.temperatureHigh
                            val temperatureLow = weatherInfo.temperatureLow
                            val temperature = weatherInfo.temperature
                            val rainfall = weatherInfo.rainfall
                            val windDirection = weatherInfo.windDirection
                            val windSpeed = weatherInfo.windSpeed
                            val humidity = weatherInfo.humidity
                            // As above, each forecast entry gets its own WearViewModel and a
                            // 1-based slot from its position in the list.
                            val wearViewModel = WearViewModel()
                            wearViewModel.syncWeather(
                                index + 1,
                                date,
                                type,
                                temperatureHigh,
                                temperatureLow,
                                temperature,
                                rainfall,
                                windDirection,
                                windSpeed,
                                humidity)
                        }
                    }
                }
            }
        }
    }
}
