package com.jalmevik.dalletor.ui.device.dial

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.tool.bluetooth.BluetoothHelper
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.mine.signIn
import com.jieli.simulated.SimulatedWatch
import com.liulishuo.filedownloader.services.FileDownloadService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, its clock going on, until [check] holds: FileDownloader hands its
 * callbacks to the main thread as delayed messages, which a paused looper runs only as time goes.
 */
fun until(what: String, check: () -> Boolean) {
    // The wait is at most 4000 rounds of 10 ms looper time. The real 5 ms sleep lets work on other
    // threads move on between rounds.
    repeat(4000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (check()) return
        Thread.sleep(5)
    }
    throw AssertionError("timed out waiting for $what")
}

/**
 * A signed-in user with the simulated watch bound and connected (it has told its functions, so its
 * screen and pid are known, and its faces are read) and FileDownloader's service bound: the host
 * does not bind services itself, so it gets the binder of the service the manifest names, as the
 * platform would hand it on.
 */
fun signedInWithWatch() {
    val app = RuntimeEnvironment.getApplication()
    val adapter = app.getSystemService(BluetoothManager::class.java).adapter
    shadowOf(adapter).setEnabled(true)
    shadowOf(adapter.getRemoteDevice(SimulatedWatch.ADDRESS)).setName(SimulatedWatch.NAME)
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.READ_MEDIA_IMAGES)
    // The watch is reset first, so faces or files left by an earlier test do not show here.
    SimulatedWatch.get().reset()
    signIn()
    // The device id is set before connecting, so what the watch reports is kept under its address.
    HealthApplication.deviceId = SimulatedWatch.ADDRESS
    val service = FileDownloadService.SeparateProcessService::class.java
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, service),
        Robolectric.setupService(service).onBind(Intent(app, service)))
    BluetoothHelper.getInstance().connectDevice(adapter.getRemoteDevice(SimulatedWatch.ADDRESS))
    // Being connected is not enough. The pid and the face list arrive after that, and the tests
    // rely on both.
    until("the watch connected") { WatchManager.getInstance().isConnected && SPWatch.pid > 0 && HealthApplication.watchInfoList.size >= 6 }
}
