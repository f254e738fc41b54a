package com.jalmevik.dalletor.modules.sport

/** What the outdoor sport screen asks of its bound service. */
interface IOutSportBinder {
    /**
     * Read-only to the screen; only the binder sets it.
     */
    val isRunning: Boolean
    /** The track so far. */
    val locations: List<LatLng>
    fun iPause()
    fun iResume()
    /** Stores the record; the service then broadcasts "…sport.receive.done". */
    fun iFinish()
    /** Drops the sport and everything stored for it. */
    fun iGiveUp()
}
