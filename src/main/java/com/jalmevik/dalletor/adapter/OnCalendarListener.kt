package com.jalmevik.dalletor.adapter

/** A day picked in the calendar, as "yyyy-MM-dd". */
interface OnCalendarListener {
    /**
     * Called with the picked day as text in the yyyy-MM-dd form, not as a Date.
     */
    fun onClick(date: String)
}
