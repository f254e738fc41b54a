// Stand-in for the app's ad SDK (com.welnolor.sdk, not in this tree): the SDK's privacy settings
// that BaiduSdkInitializer reads.
package com.welnolor.sdk.dto;

public class ADPConfig {
    private final boolean enablePersonalRecommend;
    private final boolean permissionAppList;

    public ADPConfig(boolean enablePersonalRecommend, boolean permissionAppList) {
        this.enablePersonalRecommend = enablePersonalRecommend;
        this.permissionAppList = permissionAppList;
    }

    public boolean isEnablePersonalRecommend() {
        return enablePersonalRecommend;
    }

    public boolean getPermissionAppListBoolean() {
        return permissionAppList;
    }
}
