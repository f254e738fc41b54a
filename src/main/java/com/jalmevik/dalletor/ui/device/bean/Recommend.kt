package com.jalmevik.dalletor.ui.device.bean

/**
 * A dial that the server recommends next to the one in DialDetailBean; none of its fields is read
 * yet.
 */
class Recommend
