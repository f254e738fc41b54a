// Stand-in for Huawei's ads SDK (not served; written from HuaweiNativeViewBuilder's calls): the
// container a native ad is bound to; it keeps the asset views it is given. With no ad from the
// stand-in network there is no app download, so register() accepts no button.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AppDownloadButton;

public class NativeView extends FrameLayout {
    private View titleView, mediaView, adSourceView, callToActionView;

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) { }

    public boolean register(AppDownloadButton button) {
        return false;
    }

    public void setTitleView(View view) { titleView = view; }
    public View getTitleView() { return titleView; }
    public void setMediaView(MediaView view) { mediaView = view; }
    public View getMediaView() { return mediaView; }
    public void setAdSourceView(View view) { adSourceView = view; }
    public View getAdSourceView() { return adSourceView; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public View getCallToActionView() { return callToActionView; }
}
