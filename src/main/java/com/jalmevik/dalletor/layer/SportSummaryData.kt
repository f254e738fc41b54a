/*
 * Bundles the required week date strings with Detail entries, which default to empty.
 */
package com.jalmevik.dalletor.layer

data class SportSummaryData(
    var weekDates: List<String>,
    var details: List<Detail> = emptyList(),
)
