package com.jalmevik.dalletor.ui.sports.ui

/** What a sport target counts, as kept in SportTargetEntity.useTargetType (0 means no target). */
object SportTargetType {
    /**
     * Each value picks the SportTargetEntity field SportsFragment offers: distanceTarget,
     * stepsTarget or calorieTarget.
     */
    const val DISTANCE = 1
    const val STEP = 2
    const val CALORIE = 3
}
