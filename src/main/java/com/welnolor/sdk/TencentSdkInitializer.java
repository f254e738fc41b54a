/*
 * Initializes the Tencent ad SDK with the app id from AdInfoHolder.adInfo, starts it
 * asynchronously, and reports the start result through the optional InitCallback. The static
 * initialized flag is set only when start succeeds, so a true return means start was requested,
 * not that it completed.
 */
package com.welnolor.sdk;

import android.content.Context;

import com.welnolor.sdk.dto.AdInfo;
import com.qq.e.comm.managers.GDTAdSdk;

public class TencentSdkInitializer {

    private static boolean initialized = false;

    /**
     * 初始化广点通
     */
    public static synchronized boolean init(Context context, InitCallback callback) {

        if (initialized) {
            return true;
        }

        if (context == null) {
            return false;
        }

        AdInfo info = AdInfoHolder.adInfo;

        if (info == null || isBlank(info.getTencent())) {
            return false;
        }

        try {
            // Blocks the caller for 100 ms while holding the class lock, so concurrent callers
            // wait too.
            Thread.sleep(100);
            GDTAdSdk.initWithoutStart(context, info.getTencent());
            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartFailed(Exception e) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }

                @Override
                public void onStartSuccess() {
                    // Set before the callback, so isInitialized already returns true inside
                    // success().
                    initialized = true;
                    if (callback != null) {
                        callback.success();
                    }
                }
            });
        } catch (Exception e) {
            // Any exception, including an interrupt during the sleep, returns false without
            // calling the callback.
            return false;
        }
        return true;
    }

    static boolean isInitialized() {
        return initialized;
    }

    private static boolean isBlank(String key) {
        return key == null || key.trim().length() == 0;
    }

    public interface InitCallback {

        void success();

        void onFailure();

    }

}
