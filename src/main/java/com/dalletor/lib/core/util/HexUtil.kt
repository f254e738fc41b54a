package com.dalletor.lib.core.util

/**
 * Hex text of the watch's byte frames, for logs.
 */
object HexUtil {
    /** {0x0A, 0xFF} gives "0AFF"; null or empty gives "". */
    fun bytesToHexString(bytes: ByteArray?): String {
        if (bytes == null) return ""
        val builder = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // "and 0xFF" turns a negative byte such as -1 into 255, so it prints FF and not
            // FFFFFFFF.
            builder.append(String.format("%02X", b.toInt() and 0xFF))
        }
        return builder.toString()
    }
}
