package com.jalmevik.dalletor.ui.device.bean

/**
 * A record of a watch once connected, as the server keeps it (OnServiceRecordListener hands a list
 * of them on); nothing reads its fields yet.
 */
class DeviceHistoryRecord
