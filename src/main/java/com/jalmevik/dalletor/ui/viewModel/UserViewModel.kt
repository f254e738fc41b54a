/*
 * Keeps the signed-in user's profile and the follow and dial-like actions behind LiveData. Every
 * server call starts from tokenMap, adds its own fields, passes the finished map to getSign, and
 * hands the repository call and its LiveData to requestZ. Signed out, getUserInfo and updateInfo
 * never reach the server: they post a code 0 response built from the user HealthApplication keeps.
 * userCall and dialCall differ only in the id key they add.
 */
package com.jalmevik.dalletor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ
import com.jalmevik.dalletor.util.SPUtils

/**
 * The signed-in user: the profile from the server (or, signed out, the one kept on the phone),
 * saving it, signing out, and following users and liking dials.
 */
class UserViewModel : BaseViewModel<ApiRepository>() {
    val infoLiveData = MutableLiveData<BaseResponseZ<UserBean>>()
    val logoutLiveData = MutableLiveData<BaseResponseZ<String>>()
    val followLiveData = MutableLiveData<BaseResponseZ<String>>()
    val cancelFollowLiveData = MutableLiveData<BaseResponseZ<String>>()
    val likeDialLiveData = MutableLiveData<BaseResponseZ<String>>()
    val cancelLikeDialLiveData = MutableLiveData<BaseResponseZ<String>>()

    /**
     * Each call gets a new mutable map, so fields added for one request never carry into another.
     */
    private fun tokenMap() = hashMapOf<String, Any>("token" to HealthApplication.userToken)

    fun getUserInfo() {
        if (!HealthApplication.isLogin()) {
            // No request is made here; setting value rather than posting means this must run on
            // the main thread.
            infoLiveData.value = BaseResponseZ<UserBean>().apply { code = 0; data = HealthApplication.getUser() }
            return
        }
        // The time is recorded only on the signed-in path, just before the request starts.
        HealthApplication.userInfoUpdateTime = System.currentTimeMillis()
        val map = tokenMap()
        requestZ({ mRepository.getInfo(map, getSign(map)) }, infoLiveData)
    }

    /** Signed out, the profile is only kept on the phone. */
    fun updateInfo(user: UserBean) {
        if (!HealthApplication.isLogin()) {
            HealthApplication.setUser(user)
            // The user is saved with setUser before it is posted, so a later signed-out
            // getUserInfo returns these edits.
            infoLiveData.value = BaseResponseZ<UserBean>().apply { code = 0; data = user }
            return
        }
        val map = tokenMap()
        map["nickname"] = user.nickname
        map["sex"] = user.sex
        map["birthday"] = user.birthday
        map["height"] = user.height
        map["weight"] = user.weight
        map["targetSteps"] = user.targetSteps
        map["temperatureUnit"] = user.temperatureUnit
        // getSign receives the map once all seven profile fields are in it, and the same map goes
        // to updateInfo.
        requestZ({ mRepository.updateInfo(map, getSign(map)) }, infoLiveData)
    }

    /** Ends the session on the server; the screen then forgets it on the phone. */
    fun logout() {
        val map = tokenMap()
        // The stored profile JSON is removed before the request starts, so it is gone even if the
        // logout call fails.
        SPUtils.getInstance().remove("USER_INFO_JSON")
        requestZ({ mRepository.logout(map, getSign(map)) }, logoutLiveData)
    }

    fun follow(userId: Int) = userCall(userId, followLiveData) { m, s -> mRepository.follow(m, s) }

    fun cancelFollow(userId: Int) = userCall(userId, cancelFollowLiveData) { m, s -> mRepository.cancelFollow(m, s) }

    fun likeDial(dialId: Int) = dialCall(dialId, likeDialLiveData) { m, s -> mRepository.likeDial(m, s) }

    fun cancelLikeDial(dialId: Int) = dialCall(dialId, cancelLikeDialLiveData) { m, s -> mRepository.cancelLikeDial(m, s) }

    /**
     * The id goes into a fresh token map, and call is a suspend function invoked inside requestZ's
     * block with that map and its sign.
     */
    private fun userCall(userId: Int, liveData: MutableLiveData<BaseResponseZ<String>>, call: suspend (Map<String, Any>, String) -> BaseResponseZ<String>) {
        val map = tokenMap()
        map["userId"] = userId
        requestZ({ call(map, getSign(map)) }, liveData)
    }

    private fun dialCall(dialId: Int, liveData: MutableLiveData<BaseResponseZ<String>>, call: suspend (Map<String, Any>, String) -> BaseResponseZ<String>) {
        val map = tokenMap()
        map["dialId"] = dialId
        requestZ({ call(map, getSign(map)) }, liveData)
    }
}
