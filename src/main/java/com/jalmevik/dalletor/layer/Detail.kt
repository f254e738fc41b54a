/*
 * Pairs an integer type with its value, which is kept as text.
 */
package com.jalmevik.dalletor.layer

data class Detail(
    var type: Int = 0,
    var value: String = ""
)
