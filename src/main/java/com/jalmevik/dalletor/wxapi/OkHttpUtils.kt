package com.jalmevik.dalletor.wxapi

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * A GET through OkHttp whose answer text, or failure, is handed to the callback on the main
 * thread. WXEntryActivity asks WeChat's OAuth service with it (token, then user info).
 */
object OkHttpUtils {
    /**
     * One client shares its connection pool and threads across all calls.
     */
    private val client by lazy { OkHttpClient() }
    private val main by lazy { Handler(Looper.getMainLooper()) }

    interface ResultCallback<T> {
        fun onSuccess(response: T)
        fun onFailure(e: Exception)
    }

    @JvmStatic
    fun get(url: String, callback: ResultCallback<String>) {
        client.newCall(Request.Builder().url(url).get().build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // OkHttp calls back on its own thread; the callback always runs on the main
                // thread.
                main.post { callback.onFailure(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on the network thread and the response is closed by use. A
                // non-2xx answer gives null and becomes a failure carrying the HTTP code.
                val body = response.use { if (it.isSuccessful) it.body?.string() else null }
                main.post {
                    // An empty body still counts as success.
                    if (body != null) callback.onSuccess(body)
                    else callback.onFailure(IOException("HTTP ${response.code}"))
                }
            }
        })
    }
}
