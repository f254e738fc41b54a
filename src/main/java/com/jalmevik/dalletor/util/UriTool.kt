/*
 * Turns a picked uri into a readable file path by trying, in order, the uri's own file path, the
 * path a provider records in its DATA column, and finally a copy of the content in the cache
 * folder. getPath sets that order: documentPath handles three system document providers and falls
 * back on dataColumn, which reads one row and keeps the path only if the app can read that file.
 * Any lookup that yields null falls through to copyToCache, so a null result means the copy failed
 * too.
 */
package com.jalmevik.dalletor.util

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

object UriTool {

    /**
     * A file path for a picked or cropped picture: "file" uris give their path; media and
     * document uris the path the media store records; anything else (or a uri without a recorded
     * path) is copied into the app's cache folder and that copy's path is returned. Null when the
     * uri cannot be read.
     */
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        // Document uris are tested before the plain content scheme because they also use that
        // scheme; a document uri whose lookup fails skips the DATA query on the uri itself and
        // goes straight to the copy.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            documentPath(context, uri)?.let { return it }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            dataColumn(context, uri, null, null)?.let { return it }
        }
        return copyToCache(context, uri)
    }

    private fun documentPath(context: Context, uri: Uri): String? {
        val docId = DocumentsContract.getDocumentId(uri)
        // An id such as "image:42" splits into a type and a row id; an id without a colon gives a
        // one-element list, so the branches check the size before reading parts[1].
        val parts = docId.split(":")
        return when (uri.authority) {
            "com.android.externalstorage.documents" ->
                if ("primary".equals(parts[0], ignoreCase = true) && parts.size > 1)
                    Environment.getExternalStorageDirectory().toString() + "/" + parts[1] else null
            "com.android.providers.downloads.documents" -> {
                // A "raw:" id carries the path itself, e.g. "raw:/storage/x.jpg" gives
                // "/storage/x.jpg"; otherwise a numeric id is looked up, and a non-numeric one
                // gives null and so a cache copy.
                if (docId.startsWith("raw:")) return docId.substring(4)
                val id = docId.toLongOrNull() ?: return null
                dataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id), null, null)
            }
            "com.android.providers.media.documents" -> {
                if (parts.size < 2) return null
                val contentUri = when (parts[0]) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> return null
                }
                // The part after the colon is bound as the _id of the row in the matching media
                // table.
                dataColumn(context, contentUri, "_id=?", arrayOf(parts[1]))
            }
            else -> null
        }
    }

    @Suppress("DEPRECATION")
    private fun dataColumn(context: Context, uri: Uri, selection: String?, args: Array<String>?): String? {
        return try {
            // Only the DATA column is asked for, and use closes the cursor; a null cursor, no
            // rows, a missing column or a path the app cannot read all give null, as does any
            // exception.
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, args, null)?.use {
                if (it.moveToFirst()) {
                    val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0) it.getString(index)?.takeIf { path -> File(path).canRead() } else null
                } else null
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        return try {
            // The copy is named after the last path segment, cut after its last slash; a missing
            // or empty segment becomes "picked".
            val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() } ?: "picked"
            // The millisecond prefix, as in uri_<millis>_photo.jpg, gives picks of the same name
            // made at different times separate files.
            val file = File(context.cacheDir, "uri_" + System.currentTimeMillis() + "_" + name)
            // A null stream returns before any output file is opened, so nothing is left in the
            // cache.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
