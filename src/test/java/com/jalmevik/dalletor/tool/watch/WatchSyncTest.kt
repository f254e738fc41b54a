/*
 * Checks how data from the watch reaches the stores. A raw sleep frame is parsed directly. On
 * connecting, the watch's info and heart-rate history are synced. Steps are requested through
 * WearViewModel, an ECG is measured on the watch, and HealthService forwards notifications. Most
 * tests reset the shared SimulatedWatch, clear the store they check, connect through connect(),
 * and then poll with waitFor while the main looper runs.
 */
package com.jalmevik.dalletor.tool.watch

import android.bluetooth.BluetoothManager
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.dbservice.EcgDBService
import com.jalmevik.dalletor.data.dbservice.HeartRateDBService
import com.jalmevik.dalletor.data.dbservice.SleepDBService
import com.jalmevik.dalletor.data.dbservice.StepDBService
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.modules.health.ui.ECGActivity
import com.jalmevik.dalletor.tool.bluetooth.BleSendCustomTask
import com.jalmevik.dalletor.tool.bluetooth.BluetoothHelper
import com.jalmevik.dalletor.tool.notification.NotificationHelper
import com.jalmevik.dalletor.tool.watch.parse.SleepParse
import com.jalmevik.dalletor.ui.device.more.MessageType
import com.jalmevik.dalletor.ui.home.HomeActivity
import com.jalmevik.dalletor.ui.service.HealthService
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jieli.simulated.SimulatedWatch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/** The watch's records reaching the DB services through the parsers. */
@RunWith(RobolectricTestRunner::class)
class WatchSyncTest {

    /**
     * A process-wide singleton shared by every test, which is why each watch test resets it.
     */
    private val watch = SimulatedWatch.get()

    /**
     * Polls done for up to 10 s, running due main-looper messages and sleeping 20 ms between
     * polls. It throws once the deadline passes.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aSleepFrameIsStoredAsTheNightItTellsOf() {
        // The parser stores under the app's device id, and the night is read back under the same
        // id.
        HealthApplication.deviceId = "AA:BB:CC:DD:EE:02"
        SleepDBService.deleteAll()
        // 2024-03-05, frame 1 of 1: 23:00 for 60 min of stage 2, then 0:00 for 90 min of stage 1
        val frame = byteArrayOf(0x95.toByte(), 0x07, 0xE8.toByte(), 3, 5, 1, 1, 23, 0, 60, 2, 0, 0, 90, 1)
        // The stored result is waited for below rather than read at once.
        SleepParse().parseHistory(frame)
        // 60 min of stage 2 plus 90 min of stage 1 gives 150.
        waitFor("the night") { SleepDBService.getDay(HealthApplication.deviceId, "2024-03-05").totalMinute == 150 }
        val night = SleepDBService.getDay(HealthApplication.deviceId, "2024-03-05")
        // Stage 1 counts as deep (90) and stage 2 as shallow (60).
        assertEquals(90, night.deepMinute)
        assertEquals(60, night.shallowMinute)
        // The night stays filed under the frame's date, 2024-03-05, even though its begin time
        // falls on the 4th.
        assertEquals("2024-03-04 23:00:00", night.beginTime) // a start from 21:00 on is the evening before
    }

    /**
     * Enables the shadow adapter and calls BleSendCustomTask.clear() before connecting. It then
     * blocks until WatchManager reports a connection.
     */
    private fun connect() {
        val adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        BleSendCustomTask.clear()
        BluetoothHelper.getInstance().connectDevice(adapter.getRemoteDevice(SimulatedWatch.ADDRESS))
        waitFor("the connection") { WatchManager.getInstance().isConnected }
    }

    @Test
    fun connectingSyncsTheWatchsInfoAndHeartRateHistory() {
        watch.reset()
        // The readings fall in 5-minute slots from 08:00. The 0 in the 08:10 slot is dropped,
        // which leaves 08:00, 08:05 and 08:15.
        watch.addHeartRateRecord(2024, 3, 5, 8, 60, 70, 0, 95) // 0: no reading in that slot
        watch.addHeartRateRecord(2024, 3, 6, 9, 80)
        HeartRateDBService.deleteAll()
        connect()
        // A non-empty sync date marks the end of the heart-rate sync. The stored details are
        // awaited separately after it.
        waitFor("the heart-rate sync") { SPWatch.getSyncHrDate().isNotEmpty() }
        waitFor("the stored heart rate") { HeartRateDBService.getDay(DateUtil.parseDate("2024-03-06")).details.isNotEmpty() }

        // The address, version, pid and battery are written to SPWatch from what the simulated
        // watch reports on connecting.
        assertEquals(SimulatedWatch.ADDRESS, SPWatch.address)
        assertEquals("1.0.4", SPWatch.version)
        assertEquals(SimulatedWatch.PID, SPWatch.pid)
        assertEquals(86, SPWatch.battery)
        val day = HeartRateDBService.getDay(DateUtil.parseDate("2024-03-05"))
        assertEquals(listOf("08:00" to 60, "08:05" to 70, "08:15" to 95), day.details.map { it.time to it.hr })
        // The sync date is today's date, not the date of the records.
        assertEquals(DateUtil.formatDate(Date()), SPWatch.getSyncHrDate())
    }

    @Test
    fun aStepSyncIsStoredByTheHealthTab() {
        watch.reset()
        // Two hourly records for the same day, 1200 + 800 = 2000 steps.
        watch.addStepRecord(2024, 3, 5, 8, 1200, 50, 900)
        watch.addStepRecord(2024, 3, 5, 9, 800, 30, 600)
        StepDBService.deleteAll()
        // HomeActivity is set up before connecting. idleFor then runs its first 200 ms of
        // messages.
        Robolectric.buildActivity(HomeActivity::class.java).setup() // the health tab keeps the history the watch sends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        connect()
        // Asks for 5 March's data. The wait below passes once both hours are summed to 2000.
        WearViewModel().getWearSportDataPacket("2024-03-05", false) // as the tab's refresh asks
        waitFor("the stored steps") { StepDBService.getDay(DateUtil.parseDate("2024-03-05")).steps == 2000 }
    }

    @Test
    fun anEcgMeasuredOnTheWatchShowsOnTheEcgScreen() {
        watch.reset()
        EcgDBService.deleteAll()
        connect()
        // The measurement is started on the watch side; the app only receives the result.
        watch.measureEcg(76)
        waitFor("the stored ECG") { EcgDBService.getCalendar()!!.isNotEmpty() }
        // Opened after the reading is stored, with no extras, and it shows that reading's value.
        val screen = Robolectric.buildActivity(ECGActivity::class.java).setup().get()
        assertEquals("76 bpm", screen.findViewById<TextView>(R.id.tv_value).text.toString())
    }

    @Test
    fun aNotificationPostedWhileConnectedReachesTheWatch() {
        watch.reset()
        connect()
        val helper = NotificationHelper.getInstance()
        // Enables notifications and picks only WeChat's package.
        helper.setEnableNotification(true)
        helper.addPackageName("com.tencent.mm")
        // The service is only created. onNotificationPosted is then called on it directly.
        val service = Robolectric.buildService(HealthService::class.java).create().get()
        val app = RuntimeEnvironment.getApplication()
        // Each notification carries a fixed when time, so the time forwarded to the watch can be
        // compared exactly.
        fun posted(pkg: String) = StatusBarNotification(pkg, pkg, 1, null, 0, 0,
            NotificationCompat.Builder(app, "c").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Tom").setContentText("[2]Tom: see you at eight").setWhen(1_700_000_000_000).build(),
            Process.myUserHandle(), null, 0)
        service.onNotificationPosted(posted("com.tencent.mm"))
        service.onNotificationPosted(posted("com.whatsapp")) // not chosen, and it has its own switch

        // single() fails on zero messages or on more than one. So it also shows that the second
        // notification sent nothing.
        val msg = watch.messages.single()
        assertEquals("com.tencent.mm", msg.appName)
        assertEquals("Tom", msg.title)
        assertEquals(" see you at eight", msg.content) // the WeChat prefix "[n]name:" is cut
        // The flag is chosen from the package name.
        assertEquals(MessageType.WECHAT, msg.flag)
        assertEquals(1_700_000_000_000, msg.time)
    }
}
