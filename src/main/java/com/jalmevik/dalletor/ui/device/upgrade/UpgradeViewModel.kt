package com.jalmevik.dalletor.ui.device.upgrade

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.tool.bluetooth.BluetoothHelper
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.device.FirmwareUpgradeFragment

/**
 * The firmware screen's upgrade: UpgradeViewModel2's download and transfer, started by otaPrepare
 * once the screen has put the release to install (an OtaFileMsg) in mOtaState.
 */
class UpgradeViewModel : UpgradeViewModel2(HealthApplication.getAppViewModel().getApplication()) {

    /** True once the upgrade library is ready for the connected watch. */
    val mOtaInitMLD = MutableLiveData<Boolean>()

    /** FirmwareUpgradeFragment.OTA_FLAG_*: a normal upgrade, or one the watch insists on. */
    var mOtaFlag = FirmwareUpgradeFragment.OTA_FLAG_NORMAL

    /** The one state object mOtaStateMLD carries (UpgradeViewModel2 seeds it). */
    val mOtaState: OtaState
        get() = mOtaStateMLD.value!!

    /** The watch being upgraded. */
    val mTargetDevice: BluetoothDevice?
        get() = WatchManager.getInstance().connectedDevice

    private var preparing = false

    // The library reports it is ready by moving the state to 1; an upgrade that ended may be
    // prepared again.
    private val stateObserver = Observer<OtaState> {
        // Set only the first time, so observers of mOtaInitMLD are not notified again each time
        // the state returns to 1.
        if (it.state == 1 && mOtaInitMLD.value != true) mOtaInitMLD.value = true
        // Every end, whether done, failed or cancelled, lets otaPrepare start again.
        if (it.state == 5) preparing = false
    }

    init {
        // observeForever has no lifecycle owner; onCleared removes the observer, or it would
        // outlive the view model.
        mOtaStateMLD.observeForever(stateObserver)
    }

    /**
     * Downloads the release in mOtaState's message and upgrades the watch with it. Without a release
     * to install, a state of 1 (the library's "ready") goes back to idle; while one is under way,
     * a second call does nothing.
     */
    fun otaPrepare() {
        val url = mOtaState.message?.url
        if (url.isNullOrEmpty()) {
            // The same object is posted again with state 0 so observers redraw.
            if (mOtaState.state == 1) mOtaStateMLD.value = mOtaState.setState(0)
            return
        }
        if (preparing) return
        preparing = true
        downOtaFile(url)
    }

    fun disconnectDevice(device: BluetoothDevice?) {
        if (device != null) BluetoothHelper.getInstance().getBluetoothOp().disconnectBtDevice(device)
    }

    /**
     * Whether a failed upgrade leaves the watch in a state that needs a fresh connection: not when
     * it was already disconnected or the file was refused before anything was sent.
     */
    fun checkNeedDisconnect(code: Int): Boolean = code != ERR_DISCONNECTED && code != ERR_FILE

    override fun onCleared() {
        mOtaStateMLD.removeObserver(stateObserver)
        release()
        super.onCleared()
    }

    private companion object {
        const val ERR_FILE = 4097
        const val ERR_DISCONNECTED = 4114
    }
}
