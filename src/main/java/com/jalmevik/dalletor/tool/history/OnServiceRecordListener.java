package com.jalmevik.dalletor.tool.history;

import com.jieli.jl_health_http.model.device.DevMessage;
import com.jalmevik.dalletor.ui.device.bean.DeviceHistoryRecord;

import java.util.List;

/**
 * Callback for cloud history records and for changes to a single record, described by a type code
 * and its message.
 */
public interface OnServiceRecordListener {

    /**
     * 云端数据回调接口
     * @param historyRecord 历史数据包
     */
    void onServiceRecord(List<DeviceHistoryRecord> historyRecord);

    /**
     * 数据发生改变回调
     * @param type 改变类型
     * @param message 数据内容
     */
    void onRecordChange(int type, DevMessage message);
}
