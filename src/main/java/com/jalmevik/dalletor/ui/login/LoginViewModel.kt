/*
 * Handles the login and account screens. Each public request method puts its fields into a map,
 * passes the finished map to getSign, and hands the repository call to requestZ, which posts the
 * response into that method's own LiveData for the UI to observe. Phone and email logins first
 * save the entered identifier under KEY_LOGIN_MOBILE in shared preferences. getCacheInputNumber
 * later reads it back and falls back to KEY_CACHE_MOBILE. Every password field is sent as a
 * lowercased MD5 digest.
 */
package com.jalmevik.dalletor.ui.login

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jieli.component.utils.PreferencesHelper
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.bean.RandomAccountBean
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.ui.login.bean.LoginMsg
import com.jalmevik.dalletor.util.SignUntil
import java.util.Locale

class LoginViewModel : BaseViewModel<ApiRepository>() {
    //登录 响应 json
    @JvmField
    var loginPhoneLiveData = MutableLiveData<BaseResponseZ<UserBean>>()
    @JvmField
    var loginEmailLiveData = MutableLiveData<BaseResponseZ<UserBean>>()

    //登录 响应 json
    @JvmField
    var signInByPhoneIdLiveData = MutableLiveData<BaseResponseZ<UserBean>>()
    var signInByAccountLiveData = MutableLiveData<BaseResponseZ<UserBean>>()

    //是否已登录
    @JvmField
    var loginMsgMutableLiveData = MutableLiveData(LoginMsg())

    //登录，验证码 响应 json
    var sendSignInSmsCodeLiveData = MutableLiveData<BaseResponseZ<String>>()

    //获取 随机账户 响应 json
    var getRandomAccountLiveData = MutableLiveData<BaseResponseZ<RandomAccountBean>>()

    //账号注册
    var accountRegisterLiveData = MutableLiveData<BaseResponseZ<UserBean>>()



    /**
     * 发送手机号验证码
     */
    fun sendSignInSmsCode(phoneNumber: String) {
        val map: HashMap<String, Any> = HashMap()
        map["type"] = 1
        map["countryCode"] = 86
        map["phone"] = phoneNumber
        // getSign is called only once the map holds every field, so it receives the complete
        // request.
        val sign = getSign(map)
        requestZ({ mRepository.send(map, sign) }, sendSignInSmsCodeLiveData)
    }


    /**
     * 登录
     */
    fun loginPhone(mobile: String, code: String) {
        // The mobile number is saved before the request is sent, so it stays cached even if the
        // login fails.
        PreferencesHelper.putStringValue(HealthApplication.getAppViewModel().application, KEY_LOGIN_MOBILE, mobile)
        val map: HashMap<String, Any> = HashMap()
        map["countryCode"] = 86
        map["phone"] = mobile
        map["code"] = code
        val sign = getSign(map)
        requestZ({ mRepository.loginPhone(map, sign) }, loginPhoneLiveData)
    }

    /**
     * 登录
     */
    fun loginEmail(account: String, password: String) {
        PreferencesHelper.putStringValue(HealthApplication.getAppViewModel().application, KEY_LOGIN_MOBILE, account)
        val map: HashMap<String, Any> = HashMap()
        map["email"] = account
        // The `!!` throws if md5 returns null. Using Locale.ENGLISH keeps the lowercasing the same
        // on every device, so a Turkish locale cannot change how letters are cased.
        map["password"] = SignUntil.md5(password)!!.lowercase(Locale.ENGLISH)
        val sign = getSign(map)
        requestZ({ mRepository.loginEmail(map, sign) }, loginEmailLiveData)
    }


    /**
     * 登录（phoneId）
     */
    fun signByPhoneId(phoneId: String) {
        val map: HashMap<String, Any> = HashMap()
        map["phoneId"] = phoneId
        val sign = getSign(map)
        requestZ({ mRepository.signInByPhoneId(map, sign) }, signInByPhoneIdLiveData)
    }


    /**
     * 登录（account）
     */
    fun signByAccount(account: String, password:
    String) {
        val map: HashMap<String, Any> = HashMap()
        map["account"] = account
        map["password"] = SignUntil.md5(password)!!.lowercase(Locale.ENGLISH)
        val sign = getSign(map)
        requestZ({ mRepository.signInByAccount(map, sign) }, signInByAccountLiveData)
    }


    /**
     * 获取随即账号
     */
    fun getRandomAccount() {
        val map: HashMap<String, Any> = HashMap()
        // The request has no fields, but the empty map is still passed through getSign.
        val sign = getSign(map)
        requestZ({ mRepository.getRandomAccount(map, sign) }, getRandomAccountLiveData)
    }

    /**
     * 注册账号
     */
    fun accountRegister(account: String, password: String) {
        val map: HashMap<String, Any> = HashMap()
        map["account"] = account
        map["password"] = SignUntil.md5(password)!!.lowercase(Locale.ENGLISH)
        val sign = getSign(map)
        requestZ({ mRepository.accountRegister(map, sign) }, accountRegisterLiveData)
    }






    fun getCacheInputNumber(): String? {
        var inputNumber = PreferencesHelper.getSharedPreferences(
                HealthApplication.getAppViewModel().application).getString(
                KEY_LOGIN_MOBILE, ""
        )
        // isEmpty is true for both null and "", so the login key is missing or blank in either
        // case and the older cache key is read instead.
        if (TextUtils.isEmpty(inputNumber)) {
            inputNumber = PreferencesHelper.getSharedPreferences(
                    HealthApplication.getAppViewModel().application).getString(
                    KEY_CACHE_MOBILE, ""
            )
        }
        return inputNumber
    }

    private fun isLogin(): Boolean {
        // The LiveData starts with a LoginMsg, so the value is non-null unless something sets it
        // to null. A state of 1 counts as logged in.
        return loginMsgMutableLiveData.value!!.state==1
    }

    //get cache key-value
    companion object {
        /**
         * KEY_CACHE_MOBILE is public so other code can write it. KEY_LOGIN_MOBILE is private and
         * is written only by loginPhone and loginEmail.
         */
        const val KEY_CACHE_MOBILE = "KEY_CACHE_MOBILE"
        private const val KEY_LOGIN_MOBILE = "KEY_LOGIN_MOBILE"
    }
}
