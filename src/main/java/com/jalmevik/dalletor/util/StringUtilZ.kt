/*
 * Formats health values as a number followed by a unit string, turns a minute count into localized
 * hour and minute text, and picks a display name from InfoContent.
 */
package com.jalmevik.dalletor.util

import android.content.Context
import android.text.TextUtils

import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.layer.InfoContent

class StringUtilZ {
    companion object {
        fun setHealth(count: String, unit: String): String {
            return "$count$unit"
        }

        fun setHealth(count: Float, unit: String): String {
            return "$count$unit"
        }

        fun setHealth(count: Int, unit: String): String {
            return "$count$unit"
        }

        /**
         * Splits a minute count into hours and minutes, e.g. 125 gives 2 hours 5 minutes, 120
         * gives hours only, and 0 gives 0 minutes.
         */
        fun setHealth(count: Int, context: Context): String {
            val hour = count / 60
            val minute = count % 60
            return when {
                hour == 0 && minute != 0 -> {
                    "$minute${context.getString(R.string.minute)}"
                }
                hour != 0 && minute != 0 -> {
                    "$hour${context.getString(R.string.hour)}$minute${context.getString(R.string.minute)}"
                }
                hour != 0 -> {
                    "$hour${context.getString(R.string.hour)}"
                }
                else -> {
                    "0${context.getString(R.string.minute)}"
                }
            }
        }

        /**
         * Prefers nickname, then email, and otherwise returns phone even when it is empty or null.
         */
        fun getShowName(): String? {
            return if (!TextUtils.isEmpty(InfoContent.nickname)) {
                InfoContent.nickname
            } else if (!TextUtils.isEmpty(InfoContent.email)) {
                InfoContent.email
            } else {
                InfoContent.phone
            }
        }
    }
}
