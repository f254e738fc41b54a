package com.jalmevik.dalletor.util

import java.security.MessageDigest

/**
 * The request sign: md5 of the parameters sorted by key, as k=v joined with &, then the app secret.
 */
object SignUntil {
    private const val APP_SECRET = "dalletor-app-secret"

    @JvmStatic
    fun sign(map: Map<String, Any>): String =
        md5(map.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" } + APP_SECRET)!!

    /** Lowercase hex md5 of the UTF-8 text. */
    @JvmStatic
    fun md5(str: String): String? = MessageDigest.getInstance("MD5").digest(str.toByteArray())
        .joinToString("") { "%02x".format(it) }
}
