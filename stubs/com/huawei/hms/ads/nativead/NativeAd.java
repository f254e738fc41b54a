// Stand-in for Huawei's ads SDK (not served; written from HuaweiNativeViewBuilder's calls): a native
// ad's assets. The stand-in network has no ad to give, so nothing implements it.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.huawei.hms.ads.VideoOperator;

import java.util.List;

public interface NativeAd {
    String getTitle();
    String getAdSource();
    String getCallToAction();
    List<Image> getImages();
    AppInfo getAppInfo();
    MediaContent getMediaContent();
    int getInteractionType();
    VideoOperator getVideoOperator();
    void showAppDetailPage(Context context);

    interface Image {
        Drawable getDrawable();
    }

    interface AppInfo {
        String getDeveloperName();
        String getVersionName();
        void showPermissionPage(Context context);
        void showPrivacyPolicy(Context context);
    }

    interface MediaContent {
    }
}
