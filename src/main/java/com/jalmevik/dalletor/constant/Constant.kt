/*
 * Holds ad identifier strings as compile-time constants under AdId, reachable without creating any
 * instance.
 */
package com.jalmevik.dalletor.constant

object Constant {
    object AdId {
        const val BANNER_ID = "BANNER_UNIT_ID_PLACEHOLDER"
        const val INITIALIZE_ID = "APP_ID_PLACEHOLDER"
        const val REWARDED_ID = "REWARDED_UNIT_ID_PLACEHOLDER"
        const val SPLASH_ID = "SPLASH_UNIT_ID_PLACEHOLDER"
    }
}
