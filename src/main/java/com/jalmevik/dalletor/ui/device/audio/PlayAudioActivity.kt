/*
 * Plays back a recording copied from the watch's storage. The first tap on play fetches the file
 * chosen in RecordManagerActivity through a read task. The task is pointed at the app's external
 * "temp" directory and reports progress to onFileProgress and its outcome to next. On success the
 * share button appears and the file is loaded into the MediaPlayer, which starts once preparation
 * finishes; later taps pause and resume it. A one-second Timer copies position and duration into
 * the seek bar and time labels, and onDestroy releases the player under the same lock the timer
 * checks.
 */
package com.jalmevik.dalletor.ui.device.audio

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.jieli.jl_filebrowse.bean.FileStruct
import com.jieli.jl_filebrowse.util.DeviceChoseUtil
import com.jieli.jl_rcsp.impl.RcspOpImpl
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityPlayAudioBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.viewModel.FirmwareVersionViewModel
import com.jalmevik.dalletor.util.FileUtils
import com.jalmevik.dalletor.util.LogUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import permissions.dispatcher.PermissionRequest

/**
 * Description: 播放音频文件Activity
 */
class PlayAudioActivity : BaseMvvmActivity<FirmwareVersionViewModel, ActivityPlayAudioBinding>() , OnFileProgressCallback, INextTask {
    /**
     * Filled from RecordManagerActivity.chooseFileStruct when the download starts, not at
     * creation.
     */
    var fileStruct: FileStruct? = null
    /**
     * Stays false until next reports code 0, and decides whether a play tap downloads or toggles
     * playback.
     */
    var isDownload = false
    /**
     * Created in initView before the timer starts, because every tick reads it.
     */
    private lateinit var mediaPlayer: MediaPlayer
    var task: ITestTask? = null
    private var timer: Timer? = null
    /**
     * fileName comes from the FileStruct; filePath stays empty until loadMp3File, so before a
     * download the share button finds no file and returns.
     */
    var fileName = ""
    var filePath = ""
    /**
     * Read once when the activity is constructed and handed to the read task as the target device.
     */
    var mSdCardBean = DeviceChoseUtil.getTargetDev()

    override fun getLayoutId(): Int = R.layout.activity_play_audio

    override fun getViewBinding(): ActivityPlayAudioBinding =
        ActivityPlayAudioBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        super.initView()
        setStatusBar(false,true,ContextCompat.getColor(this, R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener {finish() }
        mViewBinding.layoutTopbar.tvTitle.setText(R.string.record)
        // onProgressChanged also fires for the timer's setProgress calls, so the elapsed label
        // follows playback as well as drags. The player only seeks when the drag ends, not on
        // every move.
        mViewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mViewBinding.tvDuration.setText(formatTime(progress.toLong()))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // 当拖动停止时，根据拖动进度设置MediaPlayer的播放位置
                seekToInner(seekBar.progress)
            }
        })
        mediaPlayer = MediaPlayer()
        mViewBinding.ibShare.setOnClickListener {
            var file = File(filePath)
            if (!file.exists()) return@setOnClickListener
            val shareIntent = Intent(Intent.ACTION_SEND)
            // The authority must match a FileProvider the app declares, or getUriForFile throws
            // IllegalArgumentException.
            val fileUri: Uri =
                FileProvider.getUriForFile(this, "com.jalmevik.dalletor.fileprovider", File(filePath))
            shareIntent.type = "application/octet-stream"
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            // Lets the receiving app read the content URI without any storage permission of its
            // own.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            //开始分享
            startActivity(Intent.createChooser(shareIntent, "share_file"))
        }
        mViewBinding.ibPlay.setOnClickListener {
            if (!isDownload) {
                //下载音频文件流程
                download()
            } else {
                //下载完播放本地音频资源
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.pause()
                    mViewBinding.ibPlay.setImageResource(R.mipmap.ic_play_audio)
                } else {
                    playMp3File()
                    mViewBinding.ibPlay.setImageResource(R.mipmap.ic_pause_audio)
                }
            }
        }
        // TimerTask runs on a background thread, first at 0 ms and then every 1000 ms, so UI work
        // is posted to the main thread.
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // Locking the activity pairs this check with onDestroy, so isPlaying is never
                // queried while the player is being stopped and released.
                if (synchronized(this@PlayAudioActivity) { !isDestroyed && mediaPlayer.isPlaying }) {
                    runOnUiThread {
                        // The activity can be destroyed between posting and running this block, so
                        // the check is repeated on the UI thread.
                        if (isDestroyed) return@runOnUiThread
                        val currentPosition = mediaPlayer.currentPosition.toLong()
                        val duration = mediaPlayer.duration.toLong()
                        // A stop exactly at the end, e.g. position 61000 with duration 61000, is
                        // treated as finished and rewinds to 0.
                        if (!mediaPlayer.isPlaying && currentPosition == duration) {
                            // 音频播放结束，恢复UI
                            mViewBinding.seekBar.setProgress(0)
                            mediaPlayer.seekTo(0)
                        } else {
                            mViewBinding.seekBar.setProgress(currentPosition.toInt())
                            // The max is refreshed on every tick because the duration is only
                            // known after preparation.
                            mViewBinding.seekBar.setMax(duration.toInt())
                            mViewBinding.tvDuration.setText(formatTime(currentPosition))
                            mViewBinding.tvTotalDuration.setText(formatTime(duration))
                        }
                    }
                }
            }
        }, 0, 1000) // 每1000毫秒（1秒）更新一次
    }

    private fun download() {
        fileStruct = RecordManagerActivity.chooseFileStruct
        downloadRecord(fileStruct!!)
    }

    fun formatTime(time: Long): String {
        // Formats milliseconds as minutes and seconds, e.g. 83000 becomes "01:23". Minutes wrap
        // after 59. The Date is rendered in UTC.
        val format = SimpleDateFormat("mm:ss")
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(time))
    }

    private fun seekToInner(pos: Int) {
        mediaPlayer.seekTo(pos)
    }

    private fun resetProgress() {
        mViewBinding.tvDuration.setText(formatTime(0))
        mViewBinding.seekBar.setProgress(0)
    }

    /**
     * Only the elapsed label and bar are reset when playback ends.
     */
    private val onCompletionListener =
        MediaPlayer.OnCompletionListener { resetProgress() }

    private val onPreparedListener = MediaPlayer.OnPreparedListener { mediaPlayer -> mediaPlayer.start() }


    /**
     * Reads the file from the same temp directory the task was given, plus the name taken from the
     * FileStruct. After a successful download the play button no longer starts downloads, so it
     * does not reach this again.
     */
    private fun loadMp3File() {
        filePath = getExternalFilesDir("temp").toString() + "/" + fileName
        try {
            mediaPlayer.setDataSource(filePath)
            mediaPlayer.setOnCompletionListener(onCompletionListener)
            mediaPlayer.setOnPreparedListener(onPreparedListener)
            // Playback starts from onPreparedListener once preparation completes.
            mediaPlayer.prepareAsync()
            // The pause icon is shown before playback actually begins, since prepareAsync returns
            // at once.
            mViewBinding.ibPlay.setImageResource(R.mipmap.ic_pause_audio)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun playMp3File() {
        mediaPlayer.start()
    }

    private fun downloadRecord(fileStruct: FileStruct) {
        fileName = fileStruct.name
        // Disabling the title blocks its finish() click while a download runs.
        mViewBinding.layoutTopbar.tvTitle.isEnabled = false
        mViewBinding.tvLoading.visibility = View.VISIBLE
        FileUtils.deleteTempFile(this)
        showLoading()
        // The cast throws ClassCastException if the WatchManager instance is not an RcspOpImpl.
        val factory: ITaskFactory = ReadFileByClusterTask.Factory(getExternalFilesDir("temp").toString(),
                WatchManager.getInstance() as RcspOpImpl,
                mSdCardBean,
                fileStruct)
        val task = factory.create()
        // Both callbacks are attached before startTest, so no early report is missed.
        task.setProgressCallback(this)
        task.setINextTask(this)
        task.startTest()
    }


    override fun onFileProgress(progress: Int?) {
        if (progress == null) return
        LogUtils.d("录音下载进度：" + progress + "%")
    }

    /**
     * Called for success and failure alike, so the loading UI is restored first. Code 0 means
     * success, and a null error throws at the !! check.
     */
    override fun next(testError: TestError?) {
        LogUtils.e("录音出错 $testError")
        dismissLoading()
        mViewBinding.layoutTopbar.tvTitle.isEnabled = true
        mViewBinding.tvLoading.visibility = View.GONE
        if (testError!!.code == 0) {
            //下载录音成功
            downloadCompleteUpdateUI()
            LogUtils.d("录音下载成功")
        } else {
            LogUtils.d("录音下载失败")
        }
    }

    private fun downloadCompleteUpdateUI() {
        // Setting the flag here makes the play button toggle playback instead of downloading
        // again.
        isDownload = true
        mViewBinding.ibShare.visibility = View.VISIBLE
        loadMp3File()
    }

    /**
     * 展示权限申请原因回调
     */
    fun onShowRationaleForWriteFile(request: PermissionRequest) {
        // No rationale is shown: proceeding at once issues the permission request.
        request.proceed()
    }

    /**
     * 权限申请被拒绝后再次提示回调
     */
    fun writeFileAskAgain() {
        // Reached when a denial comes with no rationale offered. Both buttons end the activity,
        // and the positive one first opens this app's system settings page.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.record)
        builder.setMessage(getString(R.string.permission_describe_external_storage))
        builder.setPositiveButton(getString(R.string.go_setting)) { dialogInterface, i ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
            finish()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialogInterface, i -> finish() }
        builder.create().show()
    }

    /**
     * 权限申请被拒绝回调
     */
    fun writeFileDenied() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> if (grantResults.size > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
            }
        }
    }

    /**
     * The lock is held while stopping and releasing, so a running tick cannot call isPlaying at
     * the same time. The timer is cancelled afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        synchronized(this) {
            mediaPlayer.stop()
            mediaPlayer.release()
        }
        timer!!.cancel()
    }

    override fun initDataObserver() {

    }

    /**
     * 申请文件读写权限
     */
    fun getFilePermission() {
    }
}
