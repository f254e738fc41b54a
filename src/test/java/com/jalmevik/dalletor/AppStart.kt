package com.jalmevik.dalletor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.LiveData
import com.jalmevik.dalletor.layer.InfoContent
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jalmevik.dalletor.ui.login.LoginViewModel
import com.jalmevik.dalletor.ui.viewModel.UserInfoViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): the app in its host, Robolectric. HealthApplication starts, then the
 * activity named by -Dstart.activity (by default the launcher), against the stand-in server started
 * here and set as the app's server (dalletor.api.url); each activity that the app's own
 * code starts is followed in turn. Each screen reached is printed and saved as a PNG under
 * target/screens/. Not a test: it runs only when named, as `-Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AppStart {

    @Test
    fun start() {
        System.setProperty("dalletor.api.url", ApiServer.start())
        val app = RuntimeEnvironment.getApplication()
        // The user allows what the launcher asks for, and the host has a network.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network reports internet access, so the app's connectivity checks find a
        // network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // Only runs with -Dstart.user=new; otherwise the launcher starts with whatever account
        // state it finds.
        if (System.getProperty("start.user") == "new") signInNewUser()
        // Falls back to the launcher when the property is unset or blank.
        val name = System.getProperty("start.activity").orEmpty().ifBlank { LAUNCHER }
        // -Dscreens.dir moves the output folder.
        val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        var intent: Intent? = Intent(app, Class.forName(name))
        var count = 0
        // MAX_SCREENS ends the walk even if activities keep starting one another.
        while (intent != null && count < MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            // setup() takes the activity through create, start, resume and visible before it is
            // drawn.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Settle before saving, so delayed work and server replies show in the picture.
            settle()
            count++
            val file = File(dir, "%02d-%s.png".format(count, type.simpleName))
            save(activity, file)
            println("screen $count: ${type.name}${if (activity.isFinishing) " (finished)" else ""} -> $file")
            // Takes the oldest intent the app has started and removes it from Robolectric's queue.
            intent = shadowOf(app).nextStartedActivity
            // An intent with no component names no class of the app, so the walk stops there.
            if (intent != null && intent.component == null) {
                println("then the app asks the system: ${intent.action}") // a permission request or a settings page, not a screen of the app
                intent = null
            }
        }
        ApiServer.stop()
    }

    /**
     * -Dstart.user=new: a random account registered on the stand-in server and signed in, as the sign-in screen's
     * random-account way does, with its profile sent as the guide sends it, so the launcher goes home.
     */
    private fun signInNewUser() {
        val login = LoginViewModel()
        login.getRandomAccount()
        // Fails with a null-pointer error if the server's reply carries no account.
        val account = await(login.getRandomAccountLiveData).data!!
        // The account is registered before the sign-in that uses it.
        login.accountRegister(account.account, account.password)
        await(login.accountRegisterLiveData)
        login.signByAccount(account.account, account.password)
        InfoContent.setInfo(await(login.signInByAccountLiveData).data!!)
        // The nickname is set before updateInfo sends the profile.
        InfoContent.nickname = account.account
        val profile = UserInfoViewModel()
        profile.updateInfo(InfoContent)
        // The local info is replaced with the profile as the server returns it.
        InfoContent.setInfo(await(profile.infoLiveData).data!!)
        println("signed in as ${account.account} / ${account.password}")
    }

    private fun <T> await(liveData: LiveData<T>): T {
        // An observer keeps the LiveData active; LiveData derived from others only updates while
        // observed.
        liveData.observeForever { }
        // At most 500 rounds of idling plus 10 ms sleep, about 5 s, for replies from network
        // threads.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first non-null value, including one set before the wait began.
            liveData.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the stand-in server did not answer")
    }

    /** Lets the screen's posted and delayed work and its network replies run. */
    private fun settle() {
        // Each round moves the main looper's clock on 500 ms and sleeps 100 ms for background
        // threads: 5 s of simulated time in all.
        repeat(SETTLE_ROUNDS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
        // Runs whatever the last round posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        // A window that was never laid out has nothing to draw, so no file is written.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless; the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private const val LAUNCHER = "com.jalmevik.dalletor.ui.home.LauncherActivity"
        private const val MAX_SCREENS = 12
        private const val SETTLE_ROUNDS = 10
    }
}
