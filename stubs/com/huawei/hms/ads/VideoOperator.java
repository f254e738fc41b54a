// Stand-in for Huawei's ads SDK (not served; written from HuaweiNativeViewBuilder's calls): the
// video of a native ad; the stand-in network gives no ad, so nothing implements it.
package com.huawei.hms.ads;

public interface VideoOperator {
    boolean hasVideo();
    void setVideoLifecycleListener(VideoLifecycleListener listener);

    interface VideoLifecycleListener {
        void onVideoStart();
        void onVideoPlay();
        void onVideoEnd();
    }
}
