/*
 * Maps shared-space actions to signed calls on ApiRepository: listing, creating, editing and
 * deleting spaces, join requests and their approval, member management, admin transfer, cover
 * image upload and manual health records. Each public method builds a new HashMap of request
 * fields, passes the finished map to getSign, and hands requestZ a lambda that calls the matching
 * repository method together with the LiveData field for that endpoint's BaseResponseZ. Methods
 * share no state beyond mRepository and these fields, and the class enforces no order among calls.
 */
package com.jalmevik.dalletor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.bean.ApplyDetailBean
import com.jalmevik.dalletor.bean.MemberListBean
import com.jalmevik.dalletor.bean.MemberLocationBean
import com.jalmevik.dalletor.bean.SearchSharedSpaceBean
import com.jalmevik.dalletor.bean.SharedSpaceDetailBean
import com.jalmevik.dalletor.bean.SharedSpaceInfoBean
import com.jalmevik.dalletor.bean.SharedSpaceMemberDetailBean
import com.jalmevik.dalletor.bean.SharedSpacesBean
import com.jalmevik.dalletor.bean.SpaceRankingBean
import com.jalmevik.dalletor.bean.UploadImgBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.util.Constants
import com.dalletor.lib.core.util.DateUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

/**
 * Each endpoint has its own LiveData field, declared just above the method that feeds it, so
 * screens observe only the result they asked for.
 */
class SharedSpacesViewModel : BaseViewModel<ApiRepository>() {
    /**
     * The LiveData fields are public vars, so assigning a new instance leaves earlier observers
     * attached to the old one and they no longer see later responses.
     */
    var sharedSpaceListLiveData: MutableLiveData<BaseResponseZ<MutableList<SharedSpacesBean>>> =
        MutableLiveData()

    fun getSharedSpaceList() {
        // The list request carries no fields, so getSign runs over an empty map and the repository
        // receives that same empty map.
        val params = HashMap<String, Any>()
        val sign = getSign(params)
        requestZ({ mRepository.getSharedSpaceList(params, sign) }, sharedSpaceListLiveData)
    }


    var addSharedSpaceLiveData: MutableLiveData<BaseResponseZ<String>> =
        MutableLiveData()

    /**
     * The name is sent as given, with no empty or length check here.
     */
    fun addSharedSpaces(name: String) {
        val params = HashMap<String, Any>()
        params["name"] = name //共享空间名称
        val sign = getSign(params)
        requestZ({ mRepository.addSharedSpace(params, sign) }, addSharedSpaceLiveData)
    }


    var sharedSpaceInfoLiveData: MutableLiveData<BaseResponseZ<SharedSpaceInfoBean>> =
        MutableLiveData()

    fun getSharedSpaceInfo(id: Int) {
        val params = HashMap<String, Any>()
        params["id"] = id //共享空间id
        val sign = getSign(params)
        requestZ({ mRepository.getSharedSpaceInfo(params, sign) }, sharedSpaceInfoLiveData)
    }


    var stepRankinLiveData: MutableLiveData<BaseResponseZ<MutableList<SpaceRankingBean>>> =
        MutableLiveData()

    fun getSharedSpaceStepRanking(id: Int) {
        val params = HashMap<String, Any>()
        params["id"] = id //共享空间id
        val sign = getSign(params)
        requestZ({ mRepository.getSharedSpaceStepRanking(params, sign) }, stepRankinLiveData)
    }


    var applyJoinLiveData: MutableLiveData<BaseResponseZ<String>> =
        MutableLiveData()

    /**
     * Every feature flag is always sent, false as well as true, so the request fully states which
     * data the applicant shares; updateMemberInfo instead omits flags that are null. The space id
     * is a String here, while most other methods take an Int.
     */
    fun sharedSpaceApplyJoin(
        id: String,
        remark: String,
        funcLocation: Boolean,//位置功能
        funcStep: Boolean,//步数
        funcHr: Boolean,//心率功能
        funcBloodPressure: Boolean,//血压功能
        funcBloodOxygen: Boolean,//血氧功能
        funcSleep: Boolean,//睡眠功能
        funcWeight: Boolean//身体指数功能
    ) {
        val params = HashMap<String, Any>()
        params["id"] = id  //共享空间id
        params["remark"] = remark //消息备注内容
        params["funcLocation"] = funcLocation//位置功能
        params["funcStep"] = funcStep//步数
        params["funcHr"] = funcHr//心率功能
        params["funcBloodPressure"] = funcBloodPressure//血压功能
        params["funcBloodOxygen"] = funcBloodOxygen//血氧功能
        params["funcSleep"] = funcSleep//睡眠功能
        params["funcWeight"] = funcWeight//身体指数功能

        // getSign is called only after all nine fields are in the map, and the same map then goes
        // to the repository, so the signed fields and the sent fields match.
        val sign = getSign(params)
        requestZ({ mRepository.sharedSpaceApplyJoin(params, sign) }, applyJoinLiveData)
    }


    var memberDetailLiveData: MutableLiveData<BaseResponseZ<SharedSpaceMemberDetailBean>> =
        MutableLiveData()

    /**
     * Both ids are required, because a member is identified within one space by the pair of space
     * id and user id.
     */
    fun getSharedSpaceMemberDetail(sharedSpaceId: Int, userId: Int) {
        val params = HashMap<String, Any>()
        params["sharedSpaceId"] = sharedSpaceId
        params["userId"] = userId
        val sign = getSign(params)
        requestZ({ mRepository.getSharedSpaceMemberDetail(params, sign) }, memberDetailLiveData)
    }


    var detailLiveData: MutableLiveData<BaseResponseZ<SharedSpaceDetailBean>> =
        MutableLiveData()

    fun getSharedSpaceDetail(id: Int) {
        val params = HashMap<String, Any>()
        params["id"] = id
        val sign = getSign(params)
        requestZ({ mRepository.getSharedSpaceDetail(params, sign) }, detailLiveData)
    }


    var delSharedSpaceLiveData: MutableLiveData<BaseResponseZ<String>> =
        MutableLiveData()

    fun delSharedSpace(id: Int) {
        val params = HashMap<String, Any>()
        params["id"] = id //共享空间id
        val sign = getSign(params)
        requestZ({ mRepository.delSharedSpace(params, sign) }, delSharedSpaceLiveData)
    }


    var applyDetailLiveData: MutableLiveData<BaseResponseZ<ApplyDetailBean>> =
        MutableLiveData()

    /**
     * getApplyDetail, agreeApplyJoin and rejectApplyJoin send the same three keys, so the values
     * from a loaded apply detail can be passed straight to either decision call.
     */
    fun getApplyDetail(sharedSpaceId: Int, userId: Int, recordId: Int) {
        val params = HashMap<String, Any>()
        params["sharedSpaceId"] = sharedSpaceId
        params["userId"] = userId
        params["recordId"] = recordId
        val sign = getSign(params)
        requestZ({ mRepository.getApplyDetail(params, sign) }, applyDetailLiveData)
    }

    var agreeApplyJoinLiveData: MutableLiveData<BaseResponseZ<String>> =
        MutableLiveData()

    fun agreeApplyJoin(sharedSpaceId: Int, userId: Int, recordId: Int) {
        val params = HashMap<String, Any>()
        params["sharedSpaceId"] = sharedSpaceId
        params["userId"] = userId
        params["recordId"] = recordId
        val sign = getSign(params)
        requestZ({ mRepository.agreeApplyJoin(params, sign) }, agreeApplyJoinLiveData)
    }


    var rejectApplyJoinLiveData: MutableLiveData<BaseResponseZ<String>> =
        MutableLiveData()

    fun rejectApplyJoin(sharedSpaceId: Int, userId: Int, recordId: Int) {
        val params = HashMap<String, Any>()
        params["sharedSpaceId"] = sharedSpaceId
        params["userId"] = userId
        params["recordId"] = recordId
        val sign = getSign(params)
        requestZ({ mRepository.rejectApplyJoin(params, sign) }, rejectApplyJoinLiveData)
    }


    var updateSharedSpaceInfoLiveData: MutableLiveData<BaseResponseZ<SharedSpaceInfoBean>> =
        MutableLiveData()

    /**
     * Only fields that carry a value are sent, so one method serves any partial edit. For example,
     * updateSharedSpaceInfo(5, "", -1, "", "Hi", "") sends only id=5 and notice="Hi".
     */
    fun updateSharedSpaceInfo(
        id: Int,
        name: String,
        imgId: Int,
        introduce: String,
        notice: String,
        userNickname: String
    ) {
        val params = HashMap<String, Any>()
        params["id"] = id //共享空间id
        // An empty string means the field is left out, so this method cannot set a name,
        // introduction, notice or nickname to an empty value.
        if (name.isNotEmpty()) {
            params["name"] = name //共享空间名称
        }
        // -1 is the value for no new cover; any other number, including 0, is sent as imgId.
        if (imgId != -1) {
            params["imgId"] = imgId //共享空间封面id
        }
        if (introduce.isNotEmpty()) {
            params["introduce"] = introduce //共享空间简介
        }
        if (notice.isNotEmpty()) {
            params["notice"] = notice //共享空间公告
        }
        if (userNickname.isNotEmpty()) {
            params["userNickname"] = userNickname //用户在该共享可见名称
        }

        val sign = getSign(params)
        requestZ({ mRepository.updateSharedSpaceInfo(params, sign) }, updateSharedSpaceInfoLiveData)
    }


    var updateMemberInfoLiveData: MutableLiveData<BaseResponseZ<SharedSpaceInfoBean>> =
        MutableLiveData()

    /**
     * Null flags are left out of the request, while true and false are both sent, so callers pass
     * only the permissions they want to change.
     */
    fun updateMemberInfo(
        id: Int,
        name: String,
        funcLocation: Boolean?,//位置功能
        funcStep: Boolean?,//步数
        funcHr: Boolean?,//心率功能
        funcBloodPressure: Boolean?,//血压功能
        funcBloodOxygen: Boolean?,//血氧功能
        funcSleep: Boolean?,//睡眠功能
        funcWeight: Boolean?//身体指数功能
    ) {
        val params = HashMap<String, Any>()
        params["id"] = id  //共享空间id
        // Unlike the flags, name is always sent, even when it is empty.
        params["name"] = name
        if (funcLocation != null) {
            params["funcLocation"] = funcLocation//位置功能
        }
        if (funcStep != null) {
            params["funcStep"] = funcStep//步数
        }
        if (funcHr != null) {
            params["funcHr"] = funcHr//心率功能
        }
        if (funcBloodPressure != null) {
            params["funcBloodPressure"] = funcBloodPressure//血压功能
        }
        if (funcBloodOxygen != null) {
            params["funcBloodOxygen"] = funcBloodOxygen//血氧功能
        }
        if (funcSleep != null) {
            params["funcSleep"] = funcSleep//睡眠功能
        }
        if (funcWeight != null) {
            params["funcWeight"] = funcWeight//身体指数功能
        }


        val sign = getSign(params)
        requestZ({ mRepository.updateMemberInfo(params, sign) }, updateMemberInfoLiveData)
    }


    var delSharedSpaceMemberLiveData: MutableLiveData<BaseResponseZ<String>> =
        MutableLiveData()

    /**
     * The single id key means something different for each endpoint; the inline comments here and
     * in memberQuit say which id is expected.
     */
    fun delSharedSpaceMember(id: Int) {
        val params = HashMap<String, Any>()
        params["id"] = id  //共享空间成员id
        val sign = getSign(params)
        requestZ({ mRepository.delSharedSpaceMember(params, sign) }, delSharedSpaceMemberLiveData)
    }


    var memberQuitLiveData: MutableLiveData<BaseResponseZ<String>> =
        MutableLiveData()

    fun memberQuit(id: Int) {
        val params = HashMap<String, Any>()
        params["id"] = id  //共享空间id
        val sign = getSign(params)
        requestZ({ mRepository.memberQuit(params, sign) }, memberQuitLiveData)
    }


    var uploadImgLiveData: MutableLiveData<BaseResponseZ<UploadImgBean>> =
        MutableLiveData()

    /**
     * The image goes to the server as multipart form parts rather than through the params map used
     * by the other methods.
     */
    fun uploadImg(path: String) {
        val builder: MultipartBody.Builder =
            MultipartBody.Builder().setType(MultipartBody.FORM)
        val file = File(path)
        // asRequestBody does not read the file here; OkHttp opens it only when the body is
        // written, so a missing or unreadable path fails at request time.
        val fileBody: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The type 8 form part matches the type value placed in the signed map below, and the same
        // literal is used in both places.
        builder.addFormDataPart("type", 8.toString())
        builder.addFormDataPart("file", file.name, fileBody)
        builder.addFormDataPart("timezone", TimeZone.getDefault().id)
        // timezone and time are sent as form parts, with time taken from getTime when the method
        // runs.
        builder.addFormDataPart("time", getTime().toString())
        val requestBody = builder.build()
        // Only the built parts go to the repository; the MultipartBody itself is used just to put
        // the parts together.
        val mulPart: List<MultipartBody.Part> = requestBody.parts

        // The signed map holds only type, while the file, timezone and time parts are not passed
        // to getSign.
        val params: MutableMap<String, Any> = HashMap()
        params["type"] = 8

        val sign = getSign(params)
        requestZ({ mRepository.uploadImg(mulPart, sign) }, uploadImgLiveData)
    }


    var memberListLiveData: MutableLiveData<BaseResponseZ<MutableList<MemberListBean>>> =
        MutableLiveData()

    fun getMemberList(id: Int) {
        val params = HashMap<String, Any>()
        params["id"] = id
        val sign = getSign(params)
        requestZ({ mRepository.getMemberList(params, sign) }, memberListLiveData)
    }


    var transferAdminLiveData: MutableLiveData<BaseResponseZ<String>> =
        MutableLiveData()

    /**
     * id is the space and adminId the member who receives the admin role; both ids are signed.
     */
    fun transferAdmin(id: Int, adminId: Int) {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["adminId"] = adminId
        val sign = getSign(params)
        requestZ({ mRepository.transferAdmin(params, sign) }, transferAdminLiveData)
    }


    var memberLocationsLiveData: MutableLiveData<BaseResponseZ<MemberLocationBean>> =
        MutableLiveData()

    fun getMemberLocationsList(id: Int) {
        val params = HashMap<String, Any>()
        params["id"] = id
        val sign = getSign(params)
        requestZ({ mRepository.getMemberLocationsList(params, sign) }, memberLocationsLiveData)
    }


    var addLocationHealthLiveData: MutableLiveData<BaseResponseZ<String>> =
        MutableLiveData()

    fun addLocationHealth(
        latitude: Double,
        longitude: Double,
        address: String,
    ) {
        val params = HashMap<String, Any>()
        // measurementTime is the device clock at the moment of the call, formatted as
        // year-month-day hours:minutes:seconds, not a time supplied by the caller; the heart rate,
        // blood pressure and blood oxygen methods stamp their records the same way.
        params["measurementTime"] = DateUtil.format(Date(), "yyyy-MM-dd HH:mm:ss")
        params["lat"] = latitude
        params["lng"] = longitude
        params["address"] = address
        // mapType is always Constants.MAP_TYPE_AMAP, so the latitude and longitude are sent as
        // belonging to that map type, with no conversion done here.
        params["mapType"] = Constants.MAP_TYPE_AMAP
        val sign = getSign(params)
        requestZ({ mRepository.addLocationHealth(params, sign) }, addLocationHealthLiveData)
    }


    var addSleepHealthLiveData: MutableLiveData<BaseResponseZ<String>> =
        MutableLiveData()

    /**
     * Sleep records carry no measurementTime; the caller supplies the date string and the
     * duration, and both are sent unchecked.
     */
    fun addSleepHealth(
        date: String,
        duration: Int,
    ) {
        val params = HashMap<String, Any>()
        params["date"] = date
        params["duration"] = duration

        val sign = getSign(params)
        requestZ({ mRepository.addSleepHealth(params, sign) }, addSleepHealthLiveData)
    }


    var addHeartRateHealthLiveData: MutableLiveData<BaseResponseZ<String>> =
        MutableLiveData()

    fun addHeartRateHealth(
        hr: Int,
    ) {
        val params = HashMap<String, Any>()
        params["measurementTime"] = DateUtil.format(Date(), "yyyy-MM-dd HH:mm:ss")
        params["hr"] = hr
        val sign = getSign(params)
        requestZ({ mRepository.addHeartRateHealth(params, sign) }, addHeartRateHealthLiveData)
    }


    var addBloodPressureHealthLiveData: MutableLiveData<BaseResponseZ<String>> =
        MutableLiveData()

    fun addBloodPressureHealth(
        high: Int,
        low: Int,
    ) {
        // high and low are sent as given, with no check that high is above low.
        val params = HashMap<String, Any>()
        params["measurementTime"] = DateUtil.format(Date(), "yyyy-MM-dd HH:mm:ss")
        params["high"] = high
        params["low"] = low
        val sign = getSign(params)
        requestZ({ mRepository.addBloodPressureHealth(params, sign) }, addBloodPressureHealthLiveData)
    }

    var addBloodOxygenHealthLiveData: MutableLiveData<BaseResponseZ<String>> =
        MutableLiveData()

    fun addBloodOxygenHealth(
        bloodOxygen: Int,
    ) {
        val params = HashMap<String, Any>()
        params["measurementTime"] = DateUtil.format(Date(), "yyyy-MM-dd HH:mm:ss")
        params["bloodOxygen"] = bloodOxygen
        val sign = getSign(params)
        requestZ({ mRepository.addBloodOxygenHealth(params, sign) }, addBloodOxygenHealthLiveData)
    }


    var searchSharedSpaceInfoLiveData: MutableLiveData<BaseResponseZ<SearchSharedSpaceBean>> =
        MutableLiveData()

    /**
     * The search id is a String, unlike getSharedSpaceInfo, so user-typed text can be sent without
     * converting it to a number first.
     */
    fun getSearchSharedSpaceInfo(id: String) {
        val params = HashMap<String, Any>()
        params["id"] = id
        val sign = getSign(params)
        requestZ({ mRepository.getSearchSharedSpaceInfo(params, sign) }, searchSharedSpaceInfoLiveData)
    }
}
