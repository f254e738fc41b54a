// Stand-in for the app's ad SDK (com.welnolor.sdk, not in this tree): the networks' app ids.
package com.welnolor.sdk.dto;

public class AdInfo {
    private final String baidu;
    private final String tencent;

    public AdInfo(String baidu, String tencent) {
        this.baidu = baidu;
        this.tencent = tencent;
    }

    public String getBaidu() {
        return baidu;
    }

    public String getTencent() {
        return tencent;
    }
}
