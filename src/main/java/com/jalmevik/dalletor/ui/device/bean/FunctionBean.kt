package com.jalmevik.dalletor.ui.device.bean

/**
 * One entry of a function list: the device tab's feature lists (id, name, icon, showPoint: an entry
 * with news) and the home page's cards, which show a date and up to two values with their units.
 */
data class FunctionBean(
    var id: Int = 0,
    var name: String = "",
    var icon: Int = 0,
    var showPoint: Boolean = false,
    var date: String = "",
    var num1: String = "",
    var unit1: String = "",
    var num2: String = "",
    var unit2: String = ""
)
