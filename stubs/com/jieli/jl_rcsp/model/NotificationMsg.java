/* Stand-in for JieLi's SDK (jl_rcsp), written from the app's calls: a phone notification to show on the watch (setters chain). */
package com.jieli.jl_rcsp.model;

public class NotificationMsg {
    private String appName;
    private String title;
    private String content;
    private int flag;
    private long time;
    private int op;

    public NotificationMsg setAppName(String appName) { this.appName = appName; return this; }

    public NotificationMsg setTitle(String title) { this.title = title; return this; }

    public NotificationMsg setContent(String content) { this.content = content; return this; }

    public NotificationMsg setFlag(int flag) { this.flag = flag; return this; }

    public NotificationMsg setTime(long time) { this.time = time; return this; }

    public NotificationMsg setOp(int op) { this.op = op; return this; }

    public String getAppName() { return appName; }

    public String getTitle() { return title; }

    public String getContent() { return content; }

    public int getFlag() { return flag; }

    public long getTime() { return time; }

    public int getOp() { return op; }

    @Override
    public String toString() {
        return "NotificationMsg{appName='" + appName + "', title='" + title + "', content='" + content
                + "', flag=" + flag + ", time=" + time + ", op=" + op + "}";
    }
}
