/*
 * Immutable details with file and image URLs, ownership, three prices and a record id.
 */
package com.jalmevik.dalletor.ui.device.bean

data class DiyDetailBean(
    val fileUrl: String,
    val id: Int,
    val imgUrl: String,
    val name: String,
    val own: Boolean,
    val priceCny: Int,
    val priceIntegrate: Int,
    val priceUsd: Int,
    val recordId: Int
)
