/* Stand-in for JieLi's SDK (jl_filebrowse), written from the app's calls: a storage of the watch that can be browsed. */
package com.jieli.jl_filebrowse.bean;

public class SDCardBean {
    /** The watch's own flash memory (the type the app treats as flash, with 2). */
    public static final int FLASH = 4;

    private int type;
    private int index;
    private int devHandler;
    private String name = "";
    private boolean online;

    public SDCardBean() {}

    public SDCardBean(int type, int index, int devHandler, String name, boolean online) {
        this.type = type;
        this.index = index;
        this.devHandler = devHandler;
        this.name = name;
        this.online = online;
    }

    public int getType() { return type; }

    public int getIndex() { return index; }

    public int getDevHandler() { return devHandler; }

    public String getName() { return name; }

    public boolean isOnline() { return online; }
}
