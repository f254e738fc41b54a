/*
 * One process-wide thread pool for the ad SDK, reached through getInstance(); HTTPGet runs its
 * requests on it.
 */
package com.alratec.ad.utils.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The ad SDK's background threads (daemon threads, created as needed). */
public class ExecutorManager {
    private static final ExecutorManager INSTANCE = new ExecutorManager();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "alratec-ad");
        // Daemon threads do not keep the JVM alive; the cached pool reuses idle threads and adds
        // new ones as needed.
        t.setDaemon(true);
        return t;
    });

    public static ExecutorManager getInstance() {
        return INSTANCE;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
