/*
 * Immutable record pairing an integer versionCode with a string versionName, plus filePath and
 * remark.
 */
package com.jalmevik.dalletor.bean

data class FirmwareVersionBean(
    val filePath: String,
    val id: Int,
    val remark: String,
    val versionCode: Int,
    val versionName: String
)
