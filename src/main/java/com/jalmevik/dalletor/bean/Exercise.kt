/*
 * Immutable record of distance, calorie, date and integer type, nested in HomeInfoBean.
 */
package com.jalmevik.dalletor.bean

data class Exercise(
    val calorie: Double,
    val date: String,
    val distance: Double,
    val type: Int
)
