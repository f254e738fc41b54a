/*
 * Initializes the Baidu ad SDK with the Baidu app id from AdInfoHolder.adInfo, then sets the SDK's
 * permission switches from ADP.adpConfig. The static initialized flag is set only in the SDK's
 * success callback. A true return therefore means the config was handed to the SDK, not that init
 * succeeded, and later calls made before that callback runs go through the whole setup again.
 */
package com.welnolor.sdk;

import android.content.Context;
import android.util.Log;

import com.welnolor.sdk.dto.ADPConfig;
import com.welnolor.sdk.dto.AdInfo;
import com.welnolor.sdk.listener.AdLoadListener;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;

public class BaiduSdkInitializer {

    /**
     * Private and never reset; only the success callback below sets it to true.
     */
    private static boolean initialized = false;

    /**
     * 初始化百度SDK
     */
    public static synchronized boolean init2(Context context, AdLoadListener listener) {

        if (initialized) {
            return true;
        }

        if (context == null) {
            return false;
        }

        AdInfo info = AdInfoHolder.adInfo;

        // A null or whitespace-only Baidu id ends here with false, before the SDK is touched.
        if (info == null || isBlank(info.getBaidu())) {
            return false;
        }

        // Read once up front; a null config skips to the else branch below.
        ADPConfig adpConfig = ADP.adpConfig;

        try {
            BDAdConfig config = new BDAdConfig.Builder()
                    .setAppsid(AdInfoHolder.adInfo.getBaidu())
                    .setDialogParams(new BDDialogParams.Builder()
                            .setDlDialogType(0)
                            .setDlDialogAnimStyle(0)
                            .build())
                    .setDebug(false)
                    .setWXAppid("")
                    .setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                        @Override
                        public void success() {
                            initialized = true;
                        }

                        @Override
                        public void fail() {

                        }
                    })
                    .build(context);
            // If building the config or init() throws, the catch returns false and the permission
            // settings below are not applied.
            config.init();

            // Device id, location and storage permissions are granted only when a config exists
            // and personal recommendation is enabled; with no config the else branch runs and
            // none are set.
            if (adpConfig != null && adpConfig.isEnablePersonalRecommend()) {
                Log.i("adsplus", "允许");
                MobadsPermissionSettings.setPermissionReadDeviceID(true);
                MobadsPermissionSettings.setPermissionLocation(true);
                MobadsPermissionSettings.setPermissionStorage(true);
                // Unlike the three fixed grants above, the app-list permission follows the
                // config's own value.
                MobadsPermissionSettings.setPermissionAppList(adpConfig.getPermissionAppListBoolean());
            } else {
                Log.i("adsplus", "不允许");
            }

        } catch (Exception e) {
            return false;
        }

        // Returned even if fail() is later called, since that callback does nothing and leaves
        // initialized false.
        return true;
    }

    static boolean isInitialized() {
        return initialized;
    }

    private static boolean isBlank(String key) {
        // Example: "  " trims to length 0 and counts as blank.
        return key == null || key.trim().length() == 0;
    }

}
