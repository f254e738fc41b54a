package com.jalmevik.dalletor.modules.integral.bean

/** The user's points: the balance, what was earned and spent in all, and the entries of one page. */
data class IntegralRecordBean(
    val balance: Int,
    val totalIncome: Int,
    val totalConsume: Int,
    val list: MutableList<IntegralItemBean>
)

/** One entry: value is positive when points were earned, negative when spent. */
data class IntegralItemBean(val id: Int, val title: String, val value: Int, val time: String)
