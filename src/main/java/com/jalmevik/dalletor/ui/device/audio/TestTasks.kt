package com.jalmevik.dalletor.ui.device.audio

/** How a task for the watch ended: code 0 done, else the failure's code and message. */
data class TestError(val code: Int, val message: String? = null)

/** Told when a task ends, done or not. */
interface INextTask {
    fun next(testError: TestError?)
}

/** Told of a task's progress in percent. */
interface OnFileProgressCallback {
    fun onFileProgress(progress: Int?)
}

/** A task for the watch: started once, reports its progress and its end. */
interface ITestTask {
    fun setProgressCallback(callback: OnFileProgressCallback)
    fun setINextTask(next: INextTask)
    fun startTest()
}

interface ITaskFactory {
    fun create(): ITestTask
}
