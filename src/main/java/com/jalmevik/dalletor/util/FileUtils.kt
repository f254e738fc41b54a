/*
 * Holds file helpers: copying bundled assets into the app's internal files directory, writing and
 * reading text at URL-decoded paths, guessing a text file's charset, and deleting directory
 * contents. getCharset returns a charset name that readFile accepts as its encoding. The helpers
 * catch IOException and only log or print it, or drop it silently, so callers get no failure
 * signal beyond an empty string from readFile.
 */
package com.jalmevik.dalletor.util

import android.content.Context
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset

object FileUtils {
    // 复制 assets 文件资源到手机文件系统
    fun copyAssetsFile2Phone(context: Context, fileName: String) {
        // The target mirrors the asset's relative path under filesDir, so "amap/style.data" lands
        // in filesDir/amap/style.data. The copy happens only when the target is missing or empty,
        // so an existing non-empty copy is kept even if the asset has changed.
        try {
            // 打开应用程序中assets里面的文件的输入流(InputStream)
            val `in` = context.assets.open(fileName)
            //目标路径
            val path = context.filesDir.absolutePath + File.separator + fileName
            //文件
            val file = File(path)

            //如果目标文件不存在或者文件字节为0
            if (!file.exists() || file.length() == 0L) {
                //目标文件所在目录
                val pathFile = path.substring(0, path.lastIndexOf("/"))
                //创建pathFile路径
                val parentFile = File(pathFile)
                // The asset name may contain subfolders, and FileOutputStream does not create
                // missing parent folders.
                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                }

                //一个输出流——将数据写出去
                val fos = FileOutputStream(file)

                var count: Int
                //一个缓冲区
                val buffer = ByteArray(1024)
                // count holds the number of bytes this read returned, so only that part of the 1
                // KB buffer is written.
                while ((`in`.read(buffer).also { count = it }) != -1) {
                    fos.write(buffer, 0, count)
                }

                //刷新输出流的缓冲数据
                fos.flush()
                //两个资源关闭
                `in`.close()
                fos.close()
            }
        } catch (e: IOException) {
            LogUtils.e(e.message!!)
        }
    }

    /**
     * Both style files end up under filesDir/amap/ and are copied only on first use or when empty.
     */
    fun copyAMapFile(context: Context) {
        //自定义地图样式文件
        copyAssetsFile2Phone(context, "amap/style.data")
        //自定义地图样式扩展文件
        copyAssetsFile2Phone(context, "amap/style_extra.data")
    }

    @JvmStatic
    fun writeFile(
        filepath: String,
        text: String, isAppend: Boolean
    ) {
        try {
            // Percent escapes in the path are decoded first, so "%20" becomes a space before the
            // file is opened.
            val path = URLDecoder.decode(filepath, "utf-8")
            val file = File(path)
            val parentFile = file.parentFile
            if (parentFile.exists() == false) {
                parentFile.mkdirs()
            }
            if (file.exists() == false) {
                file.createNewFile()
            }
            //true：在文件后面追加数据
            val fos = FileOutputStream(path, isAppend)
            // Kotlin's toByteArray encodes as UTF-8.
            val msg = text.toByteArray()
            fos.write(msg)
            //关闭输出流
            fos.close()
        } catch (e: IOException) {
        }
    }

    /**
     * Empties the directory depth-first: subfolders are cleared by recursion before their own
     * delete. The directory passed in is kept.
     */
    fun deleteAllByDir(file: File) {
        val files = file.listFiles()
        if (files != null) {
            var i = 0
            val len = files.size
            while (i < len) {
                if (files[i].isFile) {
                    files[i].delete()
                } else if (files[i].isDirectory) {
                    deleteAllByDir(files[i])
                }
                files[i].delete()
                i++
            }
        }
    }

    /**
     * GBK is the fallback. A byte-order mark is checked first, and then a byte-pattern scan is
     * run.
     */
    fun getCharset(filePath: String?): String {
        // 默认的编码格式
        var code = "GBK"
        var p: BufferedInputStream? = null
        try {
            // 先读头部字节
            p = BufferedInputStream(
                FileInputStream(filePath)
            )
            p.mark(0)
            val read_len = 3
            val first_bytes = ByteArray(read_len)
            // 读取前三字节，判断常用编码格式
            var read = p.read(first_bytes, 0, read_len)
            // An empty file returns GBK.
            if (read == -1) return code
            var flag = true
            if (first_bytes[0] == (-1).toByte() && first_bytes[1] == (-2).toByte()) {
                code = "UTF-16LE" // 文件编码为 Unicode
            } else if (first_bytes[0] == (-2).toByte() && first_bytes[1] == (-1).toByte()) {
                code = "UTF-16BE" // 文件编码为 Unicode big endian
            } else if (first_bytes[0] == (-17).toByte() && first_bytes[1] == (-69).toByte() && first_bytes[2] == (-65).toByte()) {
                code = "UTF-8" // 文件编码为 UTF-8
            } else flag = false
            // 使用上面的方法已取得编码格式，直接返回
            if (flag) return code
            /* 判断文件是否为 UTF-8 */
            // 以流的方式读入，重置流的初始位置
            p.mark(0)
            read = p.read()
            // The scan stops at end of file or at the first byte of 0xF0 or above. The result
            // becomes UTF-8 only when a lead byte in 0xE0–0xEF is followed by two bytes in
            // 0x80–0xBF, for example E4 B8 AD. Plain ASCII runs to the end and stays GBK.
            while (read != -1 && read < 0xF0) {
                if (read >= 0x80 && read <= 0xBF) { // 单独出现的后续字节，不是 UTF-8
                    break
                } else if (read >= 0xC0 && read <= 0xDF) {
                    read =
                        p.read()
                    if (read >= 0x80 && read <= 0xBF) { // 双字节 (0xC0 - 0xDF)
                        // （0x80 - 0xBF）
                        // 也可能在GB编码内
                    } else {
                        break
                    }
                } else if (read >= 0xE0 && read <= 0xEF) { // 也有可能出错，但是几率较小
                    read =
                        p.read()
                    if (read >= 0x80 && read <= 0xBF) {
                        read = p.read()
                        if (read >= 0x80 && read <= 0xBF) {
                            code = "UTF-8"
                            break
                        }
                    }
                    // A three-byte lead without two continuation bytes ends the scan with the
                    // result left at GBK.
                    break
                }
                read = p.read()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                p?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
        }
        return code
    }

    fun readFile(
        filepath: String?,
        encoding: String
    ): String {
        try {
            val path = URLDecoder.decode(filepath, "utf-8")
            val file = File(path)
            // The buffer is sized to the file's length. A missing or unreadable file falls through
            // to return "".
            val buffer = ByteArray(file.length().toInt())
            val fis = FileInputStream(file)
            fis.read(buffer)
            //关闭输入流
            fis.close()
            return String(buffer, Charset.forName(encoding))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    fun deleteTempFile(context: Context) {
        // Only entries directly inside the external "temp" folder are deleted. A subfolder that
        // still has content stays, because File.delete fails on non-empty directories.
        val path = "${context.getExternalFilesDir("temp")}" + "/"
        val files = File(path).listFiles()
        for (file in files!!) {
            file.delete()
        }
    }

}
