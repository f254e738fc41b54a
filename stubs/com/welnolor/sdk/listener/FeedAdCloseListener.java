// Stand-in for the app's ad SDK (com.welnolor.sdk, not in this tree): told when a feed ad's close
// button is tapped.
package com.welnolor.sdk.listener;

import com.welnolor.sdk.ADPFeedAdView;

public interface FeedAdCloseListener {
    void onAdClose(ADPFeedAdView view);
}
