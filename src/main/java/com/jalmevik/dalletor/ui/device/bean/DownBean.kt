/*
 * Two mutable Int fields, both defaulting to 0, so one instance can be updated in place.
 */
package com.jalmevik.dalletor.ui.device.bean

data class DownBean(var state: Int = 0, var process: Int = 0)
