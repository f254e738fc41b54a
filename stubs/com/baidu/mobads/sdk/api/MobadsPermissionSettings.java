// Stand-in for Baidu's mobads SDK (not served; written from BaiduSdkInitializer's calls): the
// permissions the SDK may use; no ad service reads them here, so they are not kept.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    public static void setPermissionReadDeviceID(boolean allowed) { }
    public static void setPermissionLocation(boolean allowed) { }
    public static void setPermissionStorage(boolean allowed) { }
    public static void setPermissionAppList(boolean allowed) { }
}
