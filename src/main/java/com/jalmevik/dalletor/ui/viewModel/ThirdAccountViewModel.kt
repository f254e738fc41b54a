/*
 * Sends third-party account login, binding and list requests to the server through ApiRepository,
 * each as a signed parameter map. requestZ delivers each BaseResponseZ result into one of three
 * LiveData fields. Login and bind build the same nine-key map from a type and a ThridAccountLogin
 * bean. They differ only in the repository method and the target LiveData, and both results carry
 * a UserBean. The list request sends an empty map.
 */
package com.jalmevik.dalletor.ui.viewModel

import androidx.lifecycle.MutableLiveData

import com.jalmevik.dalletor.bean.ThirdAccountBean
import com.jalmevik.dalletor.bean.ThridAccountLogin
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ

class ThirdAccountViewModel : BaseViewModel<ApiRepository>() {
    @JvmField
    var thirdAccountLiveData = MutableLiveData<BaseResponseZ<UserBean>>()
    @JvmField
    var thirdAccountListLiveData = MutableLiveData<BaseResponseZ<ThirdAccountBean>>()
    @JvmField
    var bindThirdAccountLiveData = MutableLiveData<BaseResponseZ<UserBean>>()


    fun loginThirdAccount(type: String, bean: ThridAccountLogin) {
        val params = HashMap<String, Any>().apply {
            this["type"] = type
            this["openId"] = bean.openId
            this["nickname"] = bean.nickname
            this["avatar"] = bean.avatar
            this["sex"] = bean.sex
            this["country"] = bean.country
            this["province"] = bean.province
            this["city"] = bean.city
            this["email"] = bean.email
        }
        val sign = getSign(params)
        requestZ(this, {
            mRepository.thirdAccountLogin(params, sign)
        }, thirdAccountLiveData)
    }

    fun getThirdAccountList() {
        // The map is empty but still goes through getSign, so the list request carries a sign like
        // the other two.
        val params = HashMap<String, Any>()
        val sign = getSign(params)
        requestZ(this, {
            mRepository.getThirdAccountList(params, sign)
        }, thirdAccountListLiveData)
    }

    fun bindThirdAccount(type: String, bean: ThridAccountLogin) {
        val params = HashMap<String, Any>().apply {
            this["type"] = type
            this["openId"] = bean.openId
            this["nickname"] = bean.nickname
            this["avatar"] = bean.avatar
            this["sex"] = bean.sex
            this["country"] = bean.country
            this["province"] = bean.province
            this["city"] = bean.city
            this["email"] = bean.email
        }
        val sign = getSign(params)
        requestZ(this, {
            mRepository.bindThirdAccount(params, sign)
        }, bindThirdAccountLiveData)
    }

}
