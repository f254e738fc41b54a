package com.dalletor.lib.core.util

/**
 * Bit tests on the watch's feature bytes.
 */
object BytesUtil {
    /**
     * Whether bit [position] of [value] is 1, counting from 1 at the lowest bit: for 0x05,
     * positions 1 and 3 are set.
     */
    fun judgeBitDataIsOne(value: Int, position: Int): Boolean {
        // Int shifts take the count mod 32, so positions outside 1..32 are turned away instead of
        // wrapping.
        if (position < 1 || position > 32) return false
        return (value shr (position - 1)) and 1 == 1
    }
}
