package com.jalmevik.dalletor.data.entity

/**
 * A health record as the watch hands it over: its raw bytes and the version of their format,
 * which picks the parser (data/vo/parse, e.g. WeightParserImpl).
 */
class HealthEntity(var data: ByteArray? = null, var version: Int = 0)
