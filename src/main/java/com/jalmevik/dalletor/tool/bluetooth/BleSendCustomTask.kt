package com.jalmevik.dalletor.tool.bluetooth

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.action.AppAction
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.util.Constants
import com.dalletor.lib.core.util.HexUtil
import com.jalmevik.dalletor.util.LogUtils
import java.util.LinkedList

/**
 * The custom commands to the watch, sent one at a time: the next goes when the parser of the
 * answer calls next(), or when the watch stays silent for Constants.BLE_TIME_OUT_TIME. A history
 * answer comes in many frames; each calls refreshTime() so the wait starts again. When the queue
 * runs empty, AppAction.BLE_TASK_ALL_DONE is broadcast.
 */
object BleSendCustomTask {
    /**
     * mQueue and mCurrent are changed only on the main thread, because add, next and clear all
     * post to mHandler.
     */
    private val mQueue = LinkedList<ByteArray>()
    private val mHandler = Handler(Looper.getMainLooper())
    private var mCurrent: ByteArray? = null
    private var mLastTime = 0L

    /**
     * This measures from the last send or frame. If refreshTime came meanwhile, it waits out the
     * rest. With a 5000 ms timeout and a frame at 3000 ms, it fires at 5000, finds 2000 waited,
     * and reposts for 3000.
     */
    private val mTimeOut = object : Runnable {
        override fun run() {
            if (mCurrent == null) return
            val waited = System.currentTimeMillis() - mLastTime
            if (waited >= Constants.BLE_TIME_OUT_TIME) {
                LogUtils.w("自定义指令超时：" + HexUtil.bytesToHexString(mCurrent))
                next()
            } else {
                mHandler.postDelayed(this, Constants.BLE_TIME_OUT_TIME - waited)
            }
        }
    }

    /** Queues a command; it goes at once when none is waiting for its answer. */
    @JvmStatic
    fun add(cmd: ByteArray) {
        mHandler.post {
            mQueue.add(cmd)
            if (mCurrent == null) send()
        }
    }

    /** The answer to the current command is complete: the next one goes. */
    @JvmStatic
    fun next() {
        mHandler.post {
            // This is ignored while nothing waits, so a late or duplicate next() does not skip a
            // queued command.
            if (mCurrent == null) return@post
            mCurrent = null
            send()
        }
    }

    /** A frame of a longer answer came: the current command waits again. */
    @JvmStatic
    fun refreshTime() {
        mLastTime = System.currentTimeMillis()
    }

    /** Drops every command not yet answered (the connection went, or a file transfer needs the channel). */
    @JvmStatic
    fun clear() {
        mHandler.post {
            mQueue.clear()
            mCurrent = null
            mHandler.removeCallbacks(mTimeOut)
        }
    }

    private fun send() {
        // The previous command's pending timeout is dropped before the next command starts its
        // own.
        mHandler.removeCallbacks(mTimeOut)
        val cmd = mQueue.poll()
        if (cmd == null) {
            val context = HealthApplication.getAppViewModel().getApplication<android.app.Application>()
            // The broadcast is limited to this app's own package.
            context.sendBroadcast(Intent(AppAction.BLE_TASK_ALL_DONE).setPackage(context.packageName))
            return
        }
        // A failed send empties the queue and broadcasts nothing. mCurrent stays null, so the next
        // add sends at once.
        if (!WatchManager.getInstance().sendCustomCommand(cmd)) {
            LogUtils.w("设备未连接，丢弃自定义指令")
            mQueue.clear()
            return
        }
        LogUtils.d("发送自定义指令：" + HexUtil.bytesToHexString(cmd))
        mCurrent = cmd
        mLastTime = System.currentTimeMillis()
        mHandler.postDelayed(mTimeOut, Constants.BLE_TIME_OUT_TIME.toLong())
    }
}
