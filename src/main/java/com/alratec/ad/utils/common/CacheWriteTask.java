/*
 * Runnable that copies the ad config text stored under "responseBody" in the SDK's
 * SharedPreferences into a file in the app's cache dir, replacing any earlier file contents.
 */
package com.alratec.ad.utils.common;

import android.content.Context;

import com.alratec.ad.internal.utilities.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** Writes the stored ad config ("responseBody") to the cache file FILE_NAME in the cache dir. */
public class CacheWriteTask implements Runnable {
    public static final String FILE_NAME = "adp_config.json";
    private final Context context;

    public CacheWriteTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        String body = SPUtils.prefs(context).getString("responseBody", null);
        // When no config is stored, this returns before opening the file, so an older cached copy
        // stays as it was.
        if (body == null) {
            return;
        }
        File file = new File(context.getCacheDir(), FILE_NAME);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // A failed write is only printed; the task does not retry and does not report back.
            e.printStackTrace();
        }
    }
}
