// Stand-in for Tencent's GDT ad SDK (not served; written from TencentSdkInitializer's calls): no ad
// service; start() reports success at once, as the SDK's own start needs no ad.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    /** Hands the app id to the SDK without starting it; the stand-in keeps nothing. */
    public static void initWithoutStart(android.content.Context context, String appId) {
    }

    public static void start(OnStartListener listener) {
        listener.onStartSuccess();
    }

    public interface OnStartListener {
        void onStartSuccess();
        void onStartFailed(Exception e);
    }
}
