// Stand-in for the app's ad SDK (com.welnolor.sdk, not in this tree): the ad statistics service is
// not rebuilt, so every report is accepted and sent nowhere.
package com.welnolor.sdk;

import android.content.Context;

/**
 * One shared instance comes from getInstance, and each report method has an empty body that reads
 * none of its arguments.
 */
public class AdStatsReporter {
    private static final AdStatsReporter INSTANCE = new AdStatsReporter();

    public static AdStatsReporter getInstance() {
        return INSTANCE;
    }

    public void reportFirstStart(Context c, String uuid, String appId, String ntwver, String adId) { }
    public void reportStart(Context c, String uuid, String appId, String ntwver, String adId) { }
    public void reportFirstShow(Context c, String uuid, String appId, String ntwver, String adId) { }
    public void reportShow(Context c, String uuid, String appId, String ntwver, String adId) { }
    public void reportFirstClick(Context c, String uuid, String appId, String ntwver, String adId) { }
    public void reportClick(Context c, String uuid, String appId, String ntwver, String adId) { }
    public void reportFirstEnd(Context c, String uuid, String appId, String ntwver, String adId) { }
    public void reportEnd(Context c, String uuid, String appId, String ntwver, String adId) { }
    public void reportFirstLoad(Context c, String uuid, String appId, String ntwver, String adId) { }
    public void reportLoad(Context c, String uuid, String appId, String ntwver, String adId) { }
    public void reportWithExtra(Context c, String uuid, String appId, String ntwver, String adId, String extra) { }
}
