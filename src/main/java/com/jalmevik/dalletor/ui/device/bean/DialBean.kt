/*
 * Holds the same fields as DailStyleDetailBean plus a fileUrl string; every property is mutable
 * with a 0, "" or false default, so a no-argument instance is possible.
 */
package com.jalmevik.dalletor.ui.device.bean

data class DialBean(
    var id: Int = 0,
    var recordId: Int = 0,
    var imgUrl: String = "",
    var fileUrl: String = "",
    var diy:Boolean = false,
    var priceIntegrate: Int = 0,
    var priceCny: Int = 0,
    var priceUsd: Int = 0,
    var own: Boolean = false
)
