/*
 * Mutable holder for a state code and a progress value.
 */
package com.jalmevik.dalletor.ui.device.bean

data class WatchDownBean(var state:Int=0,var process:Int=0)
