/* Stand-in for JieLi's SDK (jl_rcsp), written from the app's calls: an alarm kept on the watch. */
package com.jieli.jl_rcsp.model.device;

public class AlarmBean {
    private String name;
    private int hour;
    private int min;
    private boolean open;

    public String getName() { return name; }

    public AlarmBean setName(String name) { this.name = name; return this; }

    public int getHour() { return hour; }

    public AlarmBean setHour(int hour) { this.hour = hour; return this; }

    public int getMin() { return min; }

    public AlarmBean setMin(int min) { this.min = min; return this; }

    public boolean isOpen() { return open; }

    public AlarmBean setOpen(boolean open) { this.open = open; return this; }
}
