/* Stand-in for JieLi's SDK (bluetooth_connect), written from the app's calls: what a scan heard from a device. */
package com.jieli.bluetooth_connect.bean.ble;

public class BleScanMessage {
    private final String name;
    private final int rssi;

    public BleScanMessage(String name, int rssi) {
        this.name = name;
        this.rssi = rssi;
    }

    public String getName() { return name; }

    public int getRssi() { return rssi; }
}
