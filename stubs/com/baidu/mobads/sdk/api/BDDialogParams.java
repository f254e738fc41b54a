// Stand-in for Baidu's mobads SDK (not served; written from BaiduSdkInitializer's calls): the
// download dialog's settings; there is no download here, so they are not kept.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    public static class Builder {
        public Builder setDlDialogType(int type) { return this; }
        public Builder setDlDialogAnimStyle(int style) { return this; }
        public BDDialogParams build() { return new BDDialogParams(); }
    }
}
