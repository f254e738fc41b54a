/*
 * Records microphone PCM on a background thread and, on stop, puts a WAV header in front of it and
 * announces the result by broadcast. The single shared instance moves through status: createAudio
 * makes it READY, startRecord makes it START and starts the reader thread, and stopRecord or
 * release set STOP so the thread's loop ends, then join that thread before the AudioRecord is
 * released. The name given to createAudio builds both the .pcm and the .wav path, so the calls go
 * createAudio, startRecord, stopRecord for each recording.
 */
package com.jalmevik.dalletor.util.audio

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import com.jalmevik.dalletor.action.AppAction
import com.jalmevik.dalletor.util.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Records 16 kHz mono 16-bit PCM from the microphone, or from the input device given (the watch's
 * Bluetooth SCO input), into filesDir + FileUtil.AUDIO_PCM_BASEPATH + name + ".pcm". stopRecord
 * turns it into filesDir + FileUtil.AUDIO_WAV_BASEPATH + name + ".wav" and broadcasts
 * AppAction.RECORD_AUDIO_SUCCESS.
 */
class AudioRecorder private constructor(context: Context) {

    /**
     * STOP holds only while a recording is being ended; stopRecord and release both finish at
     * NO_READY.
     */
    enum class Status { STATUS_NO_READY, STATUS_READY, STATUS_START, STATUS_STOP }

    private val appContext = context.applicationContext

    /**
     * Volatile because the recording thread polls this field to leave its loop, while stopRecord
     * and release write it from the caller's thread.
     */
    @Volatile
    var status = Status.STATUS_NO_READY
        private set

    private var audioRecord: AudioRecord? = null
    private var bufferSize = 0
    private var fileName = ""
    private var recordThread: Thread? = null

    /** Makes the recorder for one recording named fileName; device null means the default input. */
    @SuppressLint("MissingPermission")
    fun createAudio(context: Context, fileName: String, device: AudioDeviceInfo?) {
        audioRecord?.release()
        // The platform minimum for 16 kHz mono 16-bit, raised to at least 2048 bytes (1024
        // samples, 64 ms); a negative error code from getMinBufferSize also becomes 2048.
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING).coerceAtLeast(2048)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize)
        // setPreferredDevice exists from API 23; on older versions the device is ignored and the
        // default input records.
        if (device != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) record.setPreferredDevice(device)
        audioRecord = record
        this.fileName = fileName
        status = Status.STATUS_READY
    }

    /** Starts recording; listener, if any, is given each piece read (bytes, length). */
    fun startRecord(listener: ((ByteArray, Int) -> Unit)?) {
        val record = audioRecord
        // A recorder never created, already started or released throws here instead of starting a
        // thread on a missing AudioRecord.
        if (status != Status.STATUS_READY || record == null) {
            throw IllegalStateException("The recorder is not ready; call createAudio first")
        }
        // The .pcm is opened afresh, so an earlier recording under the same name is overwritten.
        val pcm = file(FileUtil.AUDIO_PCM_BASEPATH, ".pcm")
        record.startRecording()
        status = Status.STATUS_START
        // The thread owns the output stream and closes the .pcm when its loop ends; stopRecord
        // joins it before reading that file.
        recordThread = Thread {
            FileOutputStream(pcm).use { out ->
                val buffer = ByteArray(bufferSize)
                while (status == Status.STATUS_START) {
                    val read = record.read(buffer, 0, buffer.size)
                    // A read of zero or a negative error code writes nothing and the loop goes on.
                    if (read > 0) {
                        out.write(buffer, 0, read)
                        // The listener runs on the recording thread and gets the shared buffer,
                        // which the next read overwrites, so it has to copy what it keeps.
                        listener?.invoke(buffer, read)
                    }
                }
            }
        }.apply { start() }
    }

    /** Ends the recording, writes the .wav and tells the app it is there. */
    fun stopRecord() {
        if (status != Status.STATUS_START) {
            throw IllegalStateException("Not recording")
        }
        // STOP is set first so the loop leaves after its current read; the join then guarantees
        // the .pcm is complete and closed before conversion.
        status = Status.STATUS_STOP
        audioRecord?.stop()
        recordThread?.join()
        recordThread = null
        audioRecord?.release()
        audioRecord = null
        val pcm = file(FileUtil.AUDIO_PCM_BASEPATH, ".pcm")
        val wav = file(FileUtil.AUDIO_WAV_BASEPATH, ".wav")
        pcmToWav(pcm, wav)
        // Once the .wav holds the samples the raw file is removed, leaving only the .wav.
        pcm.delete()
        status = Status.STATUS_NO_READY
        LogUtils.d("录音完成：${wav.absolutePath}")
        // setPackage limits the broadcast to receivers in this app.
        appContext.sendBroadcast(Intent(AppAction.RECORD_AUDIO_SUCCESS).setPackage(appContext.packageName))
    }

    /** Lets the recorder go; a recording under way is dropped. */
    fun release() {
        // Only a recording under way needs its thread stopped and joined; its .pcm stays on disk
        // and no .wav or broadcast is made.
        if (status == Status.STATUS_START) {
            status = Status.STATUS_STOP
            audioRecord?.stop()
            recordThread?.join()
            recordThread = null
        }
        audioRecord?.release()
        audioRecord = null
        status = Status.STATUS_NO_READY
    }

    private fun file(dir: String, extension: String): File =
        File(appContext.filesDir.absolutePath + dir + fileName + extension).apply { parentFile?.mkdirs() }

    /** The PCM samples behind a 44-byte RIFF/WAVE header. */
    private fun pcmToWav(pcm: File, wav: File) {
        // As an Int the length limits this to files under 2 GiB, which at 32,000 bytes a second is
        // over 18 hours.
        val dataLength = pcm.length().toInt()
        // For one second of sound (32,000 bytes): RIFF size 32,036, fmt chunk of 16 bytes, format
        // 1 (PCM), 1 channel, 16000 Hz, byte rate 32,000, block align 2, 16 bits, data size
        // 32,000, all little-endian as WAV requires.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + dataLength).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(CHANNELS.toShort()).putInt(SAMPLE_RATE)
            .putInt(SAMPLE_RATE * CHANNELS * 2).putShort((CHANNELS * 2).toShort()).putShort(16)
            .put("data".toByteArray()).putInt(dataLength)
        FileOutputStream(wav).use { out ->
            out.write(header.array())
            pcm.inputStream().use { it.copyTo(out) }
        }
    }

    companion object {
        private const val SAMPLE_RATE = 16000
        private const val CHANNELS = 1
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT

        @Volatile
        private var instance: AudioRecorder? = null

        /**
         * Double-checked locking: the volatile field is read without the lock and checked again
         * inside it, so one recorder is made; the first caller's application context is the one
         * kept.
         */
        @JvmStatic
        fun getInstance(context: Context): AudioRecorder =
            instance ?: synchronized(this) { instance ?: AudioRecorder(context).also { instance = it } }
    }
}
