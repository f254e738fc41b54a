/*
 * Mutable holder that pairs a list of date strings with a list of SportSummaryDetail entries.
 */
package com.jalmevik.dalletor.ui.sports.entity

class SportSummaryBean {
    var dates:MutableList<String> = mutableListOf()
    var details:MutableList<SportSummaryDetail> = mutableListOf()
}
