package com.jalmevik.dalletor.bean

/** A sport (model code and its name) as the sport type chooser lists it. */
data class SportProjSortBean(val type: Int, val name: String)
