// Stand-in for the app's ad SDK (com.welnolor.sdk, not in this tree): a banner loader answering as a
// network with no ad to give: load() reports "no fill" to onADError on the main thread and never
// adds a view to the container.
package com.welnolor.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.welnolor.sdk.dto.AdpError;
import com.welnolor.sdk.listener.DownloadConfirmListener;

public class ADPBannerAdLoader {
    public static final String NO_FILL = "no fill";

    private final ADPBannerADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ADPBannerAdLoader(Activity activity, String unitId, ViewGroup container, ADPBannerADListener listener) {
        this.listener = listener;
    }

    /** No ad, so no download to confirm: the listener is not called. */
    public void setDownloadConfirmListener(DownloadConfirmListener listener) { }

    /** No ad to refresh: the interval (seconds) is not used. */
    public void setRefreshTime(int seconds) { }

    /** No ad to size: the width (px) is not used. */
    public void setAdWidth(int widthPx) { }

    public void load() {
        main.post(() -> listener.onADError(new AdpError(NO_FILL)));
    }

    /** Drops an error not yet delivered. */
    public void destroy() {
        main.removeCallbacksAndMessages(null);
    }

    public interface ADPBannerADListener {
        void onADError(AdpError error);
        void onADReceive();
        void onADPresent();
        void onADClosed();
        void onADClicked();
    }
}
