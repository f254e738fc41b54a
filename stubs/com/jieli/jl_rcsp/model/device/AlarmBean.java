/* Stand-in for JieLi's SDK (jl_rcsp), written from the app's calls: an alarm kept on the watch. */
package com.jieli.jl_rcsp.model.device;

public class AlarmBean {
    private String name;
    private int hour;
    private int min;
    private boolean open;
    private byte index;
    /** The days it rings: bit 0 Monday … bit 6 Sunday; 0 rings once. */
    private byte repeatMode;

    public byte getIndex() { return index; }

    public AlarmBean setIndex(byte index) { this.index = index; return this; }

    public byte getRepeatMode() { return repeatMode; }

    public AlarmBean setRepeatMode(byte repeatMode) { this.repeatMode = repeatMode; return this; }

    public AlarmBean copy() {
        return new AlarmBean().setIndex(index).setName(name).setHour(hour).setMin(min).setOpen(open).setRepeatMode(repeatMode);
    }

    public String getName() { return name; }

    public AlarmBean setName(String name) { this.name = name; return this; }

    public int getHour() { return hour; }

    public AlarmBean setHour(int hour) { this.hour = hour; return this; }

    public int getMin() { return min; }

    public AlarmBean setMin(int min) { this.min = min; return this; }

    public boolean isOpen() { return open; }

    public AlarmBean setOpen(boolean open) { this.open = open; return this; }
}
