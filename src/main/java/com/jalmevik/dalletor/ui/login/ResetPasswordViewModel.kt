/*
 * Sends a password reset request by email code, hashing the new password to lowercase MD5 and
 * signing the fields the same way as registration. The reset result goes to resetLiveData through
 * requestZ.
 */
package com.jalmevik.dalletor.ui.login

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.util.SignUntil
import java.util.Locale

class ResetPasswordViewModel: BaseViewModel<ApiRepository>() {

    companion object{
        const val STATE_INPUT_SMS_CODE = 0
        const val STATE_CHECK_SMS_CODE = 1
        const val STATE_INPUT_PASSWORD = 2
        const val STATE_RESET_PASSWORD = 3
        const val STATE_RESET_PASSWORD_FINISH = 4
    }

    @JvmField
    var resetLiveData: MutableLiveData<BaseResponseZ<UserBean>> = MutableLiveData()

    fun resetNewPassword(mail: String, code: String, pwd: String){
        val map = HashMap<String,Any>()
        map["email"]=mail
        map["code"]=code
        // Only the hash is sent, never the raw password.
        map["newPassword"] = SignUntil.md5(pwd)!!.lowercase(Locale.ENGLISH)
        // Computed after all three fields are in the map, so the sign covers exactly what is sent.
        val sign = getSign(map)
        requestZ({ mRepository.resetPasswordByEmail(map,sign) }, resetLiveData)
    }

}
