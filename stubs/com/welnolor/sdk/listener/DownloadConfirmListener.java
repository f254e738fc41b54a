// Stand-in for the app's ad SDK (com.welnolor.sdk, not in this tree): the type of the listener a
// banner asks before an app download; with no ad there is no download, so no caller calls it.
package com.welnolor.sdk.listener;

public interface DownloadConfirmListener {
}
