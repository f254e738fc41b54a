/*
 * Checks, against a local HTTP server, what ConfigRequest stores after fetching a config: the
 * request time in preferences in both cases, and the response body in preferences and a cache file
 * only when it is not an empty JSON object. Each test sets the body the server returns, runs the
 * request, then polls until lastReqTime appears while draining the Robolectric main looper.
 */
package com.alratec.ad.internal

import android.os.Looper
import com.alratec.ad.internal.utilities.SPUtils
import com.alratec.ad.utils.common.CacheWriteTask
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ConfigRequestTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SPUtils.prefs(context)
    private lateinit var server: HttpServer
    private var body = ""

    @Before
    fun start() {
        AdContext.getInstance().setContext(context)
        // Port 0 lets the system choose a free port, read back later through server.address.port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler reads body when each request arrives, so setting body before execute decides
        // the answer.
        server.createContext("/config") { ex ->
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    /** Runs the request against the local server; returns the time span it ran in. */
    private fun request(answer: String): LongRange {
        body = answer
        val before = System.currentTimeMillis()
        ConfigRequest("http://127.0.0.1:${server.address.port}/config").execute()
        val deadline = before + 10_000
        // Idling the main looper lets main-thread work posted by the request run; the loop gives
        // up after 10 seconds and the asserts then fail.
        while (!prefs.contains("lastReqTime") && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The stored time must fall inside this span, e.g. 1000..1250 when the request began at
        // 1000 and was stored by 1250.
        return before..System.currentTimeMillis()
    }

    @Test
    fun storesANonEmptyBodyAndTheRequestTime() {
        val span = request("""{"banner":"on"}""")
        assertTrue(prefs.getLong("lastReqTime", 0) in span)
        assertEquals("""{"banner":"on"}""", prefs.getString("responseBody", null))
        val cache = File(context.cacheDir, CacheWriteTask.FILE_NAME)
        val deadline = System.currentTimeMillis() + 5_000
        // The cache file is written apart from the preferences, so the test waits up to 5 seconds
        // for it to be non-empty.
        while (cache.length() == 0L && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals("""{"banner":"on"}""", cache.readText())
    }

    @Test
    fun storesNoBodyForAnEmptyObjectButStillTheRequestTime() {
        val span = request("{}")
        assertTrue(prefs.getLong("lastReqTime", 0) in span)
        assertFalse(prefs.contains("responseBody"))
    }
}
