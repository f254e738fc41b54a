/*
 * Holds a user's profile, body measurements, step and weight targets, token and temperature unit,
 * with defaults of empty strings, zero and false.
 */
package com.jalmevik.dalletor.layer

data class Info(
    var account: String = "",
    var avatar: String = "",
    var birthday: String = "",
    var email: String = "",
    var height: Int = 0,
    var id: Int = 0,
    var targetSteps: Int = 0,
    var targetWeight: Float = 0f,
    var targetWeightBegin: Float = 0f,
    var nickname: String = "",
    var phone: String = "",
    var sex: Int = 0,
    var token: String = "",
    var weight: Float = 0f,
    var init: Boolean = false,
    var temperatureUnit: Int = 0
)
