package com.jalmevik.dalletor.bluetooth

import com.jalmevik.dalletor.tool.bluetooth.BleSendCustomTask
import com.jalmevik.dalletor.tool.watch.WatchManager

/** Commands to the watch that the settings screens send outside WearViewModel. */
object BleTool {
    /** The operation of the 0xF1 command that puts the watch back to its factory settings. */
    const val OP_FACTORY_RESET = 0

    /**
     * Puts the watch back to its factory settings. It answers [0xF1, result], which
     * WatchSettingParse reports as MsgEvent 3 (result 1: done).
     */
    fun reset() = BleSendCustomTask.add(byteArrayOf(WatchManager.CMD_CHAT_AI, OP_FACTORY_RESET.toByte()))
}
