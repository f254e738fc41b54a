package com.jalmevik.dalletor.ui.device.bean

/**
 * The server's information on a watch model; MainDeviceViewModel only passes it on, none of its
 * fields is read yet.
 */
class WearInfoBean
