package com.jalmevik.dalletor.util.audio

/** Where AudioRecorder keeps its recordings, under the app's filesDir. */
object FileUtil {
    /** The raw recording while it is made: filesDir + AUDIO_PCM_BASEPATH + name + ".pcm". */
    const val AUDIO_PCM_BASEPATH = "/audio/pcm/"

    /** The finished recording: filesDir + AUDIO_WAV_BASEPATH + name + ".wav". */
    const val AUDIO_WAV_BASEPATH = "/audio/wav/"
}
