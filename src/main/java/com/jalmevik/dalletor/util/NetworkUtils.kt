package com.jalmevik.dalletor.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {
    /**
     * The kind of the active network, as reported to the server at start: "WIFI", "MOBILE",
     * "ETHERNET", "OTHER", or "NONE" without a network.
     */
    fun getNetworkType(context: Context): String {
        // A missing or foreign service is reported as "NONE".
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return "NONE"
        val network = manager.activeNetwork ?: return "NONE"
        val capabilities = manager.getNetworkCapabilities(network) ?: return "NONE"
        // The order decides for a network with several transports: Wi-Fi wins over cellular, and
        // cellular over Ethernet.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "OTHER"
        }
    }
}
