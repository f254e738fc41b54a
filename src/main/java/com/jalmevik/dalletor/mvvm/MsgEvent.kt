package com.jalmevik.dalletor.mvvm

/**
 * A message on the RxBus: an event number and named values.
 */
class MsgEvent(var event: Int = 0) {
    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    /**
     * Returns null both for a missing key and for a key stored with null.
     */
    operator fun get(key: String): Any? = values[key]
}
