package com.jalmevik.dalletor.ui.sports.model

import com.jalmevik.dalletor.R

/** The sport models (codes as the watch and the records use them) and what each shows. */
object SportsModel {
    /** Walking, outdoor running, mountain climbing and outdoor cycling: tracked by GPS. */
    fun isOutDoorSport(type: Int): Boolean = type in 41..44

    /** Sports whose pace is shown: the running and walking kinds, indoor and outdoor. */
    fun showPaceSport(type: Int): Boolean = type == 2 || type in 41..44

    /** The outdoor and the indoor sports, in the order the sports tab lists them. */
    val OUTDOOR = intArrayOf(41, 42, 43, 44)
    /**
     * Listing order, not code order. Indoor running (2) and indoor cycling (4) come first.
     */
    val INDOOR = intArrayOf(2, 4, 1, 3, 5, 6, 7, 8, 9, 45, 46, 47)

    /** The sport's name, as the records list names it. */
    fun nameRes(type: Int): Int = when (type) {
        // Any code not listed gets the all-sports name.
        41 -> R.string.sport_walking
        42 -> R.string.sport_outdoor_running
        43 -> R.string.mountain_climbing
        44 -> R.string.home_outdoor_cycling
        1 -> R.string.push_ups
        2 -> R.string.sport_indoor_running
        3 -> R.string.plane_support_sports
        4 -> R.string.home_indoor_cycling
        5 -> R.string.rope_skipping
        6 -> R.string.yoga
        7 -> R.string.battling_rope
        8 -> R.string.sit_ups
        9 -> R.string.elliptical_machine
        45 -> R.string.badminton
        46 -> R.string.basketball
        47 -> R.string.football
        else -> R.string.sports_all
    }
}
