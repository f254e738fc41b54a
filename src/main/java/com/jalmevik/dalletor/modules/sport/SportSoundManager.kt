/*
 * Plays short spoken exercise prompts (start, finish, resume, pause, goal reached) through one
 * SoundPool. The constructor picks Chinese or English clips from the resolved app language,
 * replaces the first clip with one that matches the sport type, and loads all five in array order.
 * The public methods then play a clip by a fixed sound ID, which works only because of that load
 * order. Playback follows a stored on/off preference and runs on the main thread, and release must
 * be the last call, since every later play is skipped.
 */
package com.jalmevik.dalletor.modules.sport

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.MultiLanguageUtils
import com.jalmevik.dalletor.util.SPUtils

class SportSoundManager(context: Context, sportType: Int) {
    private val mUIHandler: Handler = Handler(Looper.getMainLooper())
    private var audios: IntArray
    private var soundPool: SoundPool? = null

    init {
        // At most one stream plays at a time, so starting a prompt while another is still playing
        // makes the pool stop one of them.
        soundPool = SoundPool(1, AudioManager.STREAM_RING, 0)
        var language = MultiLanguageUtils.getAppLocale(context).language
        // The "AUTO" setting means the app follows the device, so the language of the first system
        // locale is used instead.
        if (language == "AUTO") {
            val systemLanguage = MultiLanguageUtils.getSystemLanguage()[0]
            language = systemLanguage.language
        }
        // Every language other than "zh" gets the English clips.
        val isZh = language.equals("zh")
        if (isZh) {
            audios = intArrayOf(
                R.raw.start_exercising_cn,
                R.raw.exercise_end_cn,
                R.raw.exercise_resumed_cn,
                R.raw.exercise_paused_cn,
                R.raw.exercise_goal_complete_cn
            )
        } else {
            audios = intArrayOf(
                R.raw.start_exercising_en,
                R.raw.exercise_end_en,
                R.raw.exercise_resumed_en,
                R.raw.exercise_paused_en,
                R.raw.exercise_goal_complete_en
            )
        }
        // Only the start slot depends on the sport. For example, sportType 42 with isZh false puts
        // start_running_en here, while 99 keeps the generic start clip.
        audios[0] = getStartSportRaw(sportType, isZh)
        // The play methods rely on sound IDs 1 to 5 matching audios[0] to audios[4] in load order,
        // so reordering either array changes which prompt each method plays.
        for (i in audios.indices) {
            loadSound(audios[i])
        }
    }

    private fun loadSound(resourceId: Int) {
        // The clip is loaded through the application context rather than the constructor's
        // context, and the returned sound ID is only logged, never stored.
        LogUtils.d("v:" + this.soundPool?.load(HealthApplication.getAppViewModel().getApplication(), resourceId, 1))
    }


    /**
     * pos is passed to play as a sound ID, not an array index. The "SPORT_SOUND_FLAGS" preference
     * is on by default and mutes every prompt when it is false.
     */
    private fun playSound(pos: Int) {
        val sound = SPUtils.getInstance()
            .getBoolean("SPORT_SOUND_FLAGS", true)
        if (sound) {
            // Posting to the main looper lets callers on any thread trigger a prompt. The pool is
            // read again when the post runs, so a release in between makes the post do nothing.
            mUIHandler.post {
                soundPool?.play(
                    pos,
                    1f,
                    1f,
                    1,
                    0,
                    1.0f
                )
            }
        }
    }

    fun start() {
        playSound(1)
    }

    fun pause() {
        // ID 4 is the fourth loaded clip, the paused prompt, not the fifth.
        playSound(4)
    }

    fun resume() {
        playSound(3)
    }

    fun finish() {
        playSound(2)
    }

    /**
     * 达成设定目标，播放提示音
     */
    fun doneTarget() {
        playSound(5)
    }

    /**
     * Setting the pool to null after release makes later play calls do nothing instead of reaching
     * a released pool.
     */
    fun release() {
        soundPool?.release()
        soundPool = null
    }

    /**
     * sportType codes 41 to 44 select walking, running, climbing and cycling. Any other code falls
     * back to the generic start prompt.
     */
    private fun getStartSportRaw(sportType: Int, isZh: Boolean): Int {
        val raw: Int = when (sportType) {
            41 -> {
                if (isZh) {
                    R.raw.start_walking_cn
                } else {
                    R.raw.start_walking_en
                }
            }
            42 -> {
                if (isZh) {
                    R.raw.start_running_cn
                } else {
                    R.raw.start_running_en
                }
            }
            43 -> {
                if (isZh) {
                    R.raw.start_climbing_cn
                } else {
                    R.raw.start_climbing_en
                }
            }
            44 -> {
                if (isZh) {
                    R.raw.start_cycling_cn
                } else {
                    R.raw.start_cycling_en
                }
            }
            else -> {
                if (isZh) {
                    R.raw.start_exercising_cn
                } else {
                    R.raw.start_exercising_en
                }
            }
        }
        return raw
    }

}
