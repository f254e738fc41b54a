/*
 * Holds an id, a name and a list of DailStyleDetailBean entries; each property is mutable and
 * defaults to 0, "" or an empty list.
 */
package com.jalmevik.dalletor.ui.device.bean

data class DailStyleBean(
    var id: Int = 0,
    var name: String = "",
    var list: List<DailStyleDetailBean> = listOf()
)
