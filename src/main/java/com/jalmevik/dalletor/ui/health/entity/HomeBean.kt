package com.jalmevik.dalletor.ui.health.entity

/**
 * The health tab's cards: the latest value of each kind of health data with the day it was taken
 * ("yyyy-MM-dd", empty when there is none), and today's kind of women's-health day.
 */
data class HomeBean(
    val sleep: HomeSleep = HomeSleep(),
    val hr: HomeHr = HomeHr(),
    val weight: HomeWeight = HomeWeight(),
    val bloodPressure: HomeBloodPressure = HomeBloodPressure(),
    val bloodGlucose: HomeGlucose = HomeGlucose(),
    val bloodOxygen: HomeValue = HomeValue(),
    val homeEcg: HomeValue = HomeValue(),
    val periodBean: HomePeriod = HomePeriod()
)

/** sleepTime in minutes. */
data class HomeSleep(val date: String = "", val sleepTime: Int = 0)

/**
 * hr is the last reading of that day.
 */
data class HomeHr(val date: String = "", val hr: Int = 0)

/**
 * weight is in the user's measure unit, rounded to one decimal.
 */
data class HomeWeight(val date: String = "", val weight: Float = 0f)

/**
 * high and low come from the last reading of that day.
 */
data class HomeBloodPressure(val date: String = "", val high: Int = 0, val low: Int = 0)

/** Blood glucose in mmol/L. */
data class HomeGlucose(val date: String = "", val value: Float = 0f)

/** Blood oxygen (%) or the heart rate of an ECG measurement. */
data class HomeValue(val date: String = "", val value: Int = 0)

/** periodType is a PeriodType value, -1 when women's health is not set up. */
data class HomePeriod(val date: String = "", val periodType: Int = -1)
