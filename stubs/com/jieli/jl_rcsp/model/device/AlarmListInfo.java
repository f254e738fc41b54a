/* Stand-in for JieLi's SDK (jl_rcsp), written from the app's calls: the alarms read from the watch. */
package com.jieli.jl_rcsp.model.device;

import java.util.ArrayList;
import java.util.List;

public class AlarmListInfo {
    private final ArrayList<AlarmBean> alarmBeans;

    public AlarmListInfo(List<AlarmBean> alarms) {
        alarmBeans = new ArrayList<>(alarms);
    }

    public ArrayList<AlarmBean> getAlarmBeans() { return alarmBeans; }
}
