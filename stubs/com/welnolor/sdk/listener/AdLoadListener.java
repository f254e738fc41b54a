// Stand-in for the app's ad SDK (com.welnolor.sdk, not in this tree): BaiduSdkInitializer takes one
// but calls none of its methods, so it has none here.
package com.welnolor.sdk.listener;

public interface AdLoadListener {
}
