package com.jalmevik.dalletor.ui.sports.model

/** One figure of a sport's detail list: icon resource, title, value and unit. */
data class SportsInfoItem(val id: Int, val title: String, val value: String, val unit: String)

/** One kilometre's bar of the pace chart: which km, bar length in percent, pace text. */
data class SportPaceChartData(val km: Int, val progress: Double, val pace: String)
