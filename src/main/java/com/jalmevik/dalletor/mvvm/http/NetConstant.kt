package com.jalmevik.dalletor.mvvm.http

import com.jalmevik.dalletor.util.AppUrl

object NetConstant {

    /**
     * The server routing that AppUrl.rootUrl follows: 0 and 1 the public servers, 10 and 11 the
     * test servers; SettingActivity switches it at runtime.
     */
    var urlType = 0

    /**
     * The key that SignUntil appends to the sorted parameters before hashing; the server holds the
     * same one.
     */
    const val APP_SECRET = "c541c092fee91766a7e34818e6c44989"

    /**
     * A system property that, when set, replaces AppUrl.rootUrl, so a run or a test can point the
     * app at another server without a code change.
     */
    const val API_URL_PROPERTY = "dalletor.api.url"

    /**
     * Read on every request, so a change of urlType or of the property takes effect at once.
     */
    val baseUrl: String
        get() {
            // An empty property counts as unset, the same as a missing one, so clearing it falls
            // back to AppUrl.rootUrl.
            val url = System.getProperty(API_URL_PROPERTY)
            return if (url.isNullOrEmpty()) AppUrl.rootUrl else url
        }
}
