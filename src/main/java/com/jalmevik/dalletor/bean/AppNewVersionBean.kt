/*
 * Mutable record holding an id, versionName, content text and fileUrl.
 */
package com.jalmevik.dalletor.bean

data class AppNewVersionBean(
    var id: Int,
    var versionName: String,
    var content: String,
    var fileUrl: String
)
