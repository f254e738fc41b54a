/*
 * Mutable record with two ids, an imgUrl string, the flags diy and own, and three integer prices;
 * zero, "" or false defaults allow construction without arguments.
 */
package com.jalmevik.dalletor.ui.device.bean

data class DailStyleDetailBean(
    var id: Int = 0,
    var recordId: Int = 0,
    var imgUrl: String = "",
    var diy:Boolean = false,
    var priceIntegrate: Int = 0,
    var priceCny: Int = 0,
    var priceUsd: Int = 0,
    var own: Boolean = false,
)
