package com.jalmevik.dalletor.mvvm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.jalmevik.dalletor.util.LogUtils

/**
 * Hears connectivity changes for a base screen; when the network comes back, the screen that
 * registered it reloads its data.
 */
class NetworkConnectChangedReceiver : BroadcastReceiver() {

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = cm.activeNetworkInfo?.isConnected == true
        LogUtils.d("network connected: $connected")
        // reLoad is called only when the context is a BaseMvvmActivity. Otherwise, or with no
        // connection, the change is only logged.
        if (connected) {
            (context as? BaseMvvmActivity<*, *>)?.reLoad()
        }
    }
}
