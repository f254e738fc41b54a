package com.jalmevik.dalletor.util

object HexUtil {
    /** The bytes of a watch frame as a list of hex values, e.g. "[0A, FF]", for logs. */
    fun byteToArray(bytes: ByteArray?): String {
        if (bytes == null) return "[]"
        // Masking with 0xFF keeps negative bytes to two digits: -1 prints "FF", not "FFFFFFFF".
        return bytes.joinToString(", ", "[", "]") { String.format("%02X", it.toInt() and 0xFF) }
    }
}
