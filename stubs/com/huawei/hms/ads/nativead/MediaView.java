// Stand-in for Huawei's ads SDK (not served; written from HuaweiNativeViewBuilder's calls): the view
// that shows a native ad's image or video; the stand-in network gives no media, so it stays empty.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(NativeAd.MediaContent content) { }
}
