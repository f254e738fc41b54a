// Stand-in for Baidu's mobads SDK (not served; written from BaiduSdkInitializer's calls): no ad
// service; init() reports success to the init listener at once, as the SDK's own start needs no ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private final BDAdInitListener listener;

    private BDAdConfig(BDAdInitListener listener) {
        this.listener = listener;
    }

    public void init() {
        if (listener != null) {
            listener.success();
        }
    }

    public interface BDAdInitListener {
        void success();
        void fail();
    }

    public static class Builder {
        private BDAdInitListener listener;

        /**
         * These settings are ignored. Only the init listener is kept.
         */
        public Builder setAppsid(String appsid) { return this; }
        public Builder setDialogParams(BDDialogParams params) { return this; }
        public Builder setDebug(boolean debug) { return this; }
        public Builder setWXAppid(String wxAppid) { return this; }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            this.listener = listener;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(listener);
        }
    }
}
