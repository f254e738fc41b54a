/*
 * Keeps one boolean per watch function in the SPUtils preferences, under the key "WATCH_FUNC_"
 * plus a fixed name, so the flags outlive the app process. Every property reads and writes through
 * the two private helpers, so all flags share that prefix and that store.
 */
package com.jalmevik.dalletor.data.sp

import com.jalmevik.dalletor.util.SPUtils

/**
 * The functions the bound watch says it has (its function list, read by WearParse).
 */
object SPWatchFunc {
    /**
     * Fetched from SPUtils.getInstance() on each access instead of being held in a field.
     */
    private val sp get() = SPUtils.getInstance()

    /**
     * get and set build the key the same way; if one changed its prefix, a flag written by set
     * would no longer be read back by get.
     */
    private fun get(key: String) = sp.getBoolean("WATCH_FUNC_$key")
    private fun set(key: String, value: Boolean) = sp.put("WATCH_FUNC_$key", value)

    var powerOnImage: Boolean
        get() = get("POWER_ON_IMAGE")
        set(value) = set("POWER_ON_IMAGE", value)
    var womenHealth: Boolean
        get() = get("WOMEN_HEALTH")
        set(value) = set("WOMEN_HEALTH", value)
    var ecg: Boolean
        get() = get("ECG")
        set(value) = set("ECG", value)
    var music: Boolean
        get() = get("MUSIC")
        set(value) = set("MUSIC", value)
    var recoding: Boolean
        get() = get("RECODING")
        set(value) = set("RECODING", value)
    /**
     * The stored key is not the property name; renaming the property keeps stored values, but
     * changing the key string leaves values stored earlier unread.
     */
    var sportEllipticalMachine: Boolean
        get() = get("SPORT_ELLIPTICAL")
        set(value) = set("SPORT_ELLIPTICAL", value)
    var collectionCode: Boolean
        get() = get("COLLECTION_CODE")
        set(value) = set("COLLECTION_CODE", value)
    var chatAi: Boolean
        get() = get("CHAT_AI")
        set(value) = set("CHAT_AI", value)
    var ebook: Boolean
        get() = get("EBOOK")
        set(value) = set("EBOOK", value)
    var replaceDial: Boolean
        get() = get("REPLACE_DIAL")
        set(value) = set("REPLACE_DIAL", value)
    var bloodPressure: Boolean
        get() = get("BLOOD_PRESSURE")
        set(value) = set("BLOOD_PRESSURE", value)
    var bloodOxygen: Boolean
        get() = get("BLOOD_OXYGEN")
        set(value) = set("BLOOD_OXYGEN", value)
}
