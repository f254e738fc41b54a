// Stand-in for Huawei's ads SDK (not served; written from HuaweiNativeViewBuilder's calls): the
// text color and background of the download button, normal and while downloading.
package com.huawei.hms.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class AppDownloadButtonStyle {
    protected final Style normalStyle = new Style();
    protected final Style processingStyle = new Style();

    public AppDownloadButtonStyle(Context context) { }

    public static class Style {
        private Integer textColor;
        private Drawable background;

        public void setTextColor(int color) { textColor = color; }
        public void setBackground(Drawable drawable) { background = drawable; }

        void applyTo(TextView view) {
            if (textColor != null) view.setTextColor(textColor);
            if (background != null) view.setBackground(background);
        }
    }
}
