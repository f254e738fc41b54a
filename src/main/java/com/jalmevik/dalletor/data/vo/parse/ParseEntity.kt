package com.jalmevik.dalletor.data.vo.parse

/** One value read from a health record, at time (milliseconds). */
data class ParseEntity(val time: Long, val value: Double)
