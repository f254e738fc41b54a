/*
 * Immutable record for one dial order: dial and watch ids, watch name, payment type, integer price
 * and time text.
 */
package com.jalmevik.dalletor.bean

data class DialOrdersBean(
    val dialId: Int,
    val id: Int,
    val imgUrl: String,
    val payType: Int,
    val price: Int,
    val time: String,
    val watchId: Int,
    val watchName: String
)
