/*
 * Pairs a position with a file URL; its name clashes with java.io.File when both are imported.
 */
package com.jalmevik.dalletor.ui.device.bean

data class File(
    val position: Int,
    val fileUrl: String
)
