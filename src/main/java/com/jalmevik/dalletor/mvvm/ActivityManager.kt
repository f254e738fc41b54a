package com.jalmevik.dalletor.mvvm

import android.app.Activity
import java.util.Stack

/**
 * The stack of open activities, added in onCreate and removed in onDestroy.
 */
class ActivityManager private constructor() {
    /** The open activities, oldest first. */
    val activities = Stack<Activity>()

    /** The activity created last that is still open. */
    val currentActivity: Activity
        get() = activities.lastElement()

    /**
     * Pushes on top, so currentActivity is the newest. With nothing open, currentActivity throws,
     * as Stack.lastElement does on an empty stack.
     */
    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    /**
     * Removes the first occurrence wherever it sits, not only the top.
     */
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /** The same as currentActivity. */
    val topActivity: Activity
        get() = currentActivity

    /** Takes a finished activity off the stack (as onDestroy does later). */
    fun popActivity(activity: Activity) = removeActivity(activity)

    companion object {
        private val instance = ActivityManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
