/*
 * Loads sport records and targets from the local database off the main thread, sends finished
 * sports to the server, and publishes every result through LiveData the screens observe. Local
 * reads go through local, which runs the query on the IO dispatcher and wraps the value in a
 * BaseResponseZ, so observers handle local and server answers the same way. Server calls build a
 * parameter map with the user token and a time, then pass it with getSign(map) to requestZ. The
 * map must therefore be complete before it is signed.
 */
package com.jalmevik.dalletor.ui.sports.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.db.HealthDataDbHelper
import com.jalmevik.dalletor.data.dbservice.SportDBService
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.ui.sports.entity.LocalSportDetailBean
import com.jalmevik.dalletor.ui.sports.entity.SportTargetBean
import com.jalmevik.dalletor.ui.sports.entity.UploadedSportBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Sports: the local records and targets (SportDBService) and the upload of a finished sport. */
class SportsViewModel : BaseViewModel<ApiRepository>() {
    /**
     * The private LiveData are exposed read-only through the getters below, while
     * sportsDetailBeanLiveData and uploadedSportLiveData are public and writable.
     */
    private val uploadSportLiveData = MutableLiveData<BaseResponseZ<Int>>()
    private val delLocalSportLiveData = MutableLiveData<String>()
    private val byTypeSportTargetLiveData = MutableLiveData<BaseResponseZ<SportTargetBean>>()
    val sportsDetailBeanLiveData = MutableLiveData<BaseResponseZ<LocalSportDetailBean>>()
    val uploadedSportLiveData = MutableLiveData<BaseResponseZ<UploadedSportBean>>()

    fun getUploadSportLiveData(): LiveData<BaseResponseZ<Int>> = uploadSportLiveData
    fun getDelLocalSportLiveData(): LiveData<String> = delLocalSportLiveData
    fun getByTypeSportTargetLiveData(): LiveData<BaseResponseZ<SportTargetBean>> = byTypeSportTargetLiveData

    /**
     * block runs on Dispatchers.IO, and liveData.value is set once the coroutine is back on
     * viewModelScope's main-thread context. The response carries only data; its other fields keep
     * their defaults.
     */
    private fun <T> local(liveData: MutableLiveData<BaseResponseZ<T>>, block: () -> T) {
        viewModelScope.launch {
            val data = withContext(Dispatchers.IO) { block() }
            liveData.value = BaseResponseZ<T>().also { it.data = data }
        }
    }

    fun getByTypeSportTarget(type: Int) = local(byTypeSportTargetLiveData) { SportDBService.getByTypeSportTarget(type) }

    fun getSportDetail(id: String) = local(sportsDetailBeanLiveData) { SportDBService.getSportDetail(id) }

    /** Sends the stored record of sportId (with its track) to the server, which answers its id. */
    fun uploadSport(sportId: String) {
        viewModelScope.launch {
            // The record and its track points are read one after the other, both off the main
            // thread, before anything is sent.
            val sport = withContext(Dispatchers.IO) { HealthDataDbHelper.getInstance().sportDao.findById(sportId) }
            val track = withContext(Dispatchers.IO) { HealthDataDbHelper.getInstance().sportTrackDetailDao.getById(sportId) }
            val map = HashMap<String, Any>()
            map["token"] = HealthApplication.userToken
            map["sportId"] = sportId
            // If nothing is stored under sportId, only token, sportId and time are sent.
            if (sport != null) {
                map["type"] = sport.model
                map["beginTime"] = sport.beginTime
                map["endTime"] = sport.endTime
                map["sportTime"] = sport.sportTime
                map["distance"] = sport.distance
                map["calorie"] = sport.calorie
                map["steps"] = sport.steps
                map["avgPace"] = sport.avgPace
                // A sport with no stored track points sends an empty string here.
                map["track"] = track.joinToString(";") { "${it.lat},${it.lng}" }
            }
            // time is put in last, just before signing, so the signature covers every entry of the
            // map.
            map["time"] = getTime()
            requestZ({ mRepository.uploadSport(map, getSign(map)) }, uploadSportLiveData)
        }
    }

    /** The server's copy of an uploaded sport, by the id its upload answered. */
    fun getUploadedSport(id: Int) {
        val map = HashMap<String, Any>()
        map["token"] = HealthApplication.userToken
        map["id"] = id
        map["time"] = getTime()
        // requestZ is called here outside any coroutine, so it must start its own work; nothing
        // waits for the answer in this method.
        requestZ({ mRepository.getUploadedSport(map, getSign(map)) }, uploadedSportLiveData)
    }

    /** Deletes the local copy of a sport; the observers then get its id. */
    fun deleteSport(sportId: String, type: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { SportDBService.deleteSport(sportId) }
            // The id is posted only after the delete has finished on IO, so an observer that
            // reloads the list no longer finds the sport.
            delLocalSportLiveData.value = sportId
        }
    }
}
