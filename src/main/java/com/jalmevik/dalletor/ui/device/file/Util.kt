package com.jalmevik.dalletor.ui.device.file

import android.content.Context
import com.jalmevik.dalletor.R
import com.jieli.jl_filebrowse.FileBrowseManager
import com.jieli.jl_filebrowse.bean.FileStruct
import com.jieli.jl_filebrowse.bean.SDCardBean
import com.jieli.jl_rcsp.model.device.AlarmBean
import java.util.Locale

/** Helpers of the watch's features: how an alarm's repeat days read; the watch's music and book files. */
object Util {
    /**
     * A name with no dot gets an empty extension and is left out. Locale.ENGLISH keeps the
     * lowercasing independent of the device language.
     */
    private val AUDIO = setOf("mp3", "wav", "wma", "flac", "aac", "ape", "m4a", "ogg", "amr")

    /** The audio files among the entries. */
    @JvmStatic
    fun filter(files: List<FileStruct>): List<FileStruct> =
        files.filter { it.isFile && it.name.substringAfterLast('.', "").lowercase(Locale.ENGLISH) in AUDIO }

    /** The folder named "download" (in any case) among the entries, if there is one. */
    @JvmStatic
    fun getDownloadDir(files: List<FileStruct>): FileStruct? =
        files.firstOrNull { !it.isFile && it.name.equals("download", ignoreCase = true) }

    /** The same search, as the ebook screen names it. */
    @JvmStatic
    fun getDownloadDir2(files: List<FileStruct>): FileStruct? = getDownloadDir(files)

    /** The text files (books) among the entries. */
    @JvmStatic
    fun filterByEbook(files: List<FileStruct>): List<FileStruct> =
        files.filter { it.isFile && it.name.lowercase(Locale.ENGLISH).endsWith(".txt") }

    /** Forgets what was read of the card's folders, so the next browse reads the watch again. */
    @JvmStatic
    fun cleanDownloadDir(card: SDCardBean) = FileBrowseManager.getInstance().cleanCache(card)

    /** "Once", "Every day", "Weekdays", "Weekends" or the days it rings, Monday first. */
    @JvmStatic
    fun getRepeatDescModify(context: Context, alarm: AlarmBean): String {
        // Only the seven day bits count. 0x1F is bits 0 to 4 and 0x60 is bits 5 and 6; 0x05 reads
        // as the first and third names of alarm_week_days.
        val mode = alarm.repeatMode.toInt() and 0x7F
        return when (mode) {
            0 -> context.getString(R.string.alarm_once)
            0x7F -> context.getString(R.string.alarm_every_day)
            0x1F -> context.getString(R.string.alarm_weekdays)
            0x60 -> context.getString(R.string.alarm_weekends)
            else -> {
                // This array must hold at least seven names, one for each bit.
                val days = context.resources.getStringArray(R.array.alarm_week_days)
                (0 until 7).filter { mode and (1 shl it) != 0 }.joinToString(" ") { days[it] }
            }
        }
    }
}
