/*
 * Pairs an info string with an integer type code, both read-only.
 */
package com.jalmevik.dalletor.bean

data class PaypalOrderBean(
    val info: String,
    val type: Int
)
