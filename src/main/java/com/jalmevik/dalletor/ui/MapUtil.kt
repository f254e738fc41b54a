/*
 * Builds an enabled AMap custom map style that reads its two style files from an "amap" folder
 * inside the app's private files directory.
 */
package com.jalmevik.dalletor.ui

import android.content.Context
import com.amap.api.maps.model.CustomMapStyleOptions

object MapUtil {
    /**
     * 获取高德地图自定义配置
     */
    fun getAMapCustomMapStyleOptions(context: Context): CustomMapStyleOptions {
        // The trailing slash lets the file names below be appended directly.
        val styleRoot = context.filesDir.absolutePath + "/amap/"
        return CustomMapStyleOptions()
            .setEnable(true)
            .setStyleDataPath(styleRoot + "style.data")
            .setStyleExtraPath(styleRoot + "style_extra.data")
    }
}
