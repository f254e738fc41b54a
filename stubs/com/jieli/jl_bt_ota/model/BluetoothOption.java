/* Stand-in for JieLi's SDK (jl_bt_ota), written from the app's calls: the settings of a firmware upgrade. */
package com.jieli.jl_bt_ota.model;

public class BluetoothOption {
    private String firmwareFilePath;

    public String getFirmwareFilePath() { return firmwareFilePath; }

    public void setFirmwareFilePath(String firmwareFilePath) { this.firmwareFilePath = firmwareFilePath; }
}
