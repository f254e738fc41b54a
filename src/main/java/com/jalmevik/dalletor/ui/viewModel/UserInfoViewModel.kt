/*
 * Loads, saves and signs out the user's profile, choosing per call between the server and local
 * SharedPreferences by whether HealthApplication.userToken is empty. With a token, getUserInfo and
 * updateInfo sign their parameter map with SignUntil and hand the repository call to requestZ.
 * Without one, they read or write preference keys and post a hand-built BaseResponseZ, and both
 * paths end in infoLiveData. logout clears the stored token and cached JSON and empties userToken,
 * so later profile calls take the local path. uploadImg sends the avatar as a multipart form with
 * its result in headerBeanLiveData, and loadUserInfo decodes cached JSON into
 * loadUserInfoLiveData.
 */
package com.jalmevik.dalletor.ui.viewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.jalmevik.dalletor.util.Constants
import com.jieli.jl_health_http.model.UserInfo
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.layer.InfoContent
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.util.SignUntil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserInfoViewModel : BaseViewModel<ApiRepository>() {

    /**
     * Receives the result of both getUserInfo and updateInfo, whether it came from the server
     * through requestZ or was built locally, so one observer covers both cases.
     */
    var infoLiveData: MutableLiveData<BaseResponseZ<UserBean>> = MutableLiveData()

    /**
     * 用于个人信息业务
     */
    var userInfoLiveData: MutableLiveData<UserInfo> = MutableLiveData()

    /**
     * 用于退出登录
     */
    var outLiveData: MutableLiveData<BaseResponseZ<String>> = MutableLiveData()

    /**
     * 用于头像
     */
    var headerBeanLiveData: MutableLiveData<BaseResponseZ<UserBean>> = MutableLiveData()

    /**
     * 身体参数和用户头像 保存和更新的状态监听
     */
    var httpStateLiveData: MutableLiveData<Int> = MutableLiveData(-1)

    /**
     * 用于从本地存加载用户数据
     */
    var loadUserInfoLiveData: MutableLiveData<UserBean> = MutableLiveData()

    /**
     * httpStateLiveData starts at -1, a value outside these 0 to 5 codes.
     */
    companion object{
        /**
         * 更新中
         */
        const val HTTP_STATE_UPDATING = 0

        /**
         * 更新失败
         */
        const val HTTP_STATE_UPDATED_ERROR = 2

        /**
         * 更新完成
         */
        const val HTTP_STATE_UPDATED_FINISH = 1

        /**
         * 请求中
         */
        const val HTTP_STATE_REQUESTING = 3

        /**
         * 请求完成
         */
        const val HTTP_STATE_REQUEST_FINISH = 4
        /**
         * 请求失败
         */
        const val HTTP_STATE_REQUEST_ERROR = 5
    }

    /**
     * An empty userToken selects the local branch; otherwise only the token goes into the map,
     * which is sent to getInfo together with its signature.
     */
    fun getUserInfo(){
        val token: String = HealthApplication.userToken
        if (!TextUtils.isEmpty(HealthApplication.userToken)) {
            val parameters = HashMap<String, Any>().apply {
                put("token", token)
            }
            val encryption = SignUntil.sign(parameters)
            requestZ(
                    this,
                    {
                        mRepository.getInfo(
                                parameters,
                                encryption
                        )
                    },
                    infoLiveData
            )
        } else {
            // 未登录时从本地读取用户资料
            val init = SPUtils.getInstance().getBoolean("USER_INFO_INIT", false)
            // With nothing stored yet, this yields init false, an empty nickname and birthday,
            // height and sex 0, weight 50, target weight 0, begin weight 50 and targetSteps from
            // Constants.defaultTargetSteps.
            val nickname = SPUtils.getInstance().getString("USER_INFO_NICKNAME", "")
            val height = SPUtils.getInstance().getInt("USER_INFO_HEIGHT", 0)
            val sex = SPUtils.getInstance().getInt("USER_INFO_SEX", 0)
            val birthday = SPUtils.getInstance().getString("USER_INFO_BIRTHDAY", "")
            val weight = SPUtils.getInstance().getFloat("USER_INFO_WEIGHT", 50F)
            val targetSteps = SPUtils.getInstance().getInt("TARGET_STEPS", Constants.defaultTargetSteps)
            val targetWeight = SPUtils.getInstance().getFloat("TARGET_WEIGHT", 0F)
            val targetWeightBegin = SPUtils.getInstance().getFloat("TARGET_WEIGHT_BEGIN", 50F)
            val userBean = UserBean().apply {
                this.init = init
                this.nickname = nickname
                this.height = height
                this.weight = weight
                this.sex = sex
                this.birthday = birthday
                this.targetSteps = targetSteps
                this.targetWeight = targetWeight
                this.targetWeightBegin = targetWeightBegin
            }
            // The local response carries code 0 and the bean; postValue lets this be called off
            // the main thread.
            val baseResponseZ = BaseResponseZ<UserBean>().apply {
                code = 0
                data = userBean
            }
            infoLiveData.postValue(baseResponseZ)
        }

    }


    /**
     * Same split as getUserInfo: with a token the profile is signed and sent to the server,
     * without one it is written to preferences and echoed back through infoLiveData.
     */
    fun updateInfo(user: InfoContent){
        if (!TextUtils.isEmpty(HealthApplication.userToken)) {
            val parameters = HashMap<String, Any>()
            parameters.put("token", HealthApplication.userToken)
            parameters.put("nickname", user.nickname)
            parameters.put("sex", user.sex)
            parameters.put("birthday", user.birthday)
            parameters.put("height", user.height)
            parameters.put("weight", user.weight)
            parameters.put("targetSteps", user.targetSteps)
            // metricSystem and init are sent as fixed values, not taken from user.
            parameters.put("metricSystem", true)
            parameters.put("init", false)
            parameters.put("temperatureUnit", user.temperatureUnit)
            val encryption = SignUntil.sign(parameters)
            requestZ(this, { mRepository.updateInfo(parameters, encryption) }, infoLiveData)
        } else{
            // These are the keys getUserInfo reads, so a later call without a token returns what
            // is stored here; targetWeightBegin and temperatureUnit go only into the posted bean.
            SPUtils.getInstance().apply {
                put("USER_INFO_INIT", true)
                put("USER_INFO_NICKNAME", user.nickname)
                put("USER_INFO_HEIGHT", user.height)
                put("USER_INFO_WEIGHT", user.weight)
                put("USER_INFO_SEX", user.sex)
                put("USER_INFO_BIRTHDAY", user.birthday)
                put("TARGET_STEPS", user.targetSteps)
                put("TARGET_WEIGHT", user.targetWeight)
            }
            val userBean = UserBean().apply {
                this.id = user.id
                this.nickname = user.nickname
                this.height = user.height
                this.weight = user.weight
                this.birthday = user.birthday
                this.sex = user.sex
                this.targetSteps = user.targetSteps
                this.targetWeight = user.targetWeight
                this.targetWeightBegin = user.targetWeightBegin
                this.temperatureUnit = user.temperatureUnit
                this.init = false
            }
            val baseResponseZ = BaseResponseZ<UserBean>().apply {
                code = 0
                data = userBean
            }
            infoLiveData.postValue(baseResponseZ)
        }
    }


    /**
     * Runs in GlobalScope, so it is not cancelled with this ViewModel, and posts from
     * Dispatchers.IO. Emptying userToken makes later getUserInfo and updateInfo calls take their
     * local branch.
     */
    fun logout(){
        GlobalScope.launch{
            withContext(Dispatchers.IO) {
                SPUtils.getInstance().remove("USER_INFO_JSON")
                SPUtils.getInstance().remove("USER_TOKEN")
                HealthApplication.userToken = ""
                val baseResponseZ = BaseResponseZ<String>().apply {
                    code = 0
                }
                outLiveData.postValue(baseResponseZ)
            }
        }
    }


    /**
     * The form carries type, token and the file, but the signature is computed only over type and
     * token. Both use the same token value t, read once.
     */
    fun uploadImg(path: String) {
        val t = HealthApplication.userToken
        val urls = HashMap<String, Any>()
        //创建一个requestBody
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val file = File(path)
        val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        builder.addFormDataPart("type", "3")
        builder.addFormDataPart("token", t)
        builder.addFormDataPart("file", file.name, body)
        builder.build().let { req ->
            urls["type"] = 3
            urls["token"] = t
            val encryption = SignUntil.sign(urls)
            requestZ(this, { mRepository.uploadAvatar(req.parts, encryption) }, headerBeanLiveData)
        }
    }


    /**
     * When the cached JSON is absent or empty nothing is posted, so loadUserInfoLiveData keeps
     * whatever it held before.
     */
    fun loadUserInfo(){
        val json = SPUtils.getInstance().getString("USER_INFO_JSON")
        if(TextUtils.isEmpty(json)){
            return
        }
        val bean = Gson().fromJson(json, UserBean::class.java)
        loadUserInfoLiveData.postValue(bean)
    }
}
