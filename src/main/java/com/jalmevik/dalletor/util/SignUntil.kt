package com.jalmevik.dalletor.util

import com.jalmevik.dalletor.mvvm.http.NetConstant
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * The request sign: every parameter as k=v, sorted by key and joined with &, then the app secret,
 * hashed with md5. The values are written with toString, just as the request sends them.
 */
object SignUntil {

    @JvmStatic
    fun sign(map: Map<String, Any>): String {
        // Keys are sorted in natural String order, case-sensitive, so capitals come before small
        // letters. Values are not encoded: {b=2, a=1} gives "a=1&b=2".
        val text = map.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        // The empty string stands in when md5 is unavailable.
        return md5(text + NetConstant.APP_SECRET) ?: ""
    }

    /**
     * Lowercase hex md5 of the UTF-8 bytes; null only when the platform has no md5.
     */
    @JvmStatic
    fun md5(str: String): String? {
        return try {
            // For a Byte, "%02x" adds 256 to negative values, so every byte gives exactly two
            // digits and the result is 32 characters.
            MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }
}
