/* Stand-in for JieLi's SDK (jl_filebrowse), written from the app's calls: a file or folder on the watch; the cluster identifies it. */
package com.jieli.jl_filebrowse.bean;

public class FileStruct {
    private final String name;
    private final int cluster;
    private final boolean file;
    private final int size;
    private final byte devIndex;
    private final String path;

    public FileStruct(String name, int cluster, boolean file, int size, byte devIndex, String path) {
        this.name = name;
        this.cluster = cluster;
        this.file = file;
        this.size = size;
        this.devIndex = devIndex;
        this.path = path;
    }

    public String getName() { return name; }

    public int getCluster() { return cluster; }

    public boolean isFile() { return file; }

    public int getSize() { return size; }

    public byte getDevIndex() { return devIndex; }

    /** The full path on the watch, as the watch's file system names it. */
    public String getPath() { return path; }
}
