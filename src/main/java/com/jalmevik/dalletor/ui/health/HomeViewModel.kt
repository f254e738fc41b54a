/*
 * Feeds the health tab through several LiveData fields, one per answer. getHome runs readHome
 * through post into homeLiveData; the server calls go through requestR, each with a parameter map
 * and a signature getSign computes from that map. readHome builds every card from the local
 * database and falls back to an empty card, with an empty date, when a kind has no data.
 */
package com.jalmevik.dalletor.ui.health

import androidx.lifecycle.MutableLiveData
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.bean.AppInfoBean
import com.jalmevik.dalletor.bean.HomeInfoBean
import com.jalmevik.dalletor.data.dbservice.BloodGlucoseDBService
import com.jalmevik.dalletor.data.dbservice.BloodOxygenDBService
import com.jalmevik.dalletor.data.dbservice.BloodPressureDBService
import com.jalmevik.dalletor.data.dbservice.EcgDBService
import com.jalmevik.dalletor.data.dbservice.HeartRateDBService
import com.jalmevik.dalletor.data.dbservice.SleepDBService
import com.jalmevik.dalletor.data.dbservice.WeightDBService
import com.jalmevik.dalletor.modules.health.ui.MenstrualCycle
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestR
import com.jalmevik.dalletor.tool.unit.KGUnitConverter
import com.jalmevik.dalletor.ui.health.entity.HomeBean
import com.jalmevik.dalletor.ui.health.entity.HomeBloodPressure
import com.jalmevik.dalletor.ui.health.entity.HomeGlucose
import com.jalmevik.dalletor.ui.health.entity.HomeHr
import com.jalmevik.dalletor.ui.health.entity.HomePeriod
import com.jalmevik.dalletor.ui.health.entity.HomeSleep
import com.jalmevik.dalletor.ui.health.entity.HomeValue
import com.jalmevik.dalletor.ui.health.entity.HomeWeight
import com.jalmevik.dalletor.ui.viewModel.post
import java.util.Date

/**
 * The health tab: its cards from the local database (the latest day each kind of data was stored
 * for the bound watch), the app's badges and the home counts from the server, and today's steps
 * sent to the server.
 */
class HomeViewModel : BaseViewModel<ApiRepository>() {
    var homeLiveData: MutableLiveData<BaseResponseZ<HomeBean>> = MutableLiveData()
    var appInfoLiveData: MutableLiveData<BaseResponseZ<AppInfoBean>> = MutableLiveData()
    var homeInfoLiveData: MutableLiveData<BaseResponseZ<HomeInfoBean>> = MutableLiveData()
    var uploadStepLiveData: MutableLiveData<BaseResponseZ<String>> = MutableLiveData()
    var uploadLogLiveData: MutableLiveData<BaseResponseZ<String>> = MutableLiveData()

    fun getHome() = post(homeLiveData) { readHome() }

    fun getAppInfo() {
        val params = HashMap<String, Any>()
        val context = HealthApplication.context
        params["appId"] = context.packageName
        // The installed app's package name and versionCode.
        params["versionCode"] = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        // getSign gets the finished map; a parameter added after it would not be covered by the
        // signature.
        requestR({ mRepository.getAppInfo(params, getSign(params)) }, appInfoLiveData)
    }

    fun getHomeInfo() {
        val params = HashMap<String, Any>()
        params["date"] = DateUtil.formatDate(Date())
        requestR({ mRepository.getHomeInfo(params, getSign(params)) }, homeInfoLiveData)
    }

    /** Today's totals: steps, kilocalories and metres. */
    fun uploadStep(steps: Int, calorie: Int, distance: Long, deviceId: String) {
        val params = HashMap<String, Any>()
        params["date"] = DateUtil.formatDate(Date())
        params["steps"] = steps
        params["calorie"] = calorie
        params["distance"] = distance
        params["deviceId"] = deviceId
        // Each request lands in its own LiveData, so callers observe the one they need.
        requestR({ mRepository.uploadStep(params, getSign(params)) }, uploadStepLiveData)
    }

    private fun readHome(): HomeBean {
        val deviceId = HealthApplication.deviceId
        // maxOrNull picks the greatest string, which for yyyy-MM-dd dates is the latest day; an
        // empty calendar gives null and the default card.
        val sleepDate = SleepDBService.getCalendar(deviceId).maxOrNull()
        val sleep = sleepDate?.let { HomeSleep(it, SleepDBService.getDay(deviceId, it).totalMinute) } ?: HomeSleep()

        val hrDate = HeartRateDBService.getCalendar(deviceId).maxOrNull()
        // The card shows the last reading of that day; a day without readings also gives the
        // default HomeHr.
        val hr = hrDate?.let { HeartRateDBService.getDay(DateUtil.parseDate(it)).details.lastOrNull() }
            ?.let { HomeHr(hrDate, it.hr) } ?: HomeHr()

        // The weight calendar and day are read without the device id.
        val weightDate = WeightDBService.getWeightCalendar().maxOrNull()
        val weight = weightDate?.let {
            val kg = WeightDBService.getDay(it).weight.toDouble()
            val shown = KGUnitConverter().getConverter(HealthApplication.measureUnit).value(kg)
            // Converted to the user's unit and rounded to one decimal: 72.46 becomes round(724.6)
            // = 725, then 72.5.
            HomeWeight(it, Math.round(shown * 10) / 10f)
        } ?: HomeWeight()

        val bpDate = BloodPressureDBService.getCalendar(deviceId).maxOrNull()
        val bp = bpDate?.let { BloodPressureDBService.getDay(deviceId, DateUtil.parseDate(it)).details.lastOrNull() }
            ?.let { HomeBloodPressure(bpDate, it.high, it.low) } ?: HomeBloodPressure()

        // Takes the newest record directly; its time in milliseconds is turned into a date.
        val glucose = BloodGlucoseDBService.getLatest(deviceId)?.let { HomeGlucose(DateUtil.formatDate(Date(it.time)), it.value) }
            ?: HomeGlucose()

        val oxygenDate = BloodOxygenDBService.getCalendar(deviceId).maxOrNull()
        val oxygen = oxygenDate?.let { BloodOxygenDBService.getDay(deviceId, DateUtil.parseDate(it)).details.lastOrNull() }
            ?.let { HomeValue(oxygenDate, it.value) } ?: HomeValue()

        // The ECG calendar may be null or hold null entries, which are dropped before picking the
        // latest.
        val ecgDate = EcgDBService.getCalendar()?.filterNotNull()?.maxOrNull()
        // Picks the measurement with the largest time rather than the last in the list.
        val ecg = ecgDate?.let { EcgDBService.getDayDetail(deviceId, it)?.details?.maxByOrNull { e -> e.time } }
            ?.let { HomeValue(ecgDate, it.value) } ?: HomeValue()

        val today = Date()
        // Without a saved cycle the card keeps periodType -1.
        val period = MenstrualCycle.load()?.let { HomePeriod(DateUtil.formatDate(today), it.typeOf(today)) } ?: HomePeriod()
        return HomeBean(sleep, hr, weight, bp, glucose, oxygen, ecg, period)
    }
}
