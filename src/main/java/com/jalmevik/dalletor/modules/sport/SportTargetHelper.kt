package com.jalmevik.dalletor.modules.sport

import com.jalmevik.dalletor.ui.sports.entity.SportTargetBean
import com.jalmevik.dalletor.ui.sports.ui.SportTargetType

/** Tells whether a running sport has reached the target set for its type. */
class SportTargetHelper(private val target: SportTargetBean) {
    /** distance in km, calorie in kcal; false when no target type is set. */
    fun standards(distance: Double, steps: Int, calorie: Double): Boolean = when (target.useTargetType) {
        // A target of zero or less never counts as reached. For example, a 5 km target is met from
        // 5.0 km on.
        SportTargetType.DISTANCE -> target.distanceTarget > 0 && distance >= target.distanceTarget
        SportTargetType.STEP -> target.stepsTarget > 0 && steps >= target.stepsTarget
        SportTargetType.CALORIE -> target.calorieTarget > 0 && calorie >= target.calorieTarget
        else -> false
    }
}
