package com.jalmevik.dalletor.util

import android.content.Context
import java.io.File

/**
 * Folders and files of the app's own storage: dials and pictures ("watch"), firmware ("upgrade"),
 * logs ("log", "logcat").
 */
object HealthUtil {

    /**
     * The path of folder [dirName] in the app's external files folder (the internal one when there
     * is no external storage), made if missing; no trailing separator.
     */
    @JvmStatic
    fun createFilePath(context: Context, dirName: String): String {
        // getExternalFilesDir gives null when shared storage is not mounted.
        val root = context.getExternalFilesDir(null) ?: context.filesDir
        val dir = File(root, dirName)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }

    /** "a/b/firmware.ufw" gives "firmware.ufw". */
    @JvmStatic
    fun getFileNameByPath(path: String?): String {
        if (path == null) return ""
        // A path with no separator has lastIndexOf -1, so the whole text is returned.
        return path.substring(path.lastIndexOf(File.separatorChar) + 1)
    }

    /** The first file under [folderPath] (sub-folders included) whose name ends with [suffix]. */
    @JvmStatic
    fun obtainUpdateFilePath(folderPath: String, suffix: String): String? {
        // null when the folder is missing, is not a folder, or cannot be listed.
        val files = File(folderPath).listFiles() ?: return null
        // All files of a folder are checked before any of its sub-folders, each in name order. A
        // match higher up wins, and the result does not depend on the order the files are listed
        // in.
        for (file in files.sortedBy { it.name }) {
            if (file.isFile && file.name.endsWith(suffix, ignoreCase = true)) {
                return file.absolutePath
            }
        }
        for (file in files.sortedBy { it.name }) {
            if (file.isDirectory) {
                obtainUpdateFilePath(file.absolutePath, suffix)?.let { return it }
            }
        }
        return null
    }

    /** Deletes the firmware files (.ufw) directly in [dirPath]; other files stay. */
    @JvmStatic
    fun deleteUfwFile(dirPath: String) {
        File(dirPath).listFiles()?.forEach {
            if (it.isFile && it.name.endsWith(".ufw", ignoreCase = true)) {
                it.delete()
            }
        }
    }

    /** Deletes a file, or a folder with everything in it. */
    @JvmStatic
    fun deleteFile(path: String): Boolean {
        val file = File(path)
        // A path that does not exist counts as deleted, so the result is true.
        return !file.exists() || file.deleteRecursively()
    }
}
