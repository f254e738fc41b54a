/*
 * Copies files from the app's assets into its files directory, keeping each asset's relative path,
 * and skips any target that already has content; copyAMapFile copies two fixed map style files
 * this way.
 */
package com.jalmevik.dalletor.util

import android.content.Context

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileUtil {

    /**
     * 从assets 目录中复制单个文件到应用 files 目录（目标文件不存在或为空时才复制）
     * @param context Context
     * @param fileName String  assets 中的文件路径，复制后保持相同的相对路径
     */
    fun copyAssetsFile2Phone(context: Context, fileName: String) {
        try {
            val inputStream = context.assets.open(fileName)
            val path = context.filesDir.absolutePath + File.separator + fileName
            val file = File(path)
            // An existing non-empty file is kept, so a changed asset is not copied again; a
            // zero-length file is overwritten.
            if (!file.exists() || file.length() == 0L) {
                // The parent folder is cut at the last slash, e.g. ".../files/amap/style.data"
                // gives ".../files/amap".
                val index = path.lastIndexOf("/")
                val folderName = path.substring(0, index)
                val folder = File(folderName)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val fileOutputStream = FileOutputStream(file)
                val buffer = ByteArray(1024)//每次存储 1K
                var byteCount = 0//创建变量记录每次读取的字节数
                while (inputStream.read(buffer).also { byteCount = it } != -1) { //循环读取内容，如果读取内容不为 -1 ，就循环写入
                    fileOutputStream.write(buffer, 0, byteCount) //将内容写到 file 中，读取多少就写入多少
                }
                fileOutputStream.flush()
                inputStream.close()
                fileOutputStream.close()
            }

        } catch (e: IOException) {
            LogUtil.e(e.message!!)
        }
    }

    /**
     * Copies the two map style assets under amap/ into the files directory.
     */
    fun copyAMapFile(context: Context) {
        copyAssetsFile2Phone(context, "amap/style.data")
        copyAssetsFile2Phone(context, "amap/style_extra.data")
    }
}
