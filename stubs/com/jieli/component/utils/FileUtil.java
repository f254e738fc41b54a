/* Stand-in for JieLi's SDK (component), written from the app's calls: file checks, done for real. */
package com.jieli.component.utils;

import java.io.File;

public class FileUtil {
    /** True when path names an existing file. */
    public static boolean checkFileExist(String path) {
        return path != null && !path.isEmpty() && new File(path).isFile();
    }
}
