package com.jalmevik.dalletor.util

/**
 * Calories (kcal) of a sport, by the sport's model code and the user's weight in kg, from what the
 * model is measured by: its time, its steps or its distance.
 */
class SportsCalculate {
    /** MET of each model: push-ups 1, planks 3, indoor cycling 4, yoga 6, … (time-measured ones). */
    private fun met(model: Int): Double = when (model) {
        // Codes not listed use MET 4.0. 3600 s of yoga at 60 kg gives 2.5 × 60 × 1 = 150 kcal.
        1 -> 3.8     // push-ups
        3 -> 3.0     // plank
        4 -> 6.8     // indoor cycling
        6 -> 2.5     // yoga
        else -> 4.0
    }

    /** kcal = MET × kg × hours. */
    fun getCalorieByTime(model: Int, weight: Float, seconds: Int): Double =
        met(model) * weight * seconds / 3600.0

    /** kcal per step and kg for step-measured sports (running, rope, ball games …). */
    fun getCalorieBySteps(model: Int, weight: Float, steps: Int): Double {
        val perStepKg = when (model) {
            2 -> 0.00075       // indoor running
            5 -> 0.0006        // rope skipping
            else -> 0.0005
        }
        // 10000 steps at 70 kg with the default factor gives 0.0005 × 70 × 10000 = 350 kcal.
        return perStepKg * weight * steps
    }

    /** kcal per km and kg for distance-measured sports: walking, running, climbing, cycling. */
    fun getCalorieByDistance(model: Int, weight: Float, km: Float): Double {
        val perKmKg = when (model) {
            41 -> 0.8      // walking
            42 -> 1.036    // outdoor running
            43 -> 1.5      // mountain climbing
            44 -> 0.3      // outdoor cycling
            else -> 1.0
        }
        // 5 km of outdoor running at 60 kg gives 1.036 × 60 × 5 = 310.8 kcal.
        return perKmKg * weight * km
    }
}
