package com.jalmevik.dalletor.ui.device.audio

/** How a task for the watch ended: code 0 done, else the failure's code and message. */
data class TestError(val code: Int, val message: String? = null) {
    /**
     * A code not listed reads "Error" and the code, e.g. "Error -5".
     */
    companion object {
        /** The message for an upgrade failure code that OTAViewModel reports. */
        fun getTestMsg(code: Int): String = when (code) {
            -20 -> "In forced upgrade mode only a firmware file (or a zip holding one) can be sent"
            -23 -> "Not an upgrade file (.zip, .ufw or .buf)"
            else -> "Error $code"
        }
    }
}

/** Told when a task ends, done or not. */
interface INextTask {
    fun next(testError: TestError?)
}

/** Told of a task's progress in percent. */
interface OnFileProgressCallback {
    /**
     * The percent may be null.
     */
    fun onFileProgress(progress: Int?)
}

/** A task for the watch: started once, reports its progress and its end. */
interface ITestTask {
    fun setProgressCallback(callback: OnFileProgressCallback)
    fun setINextTask(next: INextTask)
    fun startTest()
}

/**
 * Makes a new task on each call, since a task is started only once.
 */
interface ITaskFactory {
    fun create(): ITestTask
}
