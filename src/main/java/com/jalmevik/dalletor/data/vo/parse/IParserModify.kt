package com.jalmevik.dalletor.data.vo.parse

import com.jalmevik.dalletor.data.entity.HealthEntity

/** Reads health records of any version, each by the parser of its version, into one list. */
interface IParserModify<T> {
    /**
     * One call may mix records of different versions; one list comes back for all.
     */
    fun parse(list: List<HealthEntity>): List<T>
}
