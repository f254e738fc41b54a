/*
 * Immutable record of fileUrl, id, imgUrl and name; all four lack defaults and must be supplied.
 */
package com.jalmevik.dalletor.ui.device.bean

data class DialByIdBean(
    val fileUrl: String,
    val id: Int,
    val imgUrl: String,
    val name: String
)
