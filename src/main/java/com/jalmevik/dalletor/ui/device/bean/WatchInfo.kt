package com.jalmevik.dalletor.ui.device.bean

/**
 * A watch face on the watch: its name as the watch keeps it ("WATCH5") and its path there
 * ("/WATCH5").
 */
data class WatchInfo(var name: String, var path: String)
