// Stand-in for the ad SDK's download-confirm helper (not in this tree): the listener HomeFragment
// hands to its banner; the stand-in networks give no ad, so there is never a download to confirm.
package com.jalmevik.dalletor.testsdk.download;

import com.welnolor.sdk.listener.DownloadConfirmListener;

public class DownloadConfirmHelper {
    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() { };
}
