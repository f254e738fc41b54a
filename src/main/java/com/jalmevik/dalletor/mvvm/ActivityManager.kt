package com.jalmevik.dalletor.mvvm

import android.app.Activity
import java.util.Stack

/**
 * The stack of open activities, added in onCreate and removed in onDestroy.
 */
class ActivityManager private constructor() {
    private val activities = Stack<Activity>()

    /** The activity created last that is still open. */
    val currentActivity: Activity
        get() = activities.lastElement()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        private val instance = ActivityManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
