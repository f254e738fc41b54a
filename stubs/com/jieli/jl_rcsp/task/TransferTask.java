/*
 * Stand-in for JieLi's SDK (jl_rcsp), written from the app's calls: sends a file of the phone to the
 * download folder of the simulated watch (com.jieli.simulated.SimulatedWatch), in packets, telling
 * its listener the start, the percentage and the end on the main thread. With isOtherEncode the
 * file (UTF-8 text) is sent in encodeType. A cancel before the end leaves nothing on the watch.
 */
package com.jieli.jl_rcsp.task;

import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_rcsp.impl.RcspOpImpl;
import com.jieli.simulated.SimulatedWatch;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TransferTask implements ITask {
    public static final int ERR_NOT_CONNECTED = 4114;
    public static final int ERR_FILE = 4097;
    public static final String FOLDER = "/DOWNLOAD/";
    static final int PACKET = 4096;

    public static class Param {
        public boolean isOtherEncode;
        public String encodeType;
        public int devHandler;
        public boolean useFlash;
    }

    private final RcspOpImpl rcspOp;
    private final String path;
    private final Param param;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TaskListener listener;
    private boolean cancelled;
    private boolean running;

    public TransferTask(RcspOpImpl rcspOp, String path, Param param) {
        this.rcspOp = rcspOp;
        this.path = path;
        this.param = param;
    }

    @Override
    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isRun() {
        return running;
    }

    @Override
    public void start() {
        running = true;
        handler.post(() -> {
            if (!rcspOp.isConnected()) {
                running = false;
                listener.onError(ERR_NOT_CONNECTED, "Device is not connected");
                return;
            }
            byte[] data;
            try {
                data = Files.readAllBytes(new File(path).toPath());
                if (param != null && param.isOtherEncode && param.encodeType != null) {
                    data = new String(data, StandardCharsets.UTF_8).getBytes(Charset.forName(param.encodeType));
                }
            } catch (IOException | IllegalArgumentException e) {
                running = false;
                listener.onError(ERR_FILE, "Cannot read " + path + ": " + e.getMessage());
                return;
            }
            listener.onBegin();
            send(data, 0);
        });
    }

    private void send(byte[] data, int sent) {
        handler.post(() -> {
            if (cancelled) return;
            int next = Math.min(data.length, sent + PACKET);
            listener.onProgress(data.length == 0 ? 100 : next * 100 / data.length);
            if (next < data.length) {
                send(data, next);
            } else {
                SimulatedWatch.get().putFile(FOLDER + new File(path).getName(), data);
                running = false;
                listener.onFinish();
            }
        });
    }

    @Override
    public void cancel(byte reason) {
        if (cancelled) return;
        cancelled = true;
        running = false;
        handler.post(() -> listener.onCancel(reason));
    }
}
