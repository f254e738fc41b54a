package com.jalmevik.dalletor.ui.device

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.device.bean.WatchInfo
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import java.io.File
import java.io.FileOutputStream

/** The custom background of a watch face, for the custom dial and logo screens. */
class CustomWatchBgViewModel : WatchBgViewModel<CustomWatchBgViewModel.CustomBgStatus>() {

    /**
     * One transfer update; progress means something only with status 2.
     */
    class CustomBgStatus(val status: Int, val filePath: String? = null, val progress: Float = 0f)

    override fun status(status: Int, filePath: String?, progress: Float) = CustomBgStatus(status, filePath, progress)
}

/**
 * The custom background of a watch face (mWatchInfo): the picture is scaled to the watch's screen
 * and written to the watch as the face's background file, named customBgName. The transfer is
 * reported on mCustomBgStatusMLD as S (made by status): 1 started, 2 in progress, 0 done, 3 failed.
 */
abstract class WatchBgViewModel<S> : ViewModel() {

    /**
     * Lets the base post S values without knowing the subclass's type.
     */
    protected abstract fun status(status: Int, filePath: String?, progress: Float = 0f): S

    /** The face the watch shows now, read when the screen opens. */
    val mCurrentWatchMLD = MutableLiveData<WatchInfo>()
    val mCustomBgStatusMLD = MutableLiveData<S>()

    var mWatchInfo: WatchInfo? = null

    /** Where the camera and the cropper put the picture. */
    lateinit var mPhotoSavePath: File
    var mCameraUri: Uri? = null

    /** The face's background file: "BG_" and the face's name ("BG_WATCH6"). */
    val customBgName: String
        /**
         * Named apart from getCustomBgName below, which has the same JVM signature. Face "watch6"
         * gives "BG_WATCH6"; no face gives "BG_WATCH".
         */
        @JvmName("customBgNameValue") get() = "BG_" + (mWatchInfo?.name ?: "WATCH").uppercase()

    fun getCustomBgName(): String = customBgName

    val watchWidth: Int
        @JvmName("watchWidthValue") get() = HealthApplication.watchScreenWidth

    fun getWatchWidth(): Int = watchWidth

    val watchHeight: Int
        @JvmName("watchHeightValue") get() = HealthApplication.watchScreenHeight

    fun getWatchHeight(): Int = watchHeight

    init {
        val manager = WatchManager.getInstance()
        if (manager.isConnected) {
            // Asked only while connected; a failure leaves mCurrentWatchMLD unset.
            manager.getCurrentWatchInfo(object : OnWatchOpCallback<FatFile> {
                override fun onSuccess(result: FatFile) {
                    mCurrentWatchMLD.postValue(WatchInfo(result.name, result.path))
                }

                override fun onFailed(error: BaseError) {}
            })
        }
    }

    /** Scales the picture at path to width x height and sends it to the watch as the background. */
    fun enableCustomBg(path: String?, width: Int, height: Int) {
        val source = path?.let { BitmapFactory.decodeFile(it) }
        // An undecodable picture or an unknown screen size reports failure (3) with the given
        // path.
        if (source == null || width <= 0 || height <= 0) {
            mCustomBgStatusMLD.postValue(status(3, path))
            return
        }
        // Written next to the source picture; path is non-null here, since the picture decoded.
        val bgFile = File(File(path).parentFile, "$customBgName.bin")
        FileOutputStream(bgFile).use {
            // The file's content is PNG although its name ends in .bin.
            Bitmap.createScaledBitmap(source, width, height, true).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Status 1 goes out before the transfer starts, ahead of any progress.
        mCustomBgStatusMLD.postValue(status(1, bgFile.path))
        WatchManager.getInstance().createWatchFile(bgFile.path, true, object : OnFatFileProgressListener {
            override fun onStart(filePath: String) {}

            override fun onProgress(progress: Float) {
                mCustomBgStatusMLD.postValue(status(2, bgFile.path, progress))
            }

            override fun onStop(result: Int) {
                // The local copy is deleted on either result; only the watch keeps it.
                bgFile.delete()
                // result 0 is success; any other value is reported as failure.
                mCustomBgStatusMLD.postValue(status(if (result == 0) 0 else 3, bgFile.path))
            }
        })
    }

    /** Takes the face's custom background off the watch, so the face shows its own again. */
    fun restoreCustomBg() {
        // The name sits at the watch's root, as "/BG_WATCH6"; the outcome is not reported.
        WatchManager.getInstance().deleteWatchFile("/$customBgName", object : OnFatFileProgressListener {
            override fun onStart(filePath: String) {}
            override fun onProgress(progress: Float) {}
            override fun onStop(result: Int) {}
        })
    }
}
