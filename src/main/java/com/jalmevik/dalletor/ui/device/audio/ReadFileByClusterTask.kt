package com.jalmevik.dalletor.ui.device.audio

import com.jieli.jl_filebrowse.bean.FileStruct
import com.jieli.jl_filebrowse.bean.SDCardBean
import com.jieli.jl_rcsp.impl.RcspOpImpl
import java.io.File

/**
 * Copies a file of the watch (as the file browser listed it) into outDir under its own name:
 * progress in percent, then next(TestError(0)), or the failure's code. Without a storage to read
 * from it ends at once with ERR_NO_STORAGE.
 */
class ReadFileByClusterTask(
    private val outDir: String,
    private val rcspOp: RcspOpImpl,
    private val card: SDCardBean?,
    private val file: FileStruct
) : ITestTask {
    /**
     * Both callbacks are optional; an unset one is skipped.
     */
    private var progress: OnFileProgressCallback? = null
    private var next: INextTask? = null

    override fun setProgressCallback(callback: OnFileProgressCallback) {
        progress = callback
    }

    override fun setINextTask(next: INextTask) {
        this.next = next
    }

    override fun startTest() {
        // Fails at once, before any directory is made.
        if (card == null) {
            next?.next(TestError(ERR_NO_STORAGE, "The watch has no storage to read"))
            return
        }
        // mkdirs also makes missing parents; its result is not checked, as it is false when outDir
        // already exists.
        File(outDir).mkdirs()
        rcspOp.readFileByCluster(file, File(outDir, file.name).path, object : RcspOpImpl.OnReadFileCallback {
            override fun onProgress(percent: Int) {
                progress?.onFileProgress(percent)
            }

            override fun onFinish(outPath: String) {
                // Code 0 is success, as TestError defines it.
                next?.next(TestError(0))
            }

            override fun onError(code: Int, message: String) {
                next?.next(TestError(code, message))
            }
        })
    }

    /**
     * Keeps the arguments so each create() makes a fresh task, since a task is started once.
     */
    class Factory(
        private val outDir: String,
        private val rcspOp: RcspOpImpl,
        private val card: SDCardBean?,
        private val file: FileStruct
    ) : ITaskFactory {
        override fun create(): ITestTask = ReadFileByClusterTask(outDir, rcspOp, card, file)
    }

    companion object {
        const val ERR_NO_STORAGE = -1
    }
}
