/* Stand-in for JieLi's SDK (jl_bt_ota), written from the app's calls: file deletion. */
package com.jieli.jl_bt_ota.util;

import java.io.File;

public class FileUtil {
    /** Deletes a file, or a folder with everything in it; false when something stayed. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) return false;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteFile(child);
        }
        return file.delete();
    }
}
