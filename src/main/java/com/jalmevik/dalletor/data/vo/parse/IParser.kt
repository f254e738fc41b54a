package com.jalmevik.dalletor.data.vo.parse

import com.jalmevik.dalletor.data.entity.HealthEntity

/** Reads one health record of one format version into its values. */
interface IParser<T> {
    /**
     * One record can yield several values, so a list comes back, possibly empty.
     */
    fun parse(entity: HealthEntity): List<T>
}
