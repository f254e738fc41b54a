package com.jalmevik.dalletor.tool.permission

import android.content.Context
import android.location.LocationManager

class MyPermissionUtils {
    /** Whether location (GPS or network) is switched on; an outdoor sport needs it. */
    fun checkGPSIsOpen(context: Context): Boolean {
        // A missing location service counts as location off rather than throwing.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
