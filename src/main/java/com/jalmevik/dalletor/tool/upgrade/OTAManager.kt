/*
 * Wraps the library's OTA start so that the app-wide inOta flag brackets the upgrade. The flag is
 * raised before the library starts. It is lowered when the upgrade stops, is cancelled or fails.
 * Every callback is passed on to the caller's.
 */
package com.jalmevik.dalletor.tool.upgrade

import android.content.Context
import com.jalmevik.dalletor.HealthApplication
import com.jieli.jl_bt_ota.impl.BtOtaManager
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback
import com.jieli.jl_bt_ota.model.base.BaseError

/**
 * The firmware upgrade of the watch. While it runs HealthApplication.inOta is set, so no reconnect
 * is tried and no notification is pushed meanwhile.
 */
class OTAManager(context: Context) : BtOtaManager(context) {

    override fun startOTA(callback: IUpgradeCallback) {
        // The flag is raised before super.startOTA, so it is already set when the library sends
        // its first callback.
        HealthApplication.inOta = true
        super.startOTA(object : IUpgradeCallback {
            override fun onStartOTA() = callback.onStartOTA()

            // A reconnect request during the upgrade leaves the flag set.
            override fun onNeedReconnect(address: String?, isNeedReconnect: Boolean) =
                callback.onNeedReconnect(address, isNeedReconnect)

            override fun onProgress(type: Int, progress: Float) = callback.onProgress(type, progress)

            // Each ending callback lowers the flag before forwarding, so the caller's handler
            // already sees inOta as false.
            override fun onStopOTA() {
                HealthApplication.inOta = false
                callback.onStopOTA()
            }

            override fun onCancelOTA() {
                HealthApplication.inOta = false
                callback.onCancelOTA()
            }

            override fun onError(error: BaseError?) {
                HealthApplication.inOta = false
                callback.onError(error)
            }
        })
    }
}
