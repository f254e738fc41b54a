package com.jalmevik.dalletor.ui.device.bean

/**
 * One day of the forecast that the server answers; WeatherViewModel sends each day to the watch.
 */
data class WeatherInfo(
    var date: String = "",
    var type: Int = 0,
    var temperatureHigh: Int = 0,
    var temperatureLow: Int = 0,
    var temperature: Int = 0,
    var rainfall: Int = 0,
    var windDirection: Int = 0,
    var windSpeed: Int = 0,
    var humidity: Int = 0
)
