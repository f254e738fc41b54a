/* Stand-in for JieLi's SDK (jl_bt_ota), written from the app's calls: the progress of a firmware upgrade. */
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IUpgradeCallback {
    void onStartOTA();

    void onNeedReconnect(String address, boolean isNeedReconnect);

    /** type 0 while the firmware goes over, 1 while the watch writes it; progress 0..100. */
    void onProgress(int type, float progress);

    void onStopOTA();

    void onCancelOTA();

    void onError(BaseError error);
}
