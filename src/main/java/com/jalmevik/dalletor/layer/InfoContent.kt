/*
 * Keeps the signed-in user's profile in memory as one shared object. The session token is also
 * copied into the file-level topToken. setInfo copies the fields from a UserBean, saves the token
 * under the "tokenTop" key through SPUtils, and then passes the bean to HealthApplication.setUser.
 * clean resets each field to its default and writes an empty token under the same key.
 */
package com.jalmevik.dalletor.layer

import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.util.SPUtils

/**
 * Declared outside InfoContent, so callers can read the token without going through the object.
 * Here only setInfo and clean assign it.
 */
var topToken : String =""
object InfoContent {
    var account: String = ""
    var avatar: String = ""
    var birthday: String = ""
    var email: String = ""
    var height: Int = 0
    var id: Int = 0
    var targetSteps: Int = 0
    var targetWeight: Float = 0f
    var targetWeightBegin: Float = 0f
    var nickname: String = ""
    var phone: String = ""

    var sex: Int = 0
    var token: String = ""
    var weight: Float = 0f
    var init :Boolean =false
    var temperatureUnit:Int =0

    fun setInfo(info: UserBean){
        this.account = info.account
        this.avatar = info.avatar
        this.birthday = info.birthday
        this.height = info.height
        this.id = info.id
        this.phone = info.phone
        this.nickname = info.nickname
        this.sex = info.sex
        this.token = info.token
        this.weight = info.weight
        this.email = info.email
        this.init =info.init
        this.temperatureUnit =info.temperatureUnit
        // Must stay after the token copy above, because it reads this.token and not info.token.
        topToken =this.token
        this.targetWeight =info.targetWeight
        this.targetWeightBegin =info.targetWeightBegin
        this.targetSteps =info.targetSteps

        SPUtils.getInstance().put("tokenTop", topToken)
        HealthApplication.setUser(info)
    }

    fun clean(){
        topToken =""
        SPUtils.getInstance().put("tokenTop", topToken)
        this.account = ""
        this.avatar = ""
        this.birthday = ""
        this.email = ""
        this.height = 0
        this.id = 0
        this.targetSteps = 0
        this.targetWeight = 0f
        this.targetWeightBegin = 0f
        this.nickname = ""
        this.phone = ""

        this.sex = 0
        this.token = ""
        this.weight = 0f
        this.init =false
        this.temperatureUnit =0
    }



}
