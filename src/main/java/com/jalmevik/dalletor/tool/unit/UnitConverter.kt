package com.jalmevik.dalletor.tool.unit

/**
 * A unit of measure for one quantity: its symbol and the conversion of a metric value into it.
 * The measure unit setting is 0 for metric and 1 for imperial (HealthApplication.measureUnit).
 */
class UnitConverter(private val symbol: String, private val factor: Double) {
    fun unit(): String = symbol

    /** A value in the metric unit of the quantity, converted into this unit. */
    fun value(metricValue: Double): Double = metricValue * factor

    companion object {
        const val METRIC = 0
        const val IMPERIAL = 1
    }
}
