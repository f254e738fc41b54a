// Stand-in for the app's ad SDK (com.welnolor.sdk, not in this tree): holds the SDK's config that
// BaiduSdkInitializer reads; null until set.
package com.welnolor.sdk;

import com.welnolor.sdk.dto.ADPConfig;

public class ADP {
    public static ADPConfig adpConfig;
}
