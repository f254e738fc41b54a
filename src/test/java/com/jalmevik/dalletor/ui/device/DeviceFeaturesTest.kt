/*
 * Drives the device tab's features end to end under Robolectric, against SimulatedWatch and the
 * local ApiServer. Every screen is opened the way the app opens it: a row is tapped, the started
 * intent is read from the shadow, and the activity is built from that intent. Because both the
 * watch and the server answer on other threads, each step waits through until. until alternates
 * between running the main looper and sleeping for real, and gives up with a named AssertionError.
 * setUp points the app at a fresh server, turns Bluetooth on, grants the permissions and resets
 * the watch, so each test starts from an empty watch.
 */
package com.jalmevik.dalletor.ui.device

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.hardware.Camera
import android.net.Uri
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.sp.SPWatchFunc
import com.jalmevik.dalletor.mvvm.http.NetConstant
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jalmevik.dalletor.tool.bluetooth.BluetoothHelper
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.ContentActivity
import com.jalmevik.dalletor.ui.device.add.QrScanActivity
import com.jalmevik.dalletor.ui.device.audio.MusicManagerActivity
import com.jalmevik.dalletor.ui.login.LoginViewModel
import com.jalmevik.dalletor.ui.widget.DottedLineProgressBar
import com.jalmevik.dalletor.util.AppUrl
import com.jieli.simulated.SimulatedWatch
import me.devilsen.czxing.view.ScanView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * The watch's features as the device tab opens them, over the simulated watch and the stand-in
 * server: a firmware upgrade, the watch's music, ebooks and recordings, the AI chat, the watch's camera shutter; and a
 * bind code's QR image read by the scanner.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceFeaturesTest {
    /**
     * The watch is one shared instance, which is why setUp resets it before every test.
     */
    private val watch = SimulatedWatch.get()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs the main-looper tasks that are due within the next 10 ms of Robolectric's clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))

    /**
     * Polls check for up to 1000 rounds, each with one idle and a 10 ms real sleep, which is about
     * 10 s of wall time. The real sleep gives the watch's and the server's threads time to answer.
     */
    private fun until(what: String, check: () -> Boolean) {
        repeat(1000) {
            idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("never: $what")
    }

    private fun rows(list: RecyclerView): List<android.view.View> {
        // Measuring and laying out in a 1000×4000 box makes the RecyclerView bind its rows. A row
        // that falls outside the box has no view holder, and the !! on the next line then fails.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** Taps a list's row (a function list's by its title) and opens the screen it starts. */
    private fun open(list: RecyclerView, row: Any, from: Activity): Activity {
        val rows = rows(list)
        (if (row is Int) rows[row] else rows.first { it.findViewById<TextView>(R.id.tv_title)?.text == row }).performClick()
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        idle()
        return screen
    }

    @Before
    fun setUp() {
        // ApiServer.start() returns the base URL that the app's HTTP layer reads from this system
        // property.
        System.setProperty(NetConstant.API_URL_PROPERTY, ApiServer.start())
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Reset comes last, after the server, Bluetooth and permissions are in place.
        watch.reset()
    }

    @Test
    fun upgradeFilesChatAndCameraFromTheTab() {
        val model = LoginViewModel()
        model.getRandomAccount()
        // Registration is chained on the random-account result. The observer that stores the user
        // then sets the token that the next wait looks for.
        model.getRandomAccountLiveData.observeForever { model.accountRegister(it.data!!.account, it.data!!.password) }
        model.accountRegisterLiveData.observeForever { HealthApplication.setUser(it.data) }
        until("signed in") { HealthApplication.getUserToken().isNotEmpty() }
        HealthApplication.deviceId = SimulatedWatch.ADDRESS
        // The device address set just before this call is the simulated watch's address, so the
        // connection goes to it.
        BluetoothHelper.getInstance().connectDevice(app.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice(SimulatedWatch.ADDRESS))
        // SPWatchFunc.music turning true shows that the watch's function list was read, which the
        // tab needs in order to show its rows.
        until("connected, the functions read") { WatchManager.getInstance().isConnected && SPWatchFunc.music }
        // ContentActivity hosts the fragment named in KEY_FRAGMENT; here that is the device tab.
        val tab = Robolectric.buildActivity(ContentActivity::class.java, Intent(app, ContentActivity::class.java)
            .putExtra(ContentActivity.KEY_FRAGMENT, DeviceFragment::class.java.name)).setup().get()
        idle()

        // a release on the server is offered, and the upgrade runs to its end with its progress shown
        ApiServer.publishFirmware(SimulatedWatch.PID, "1.0.5", ByteArray(20000) { it.toByte() })
        // The firmware row is found by title in the "other" function list, after the release above
        // was published for the watch's PID.
        val upgrade = open(tab.findViewById(R.id.rv_function_other), "Firmware upgrade", tab)
        until("the release offered") { upgrade.findViewById<TextView>(R.id.tv_new_version_value).text.toString() == "1.0.5" }
        upgrade.findViewById<android.view.View>(R.id.btn_upgrade).performClick()
        // The upgrade screen finishing is the sign that the upgrade ran to its end.
        until("upgraded") { upgrade.isFinishing }
        assertEquals("1.0.5", watch.version)
        assertEquals(100, upgrade.findViewById<DottedLineProgressBar>(R.id.progress_upgrade).getProgress())
        assertEquals("The upgrade succeeded", upgrade.findViewById<TextView>(R.id.btn_upgrade).text.toString())
        // opened again, the screen says the watch has the latest firmware
        val latest = open(tab.findViewById(R.id.rv_function_other), "Firmware upgrade", tab).findViewById<TextView>(R.id.tv_is_new_version)
        // The latest-version text becomes visible only after the server is asked again and reports
        // nothing newer than 1.0.5.
        until("the latest told") { latest.visibility == android.view.View.VISIBLE }
        assertEquals(app.getString(R.string.latest_version), latest.text.toString())

        // the watch's music is listed (the audio files of its download folder's first page); a song sent from the
        // phone joins them, and one deleted leaves the watch's songs listed
        (listOf("A.TXT", "Y.TXT", "Z.TXT") + (1..9).map { "SONG$it.MP3" }).forEach { watch.putFile("/DOWNLOAD/$it", ByteArray(64)) }
        // Files are put before the screen opens, so the first listing already includes them.
        val music = open(tab.findViewById(R.id.rv_function_tool), "Music", tab)
        val files = music.findViewById<RecyclerView>(R.id.rv_device_files)
        // Nine is the SONG files; the three TXT files are not listed as music.
        until("the music listed") { files.adapter!!.itemCount == 9 }
        val song = File(app.filesDir, "NEW.MP3").apply { writeBytes(ByteArray(64)) }
        // The provider answers the picker's media query with one row: a title, an empty second
        // column, the file path and the size. The row's order has to match the columns the caller
        // asks for.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun query(uri: Uri, columns: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(columns).apply { addRow(arrayOf("New", "", song.path, song.length())) }
            override fun onCreate() = true
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE) // asked for on the add button
        // The tap records a permission request. Robolectric does not answer it, so the test grants
        // the permission and delivers the result to the screen itself.
        music.findViewById<android.view.View>(R.id.tv_topbar_right).performClick()
        val asked = shadowOf(music).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        music.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The add button starts MusicManagerActivity for a result; its intent is reused to build
        // that screen.
        val add = shadowOf(music).nextStartedActivityForResult.intent
        val manager = Robolectric.buildActivity(MusicManagerActivity::class.java, add).setup().get()
        rows(manager.findViewById(R.id.rv_music_manager))[0].findViewById<CheckBox>(R.id.cb_music_select).isChecked = true
        manager.findViewById<android.view.View>(R.id.btn_music_manager).performClick()
        until("sent") { manager.isFinishing }
        // The manager's result code is passed back by hand, since Robolectric does not return
        // results between activities that were built separately.
        shadowOf(music).receiveResult(add, shadowOf(manager).resultCode, null)
        until("the song added") { files.adapter!!.itemCount == 10 }
        // A long press opens a confirm dialog, and its positive button deletes the first row. The
        // next wait expects that row to be SONG1.
        rows(files)[0].performLongClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until("deleted") { !watch.hasFile("/DOWNLOAD/SONG1.MP3") }
        // After the delete, the list must show exactly the MP3 files left on the watch, in any
        // order.
        assertEquals(watch.listFiles().keys.filter { it.endsWith(".MP3") }.map { it.substringAfterLast('/') }.sorted(),
            rows(files).map { it.findViewById<TextView>(R.id.tv_device_file_name).text.toString() }.sorted())

        // the ebooks are the download folder's text files, all three (the music screen's browse is not kept)
        val books = open(tab.findViewById(R.id.rv_function_tool), "Ebooks", tab).findViewById<RecyclerView>(R.id.rv_ebooks_list)
        // Three is the A, Y and Z text files put earlier in the download folder.
        until("the books listed") { books.adapter!!.itemCount == 3 }

        // a recording made on the watch is listed, fetched to the phone and played
        val memo = ByteArray(9000) { (it % 7).toByte() }
        watch.putFile("/RECORD/MEMO1.WAV", memo)
        val records = open(tab.findViewById(R.id.rv_function_tool), "Recording", tab)
        val recordList = records.findViewById<RecyclerView>(R.id.rv_device_files)
        // The listing waits for the file put on the watch just before the screen opened.
        until("the recording listed") { recordList.adapter!!.itemCount == 1 }
        val player = open(recordList, 0, records)
        val copy = File(player.getExternalFilesDir("temp"), "MEMO1.WAV")
        // ShadowMediaPlayer plays only data sources it has been given info for; here that is a
        // 1000 ms duration with no preparation delay, registered at the copy's path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(copy.path), ShadowMediaPlayer.MediaInfo(1000, 0))
        player.findViewById<android.view.View>(R.id.ib_play).performClick()
        // The share button appears once the recording has been fetched to the phone.
        until("fetched") { player.findViewById<android.view.View>(R.id.ib_share).visibility == android.view.View.VISIBLE }
        // The fetched copy must match the watch's bytes exactly.
        assert(copy.readBytes().contentEquals(memo))

        // a question gets the stand-in's reply in the chat
        val chat = open(tab.findViewById(R.id.rv_function_tool), "AI chat", tab)
        chat.findViewById<EditText>(R.id.et_content).setText("What time is it?")
        chat.findViewById<android.view.View>(R.id.ib_send).performClick()
        val messages = chat.findViewById<RecyclerView>(R.id.rv_chat_msg_view)
        // Two items are the sent question and the reply.
        until("the reply") { messages.adapter!!.itemCount == 2 }
        assert(rows(messages)[1].findViewById<TextView>(R.id.tv_chat_reply).text.startsWith("It is "))

        // the shutter pressed on the watch takes a picture and saves it
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        idle()
        watch.pressShutter()
        // The photo folder is the app-named folder in the first external media directory when that
        // folder exists, and filesDir otherwise.
        val folder = app.externalMediaDirs.firstOrNull()?.let { File(it, app.getString(R.string.app_name)) }?.takeIf { it.exists() } ?: app.filesDir
        // The wait requires a non-empty .jpg file, so an empty file left by a failed capture does
        // not count.
        until("a photo saved") { folder.listFiles()!!.any { it.name.endsWith(".jpg") && it.length() > 0 } }
        // The camera screen is finished so it does not keep the camera open after the test.
        camera.finish()
    }

    @Test
    fun aBindCodesQrImageOpensTheScanForItsWatch() {
        // Registering a back-facing camera gives ScanView a camera to open under Robolectric.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // The same QR image is scanned twice: once with Bluetooth on and once with it off.
        for (bluetoothOn in listOf(true, false)) {
            shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(bluetoothOn)
            val scan = Robolectric.buildActivity(QrScanActivity::class.java).setup().get()
            val view = scan.findViewById<ScanView>(R.id.sv_qr_scan)
            // ScanView keeps its camera in a private field named "camera". It is read by
            // reflection so that frames can be fed to it.
            val camera = ScanView::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(view) as Camera
            // The preview is fixed at 640×480, so side is 480 and the QR image fills the top-left
            // 480×480 square.
            camera.parameters = camera.parameters.apply { setPreviewSize(640, 480) }
            val size = camera.parameters.previewSize
            val code = AppUrl.dalleTorDevUrl + "${SimulatedWatch.PID}/${SimulatedWatch.ADDRESS}/${SimulatedWatch.ADDRESS}"
            val side = minOf(size.width, size.height)
            val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side)
            // An NV21 frame holds w×h luma bytes plus half as many chroma bytes: 640×480×3/2 =
            // 460800. The value 128 makes the chroma neutral, so the image is grey.
            val frame = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
            for (y in 0 until size.height) for (x in 0 until size.width) {
                // Only the luma plane is written: QR modules become 0 (black) and every other
                // pixel becomes 255 (white).
                frame[y * size.width + x] = if (x < side && y < side && matrix[x, y]) 0 else 255.toByte()
            }
            // The frame goes to the preview callback, which is where the scanner decodes images.
            shadowOf(camera).invokePreviewCallback(frame)
            // peek leaves the intent in place, so the next line can still take it.
            until("the scan opened") { shadowOf(scan).peekNextStartedActivity() != null }
            var next = shadowOf(scan).nextStartedActivity
            if (!bluetoothOn) { // asked to turn Bluetooth on first
                assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, next.action)
                // Answering RESULT_OK to the Bluetooth request lets the scanner go on to start the
                // scan screen.
                shadowOf(scan).receiveResult(next, Activity.RESULT_OK, null)
                until("the scan opened") { shadowOf(scan).peekNextStartedActivity() != null }
                next = shadowOf(scan).nextStartedActivity
            }
            assertEquals(DeviceScanActivity::class.java.name, next.component!!.className)
            // The scan screen must receive the watch's address from the decoded code.
            assertEquals(SimulatedWatch.ADDRESS, next.getStringExtra("address"))
        }
    }
}
