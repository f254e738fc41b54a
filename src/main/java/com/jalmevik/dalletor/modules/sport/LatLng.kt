package com.jalmevik.dalletor.modules.sport

/** A point of an outdoor sport's track, in degrees. */
data class LatLng(val latitude: Double, val longitude: Double)
