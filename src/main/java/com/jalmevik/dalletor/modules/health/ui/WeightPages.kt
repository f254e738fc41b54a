package com.jalmevik.dalletor.modules.health.ui

/**
 * WeightActivity's day, month and year pages and its history screen stand in ui/home under these
 * names; the week page is modules/health/ui/WeightWeekFragment.
 */
typealias WeightDayFragment = com.jalmevik.dalletor.ui.home.WeightDayDetailFragment
/**
 * These aliases add no type: each name is the ui/home class itself everywhere, in is-checks too.
 */
typealias WeightMonthFragment = com.jalmevik.dalletor.ui.home.WeightMonthDetailFragment
typealias WeightYearFragment = com.jalmevik.dalletor.ui.home.WeightYearDetailFragment
typealias WeightRecordActivity = com.jalmevik.dalletor.ui.home.WeightHistoryRecordActivity
