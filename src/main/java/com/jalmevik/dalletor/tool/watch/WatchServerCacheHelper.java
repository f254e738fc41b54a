/*
 * This is a single shared downloader. Each downloadFile call runs on its own "watch-download"
 * thread using one shared OkHttpClient. All listener calls are posted to one main-thread Handler,
 * so they arrive in the order they were posted. onStart comes first, then the progress updates,
 * then onSuccess or onFailed.
 */
package com.jalmevik.dalletor.tool.watch;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches the files the watch is to be given (firmware, resources) from the server: downloadFile
 * writes the URL's body to outPath on a worker thread and reports start, percent progress, the
 * saved path or the failure (HTTP code, or -1 for an I/O error) on the main thread.
 */
public class WatchServerCacheHelper {
    public interface OnDownloadListener {
        void onStart();

        void onProgress(int progress);

        void onSuccess(String filePath);

        void onFailed(int errorCode, String errorMessage);
    }

    private static volatile WatchServerCacheHelper instance;

    public static WatchServerCacheHelper getInstance() {
        if (instance == null) {
            synchronized (WatchServerCacheHelper.class) {
                if (instance == null) instance = new WatchServerCacheHelper();
            }
        }
        return instance;
    }

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void downloadFile(String url, String outPath, OnDownloadListener listener) {
        // This is posted before the thread starts, so onStart is queued ahead of every progress or
        // result call.
        main.post(listener::onStart);
        new Thread(() -> {
            File out = new File(outPath);
            File parent = out.getParentFile();
            // If the directory cannot be made, FileOutputStream throws below and the failure path
            // runs.
            if (parent != null) parent.mkdirs();
            // Try-with-resources closes the response on every exit, including the early return. A
            // malformed URL makes Request.Builder.url throw IllegalArgumentException, which is
            // caught below.
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // Nothing is written to outPath in this case.
                if (!response.isSuccessful() || body == null) {
                    int code = response.code();
                    main.post(() -> listener.onFailed(code, "Download failed: HTTP " + code));
                    return;
                }
                // This is -1 when the server sends no length, and progress then stays at 0.
                long total = body.contentLength();
                long done = 0;
                int last = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                        done += n;
                        // For a 20000-byte body, reads of 8192, 8192 and 3616 give 40, 81 and 100.
                        // The arithmetic is done in long, so large files do not overflow.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        // A progress update is posted only when the whole percent changes, which
                        // means at most 101 posts for a known length.
                        if (percent != last) {
                            last = percent;
                            main.post(() -> listener.onProgress(percent));
                        }
                    }
                }
                // This runs after both streams are closed, so the file is complete when onSuccess
                // arrives.
                main.post(() -> listener.onSuccess(outPath));
            } catch (IOException | IllegalArgumentException e) {
                // This drops a partly written file. It also runs when no file was created yet.
                out.delete();
                // A null exception message becomes the text "null".
                main.post(() -> listener.onFailed(-1, String.valueOf(e.getMessage())));
            }
        }, "watch-download").start();
    }
}
