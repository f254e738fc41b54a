/* Stand-in for JieLi's SDK (bluetooth_connect), written from the app's calls: a device connected before. */
package com.jieli.bluetooth_connect.bean.history;

public class HistoryRecord {
    private final String address;
    private final String name;
    private final long connectTime;

    public HistoryRecord(String address, String name, long connectTime) {
        this.address = address;
        this.name = name;
        this.connectTime = connectTime;
    }

    public String getAddress() { return address; }

    public String getName() { return name; }

    public long getConnectTime() { return connectTime; }

    @Override
    public String toString() {
        return "HistoryRecord{address='" + address + "', name='" + name + "', connectTime=" + connectTime + "}";
    }
}
