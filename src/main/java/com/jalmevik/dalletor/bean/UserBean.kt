/*
 * Holds one user's profile, targets, settings and social counts as a mutable value object; every
 * property has a default, so it can be built empty and filled in later.
 */
package com.jalmevik.dalletor.bean

/**
 * Generated equality, hashing and copy cover every listed property, token included.
 */
data class UserBean(
    var account: String = "",
    var avatar: String = "",
    var birthday: String = "",
    var email: String = "",
    var height: Int = 0,
    var id: Int = 0,
    var targetSteps: Int = 0,
    var targetWeight: Float = 0f,
    var targetWeightBegin: Float = 0f,
    var nickname: String = "",//昵称
    var phone: String = "",
    var sex: Int = 0,
    var token: String = "",
    var weight: Float = 0f,
    var init: Boolean = false,
    var temperatureUnit: Int = 0,//温度单位
    var balanceIntegrate: Int = 0,//用户积分
    var signature: String = "",//个性签名
    var coverUrl:String = "",//个人界面背景图
    var likeNumber:Int = 0,//点赞数量
    var followNumber:Int = 0,//关注数量
    var fansNumber:Int = 0,//粉丝数量

)
