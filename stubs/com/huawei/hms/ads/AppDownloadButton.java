// Stand-in for Huawei's ads SDK (not served; written from HuaweiNativeViewBuilder's calls): the
// download button of an app ad; the stand-in network gives no ad, so there is no app to download.
package com.huawei.hms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppDownloadButton extends Button {
    public AppDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAppDownloadButtonStyle(AppDownloadButtonStyle style) {
        style.normalStyle.applyTo(this);
    }

    /** No app behind the button: nothing to refresh. */
    public void refreshAppStatus() { }
}
