/*
 * Builds signed requests for the watch-face market and the DIY watch face, and pairs each
 * ApiRepository call with its own LiveData that observers read. Each method puts its query fields
 * in a HashMap, derives a signature from that map with SignUntil.sign, then passes requestZ a
 * lambda that calls the matching repository method, together with the target LiveData. The
 * background upload differs: it builds multipart parts and signs an empty map. The methods share
 * no state beyond these holders, so they can be called in any order, and a repeated call targets
 * the same LiveData as before.
 */
package com.jalmevik.dalletor.ui.device

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.ui.device.bean.DailStyleBean
import com.jalmevik.dalletor.ui.device.bean.DialBean
import com.jalmevik.dalletor.ui.device.bean.DiyDetailBean
import com.jalmevik.dalletor.util.SignUntil
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DialMarketViewModel : BaseViewModel<ApiRepository>() {

    /**
     * Each request method passes exactly one of these holders to requestZ: getDialStyles uses this
     * one, getDashboardByIds the next, getStyleList the third, and so on. The nullable inner types
     * let a response carry a null body or null list entries.
     */
    var dashboardLiveData = MutableLiveData<BaseResponseZ<MutableList<DailStyleBean?>?>>()
    var dashboardByIdsLiveData = MutableLiveData<BaseResponseZ<List<DialBean>?>>()
    var styleListLiveData = MutableLiveData<BaseResponseZ<List<DialBean?>?>>()
    var diyDetailLiveData = MutableLiveData<BaseResponseZ<DiyDetailBean?>>()
    var uploadDiyBgLiveData = MutableLiveData<BaseResponseZ<DiyDetailBean?>>()
    var deleteDiyDialLiveData = MutableLiveData<BaseResponseZ<DiyDetailBean?>>()
    var uploadLogLiveData = MutableLiveData<BaseResponseZ<String?>>()
    var uploadWatchInstallSuccessLiveData = MutableLiveData<BaseResponseZ<String?>>()

    /**
     * 获取表盘风格列表
     * pid 平台即项目id
     * page 页码，每页长度为20
     */
    fun getDialStyles(pid: Int, page: Int) {
        // Every field must be in the map before sign is called, because the signature is derived
        // from the map's contents at that moment. For example, getDialStyles(3, 2) signs and sends
        // {pid=3, page=2, limit=20, mac=deviceId}.
        val map = HashMap<String, Any>()
        map["pid"] = pid
        map["page"] = page
        map["limit"] = 20
        map["mac"] = HealthApplication.deviceId
        val signature = SignUntil.sign(map)
        requestZ({ mRepository.getDialStyles(map, signature) },
            dashboardLiveData
        )
    }

    /**
     * 通过ID获取表盘实体对象
     * ids 表盘Id
     * pid 平台即项目id
     */
    fun getDashboardByIds(ids: String, pid: Int) {
        // ids goes out as one unparsed string, so the caller must join several ids into it.
        val map = HashMap<String, Any>()
        map["ids"] = ids
        map["pid"] = pid
        map["mac"] = HealthApplication.deviceId
        val signature = SignUntil.sign(map)
        requestZ({ mRepository.getDashboardByIds(map, signature) },
            dashboardByIdsLiveData
        )
    }

    /**
     * 获取表盘风格下的表盘列表
     * styleId 表盘风格Id
     * pid 平台即项目id
     * page 页码
     * limit 每页的长度
     */
    fun getStyleList(styleId: Int, pid: Int, page: Int, limit: Int) {
        // Unlike getDialStyles, where the page size is fixed at 20, this method sends and signs
        // whatever limit the caller passes.
        val map = HashMap<String, Any>()
        map["styleId"] = styleId
        map["pid"] = pid
        map["page"] = page
        map["limit"] = limit
        map["mac"] = HealthApplication.deviceId
        val signature = SignUntil.sign(map)
        requestZ({ mRepository.getDialStylePage(map, signature) },
            styleListLiveData
        )
    }

    /**
     * 获取DIY表盘配置
     * pid 平台即项目id
     * diyTimeStyle 时间样式
     * diyTimeLocation 时间位置
     */
    fun getDiyDetail(pid: Int, diyTimeStyle: Int, diyTimeLocation: Int) {
        // This map has no mac, so the signature covers only pid and the two DIY time settings.
        val map = HashMap<String, Any>()
        map["pid"] = pid
        map["diyTimeStyle"] = diyTimeStyle
        map["diyTimeLocation"] = diyTimeLocation
        val signature: String = SignUntil.sign(map)
        requestZ({ mRepository.getDiyDetail(map, signature) },
            diyDetailLiveData
        )
    }

    /**
     * 更新DIY表盘背景
     * @param pid 平台ID
     * @param dialId diy dialId
     * @param path 表盘背景图路径
     */
    fun uploadDiyBg(pid: Int, dialId: Int, path: String) {
        // The parts are added in the order pid, dialId, mac, file, and only the resulting parts
        // list is passed to the repository, not the built body.
        val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        //1，将需要上传的文件打包为MultipartBody.Part
        val file = File(path)
        // The file is not opened here. OkHttp reads its bytes when the body is written, so a bad
        // path shows up only at send time.
        val requestFile: RequestBody = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(),
            file
        )
        multipartBuilder.addFormDataPart("pid", pid.toString())
        multipartBuilder.addFormDataPart("dialId", dialId.toString())
        multipartBuilder.addFormDataPart("mac", HealthApplication.deviceId)
        multipartBuilder.addFormDataPart("file", file.name, requestFile)
        val parts = multipartBuilder.build().parts
        // the signature is computed over an empty map for the multipart upload
        val signature: String = SignUntil.sign(HashMap())
        requestZ(
            { mRepository.uploadDiyBg(parts, signature) },
            uploadDiyBgLiveData
        )
    }

    /**
     * 删除DIY表盘
     * @param pid 平台ID
     */
    fun deleteDiyDial(pid: Int) {
        // Only pid and mac are sent to select what to delete; no dial id is included.
        val map = HashMap<String, Any>()
        map["pid"] = pid
        map["mac"] = HealthApplication.deviceId
        val signature: String = SignUntil.sign(map)
        requestZ(
            { mRepository.deleteDiyDial(map, signature) },
            deleteDiyDialLiveData
        )
    }

    /**
     * 上报手表表盘安装成功
     * pid 平台即项目id
     * dialId  手表表盘ID
     */
    fun installWatchResult(pid: Int, dialId: Int) {
        // The install report signs pid, mac and dialId.
        val map = HashMap<String, Any>()
        map["pid"] = pid
        map["mac"] = HealthApplication.deviceId
        map["dialId"] = dialId
        val signature: String = SignUntil.sign(map)
        requestZ(
            { mRepository.uploadWatchInstallSuccess(map, signature) },
            uploadWatchInstallSuccessLiveData
        )
    }
}
