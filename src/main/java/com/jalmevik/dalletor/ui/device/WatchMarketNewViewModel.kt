package com.jalmevik.dalletor.ui.device

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.ui.device.bean.WatchBean
import com.jalmevik.dalletor.util.SignUntil

/** The watch market's requests (WatchMarketActivity): a page of a list, or the dials of given ids. */
class WatchMarketNewViewModel : BaseViewModel<ApiRepository>() {

    val dashboardLiveData = MutableLiveData<BaseResponseZ<List<WatchBean>?>>()
    val dashboardByIdsLiveData = MutableLiveData<BaseResponseZ<List<WatchBean>?>>()

    /**
     * A page (20 dials) of a list: type 1 recommended, 2 ranked by installs, 3 newest; category is
     * the kind of dial the market lists (the market asks "1").
     */
    fun getDashboards(type: Int, category: String, pid: Int, page: String) {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["category"] = category
        map["pid"] = pid
        map["page"] = page
        // Page size comes from WatchMarketActivity, so both sides agree on what a page holds.
        map["limit"] = WatchMarketActivity.pageSize
        map["mac"] = HealthApplication.deviceId
        // The signature covers the whole map, so every parameter must be added before signing.
        val signature = SignUntil.sign(map)
        requestZ({ mRepository.getDashboards(map, signature) }, dashboardLiveData)
    }

    /** The market's dials of these ids (comma-joined), for the watch's pid. */
    fun getDashboardByIds(ids: String) {
        val map = HashMap<String, Any>()
        map["ids"] = ids
        // The pid stored under DEVICE_PID, or 0 when none is saved.
        map["pid"] = SPUtils.getInstance().getInt("DEVICE_PID", 0)
        map["mac"] = HealthApplication.deviceId
        val signature = SignUntil.sign(map)
        requestZ({
            val answer = mRepository.getDashboardByIds(map, signature)
            // Rewrapped as WatchBean: id, picture and file kept, name left blank; null data stays
            // null.
            BaseResponseZ<List<WatchBean>?>().apply {
                code = answer.code
                msg = answer.msg
                data = answer.data?.map { WatchBean(it.id, "", it.imgUrl, it.fileUrl) }
            }
        }, dashboardByIdsLiveData)
    }
}
