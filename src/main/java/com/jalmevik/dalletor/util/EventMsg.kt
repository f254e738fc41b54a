/*
 * Collects event message string constants in one place for lookup.
 */
package com.jalmevik.dalletor.util

class EventMsg {
    companion object {
        //这个手环的事件消息 请写在这里 以便于查找
        const val REFRESH_DEVICE_STEP_NOW = "REFRESH_DEVICE_STEP_NOW"

    }
}
