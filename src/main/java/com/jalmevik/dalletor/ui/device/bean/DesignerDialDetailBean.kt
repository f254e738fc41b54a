/*
 * Immutable record with no defaults, so every field, including fileSize (held as a String), must
 * be passed to the constructor.
 */
package com.jalmevik.dalletor.ui.device.bean

data class DesignerDialDetailBean(
    val author: String,
    val fileSize: String,
    val fileUrl: String,
    val id: Int,
    val imgUrl: String,
    val nameCn: String,
    val nameEn: String
)
