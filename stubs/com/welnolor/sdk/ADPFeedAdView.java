// Stand-in for the app's ad SDK (com.welnolor.sdk, not in this tree): the view that wraps a feed ad;
// the network gives no feed ad here, so it is only the type the close listener receives.
package com.welnolor.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class ADPFeedAdView extends FrameLayout {
    public ADPFeedAdView(Context context) {
        super(context);
    }
}
