package com.jalmevik.dalletor.ui.device.dial

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.bean.DialDiyDetailBean
import com.jalmevik.dalletor.modules.dial.DialTemplateBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.ui.device.bean.DiyDetailBean
import com.jalmevik.dalletor.util.SignUntil
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The user's DIY dials on the server: the template for a time style and place, the finished dial
 * (its template and background) kept as a draft, a dial's details, publishing it, taking it back
 * from review, deleting it and reporting it installed.
 */
class DialViewModel : BaseViewModel<ApiRepository>() {

    val diyTemplatesLiveData = MutableLiveData<BaseResponseZ<List<DialTemplateBean>?>>()
    val diyDetailLiveData = MutableLiveData<BaseResponseZ<DiyDetailBean?>>()
    val dialDiyDoneLiveData = MutableLiveData<BaseResponseZ<String?>>()
    val dialDiyDetailLiveData = MutableLiveData<BaseResponseZ<DialDiyDetailBean?>>()
    val dialDiyDeleteLiveData = MutableLiveData<BaseResponseZ<String?>>()
    val dialDiyPublishLiveData = MutableLiveData<BaseResponseZ<String?>>()
    val dialDiyCancelLiveData = MutableLiveData<BaseResponseZ<String?>>()
    val dialDiyInstallSuccessLiveData = MutableLiveData<BaseResponseZ<String?>>()

    /**
     * The map for the calls that need only the dial's id.
     */
    private fun byId(id: Int): HashMap<String, Any> = hashMapOf("id" to id)

    /** The DIY templates of a product. */
    fun getDiyTemplates(pid: Int) {
        val map = hashMapOf<String, Any>("pid" to pid)
        // The signature is taken over the same map that is sent, so every field must be in it
        // before the request runs.
        requestZ({ mRepository.getDiyTemplates(map, SignUntil.sign(map)) }, diyTemplatesLiveData)
    }

    /** The DIY template of the bound watch for a time style and place (both from 1) in a colour. */
    fun getDiyDetail(diyTimeStyle: Int, diyTimeLocation: Int, diyColor: Int) {
        val map = HashMap<String, Any>()
        // The bound watch's product id; 0 when none is stored.
        map["pid"] = SPUtils.getInstance().getInt("DEVICE_PID", 0)
        map["diyTimeStyle"] = diyTimeStyle
        map["diyTimeLocation"] = diyTimeLocation
        map["diyColor"] = diyColor
        requestZ({ mRepository.getDiyDetail(map, SignUntil.sign(map)) }, diyDetailLiveData)
    }

    /** Keeps the dial made from template dialDiyId with the background at path as a draft; answers its id. */
    fun dialDiyDone(product: Int, dialDiyId: Int, path: String) {
        // Only these text fields are signed; the picture part is not in the signature.
        val fields = hashMapOf<String, Any>("pid" to product, "dialId" to dialDiyId, "mac" to HealthApplication.deviceId)
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Every value is sent as its text form.
        fields.forEach { (k, v) -> builder.addFormDataPart(k, v.toString()) }
        val file = File(path)
        // OkHttp reads the file only when the request body is written.
        builder.addFormDataPart("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        requestZ({ mRepository.dialDiyDone(builder.build().parts, SignUntil.sign(fields)) }, dialDiyDoneLiveData)
    }

    fun getDialDiyDetail(id: Int) {
        val map = byId(id)
        requestZ({ mRepository.getDialDiyDetail(map, SignUntil.sign(map)) }, dialDiyDetailLiveData)
    }

    fun dialDiyDelete(id: Int) {
        val map = byId(id)
        requestZ({ mRepository.dialDiyDelete(map, SignUntil.sign(map)) }, dialDiyDeleteLiveData)
    }

    /** Sends a draft (or a rejected dial) to review under this name and introduction. */
    fun dialDiyPublish(id: Int, name: String, introduce: String) {
        val map = byId(id)
        // Added to the id map before signing, so name and introduction are signed too.
        map["name"] = name
        map["introduce"] = introduce
        requestZ({ mRepository.dialDiyPublish(map, SignUntil.sign(map)) }, dialDiyPublishLiveData)
    }

    /** Takes a dial waiting for review back to the drafts. */
    fun dialDiyCancel(id: Int) {
        val map = byId(id)
        requestZ({ mRepository.dialDiyCancel(map, SignUntil.sign(map)) }, dialDiyCancelLiveData)
    }

    /** Reports the DIY dial installed on the bound watch, as the market's dials are reported. */
    fun dialDiyInstallSuccess(id: Int) {
        // Sent through the market's install call, with the DIY dial's id as dialId.
        val map = hashMapOf<String, Any>("pid" to SPUtils.getInstance().getInt("DEVICE_PID", 0), "mac" to HealthApplication.deviceId, "dialId" to id)
        requestZ({ mRepository.uploadWatchInstallSuccess(map, SignUntil.sign(map)) }, dialDiyInstallSuccessLiveData)
    }
}
