/*
 * Holds one dial's details as immutable values: prices, install count, ownership flag,
 * recommendations and positioned files, with data-class equality and copy.
 */
package com.jalmevik.dalletor.ui.device.bean

data class DialDetailBean(
    val author: String,
    val date: String,
    val dialId: Int,
    val fileUrl: String,
    val id: Int,
    val imgUrl: String,
    val installNumber: Int,
    val integrateBalance: Int,
    val name: String,
    val own: Boolean,
    val priceCny: Int,
    val priceIntegrate: Int,
    val priceUsd: Int,
    val recommendList: List<Recommend>,
    val size: String,
    val moneyType: Int,
    val files: List<File>,
)
