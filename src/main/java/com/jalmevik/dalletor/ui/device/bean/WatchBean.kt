package com.jalmevik.dalletor.ui.device.bean

/** A dial of the watch market (WatchMarketActivity): its id, name, picture and the dial's file. */
data class WatchBean(
    var id: Int = 0,
    var name: String = "",
    var imgUrl: String = "",
    var fileUrl: String = ""
)
