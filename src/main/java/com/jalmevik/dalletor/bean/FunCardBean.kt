/*
 * Wraps a single integer type, so two instances are equal exactly when their types match.
 */
package com.jalmevik.dalletor.bean

data class FunCardBean(
    val type: Int
)
