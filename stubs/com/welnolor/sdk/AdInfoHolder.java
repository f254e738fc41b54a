// Stand-in for the app's ad SDK (com.welnolor.sdk, not in this tree): the ad app ids the network
// initializers read; set by whoever starts the SDK (tests here).
package com.welnolor.sdk;

import com.welnolor.sdk.dto.AdInfo;

public class AdInfoHolder {
    public static AdInfo adInfo;
}
