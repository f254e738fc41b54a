/* Stand-in for JieLi's SDK (bluetooth_connect), written from the app's calls: the end of a reconnection to a device connected before. */
package com.jieli.bluetooth_connect.interfaces.callback;

import com.jieli.bluetooth_connect.bean.history.HistoryRecord;

public interface OnHistoryRecordCallback {
    void onSuccess(HistoryRecord record);

    void onFailed(int code, String message);
}
