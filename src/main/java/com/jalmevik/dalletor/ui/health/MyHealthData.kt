package com.jalmevik.dalletor.ui.health

/** The user's latest health figures as the server keeps them (0 for a kind never uploaded). */
data class MyHealthData(
    val heartRate: Int = 0,
    val bloodPressureHigh: Int = 0,
    val bloodPressureLow: Int = 0,
    val bloodOxygen: Int = 0,
    val sleepMinute: Int = 0,
    val weight: Float = 0f,
    val bloodGlucose: Float = 0f
)
