package com.jalmevik.dalletor.tool.watch.parse

/**
 * Reads one byte of a watch frame as an unsigned number, optionally shifted left to be the high
 * byte of a wider value: parse(0x07, 8) + parse(0xE8) is 2024.
 */
class DataParse {

    /**
     * The 0xFF mask keeps 0x80..0xFF as 128..255 instead of negative numbers.
     */
    fun parse(byte: Byte): Int = byte.toInt() and 0xFF

    fun parse(byte: Byte, shift: Int): Int = parse(byte) shl shift
}
