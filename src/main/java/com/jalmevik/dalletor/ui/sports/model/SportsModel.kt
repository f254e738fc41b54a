package com.jalmevik.dalletor.ui.sports.model

/** The sport models (codes as the watch and the records use them) and what each shows. */
object SportsModel {
    /** Walking, outdoor running, climbing and outdoor cycling: tracked by GPS. */
    fun isOutDoorSport(type: Int): Boolean = type in 41..44

    /** Sports whose pace is shown: the running and walking kinds, indoor and outdoor. */
    fun showPaceSport(type: Int): Boolean = type == 2 || type in 41..44
}
