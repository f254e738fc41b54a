package com.alratec.ad.internal.utilities;

import android.os.Handler;
import android.os.Looper;

import com.alratec.ad.utils.common.ExecutorManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An HTTP GET of getUrl() run on the SDK's executor; onPostExecute gets the answer on the main
 * thread: the body of a 2xx answer, or null when the request failed or the server answered
 * otherwise.
 */
public abstract class HTTPGet {
    /**
     * Used for both connect and read: 10 s each, and a timeout ends as a null response.
     */
    private static final int TIMEOUT_MS = 10_000;

    /** ConfigRequest passes false; no caller here gives the flag a use, so it is not read. */
    protected HTTPGet(boolean flag) {
    }

    protected abstract String getUrl();

    protected void onPostExecute(HTTPResponse httpResponse) {
    }

    public void execute() {
        ExecutorManager.getInstance().getExecutor().execute(() -> {
            HTTPResponse response = get();
            // The pool thread has no looper, so the result goes through a main-thread Handler;
            // onPostExecute may touch views.
            new Handler(Looper.getMainLooper()).post(() -> onPostExecute(response));
        });
    }

    private HTTPResponse get() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(getUrl()).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                // A non-empty buffer makes read block for at least one byte, so it returns 0 only
                // at end of stream (-1).
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return new HTTPResponse(out.toString("UTF-8"));
            }
        } catch (Exception e) {
            // Any failure (bad URL, timeout, I/O) gives null, the same as a non-2xx answer.
            return null;
        } finally {
            // Runs on every path, including the early return for a non-2xx code.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
