/* Stand-in for JieLi's SDK (jl_fatfs), written from the app's calls: a file on the watch's FAT file system. */
package com.jieli.jl_fatfs.model;

public class FatFile {
    private final String name;
    private final String path;
    private final long size;

    public FatFile(String name, String path, long size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }

    /** The name as the watch keeps it, upper case without a folder: "WATCH5". */
    public String getName() { return name; }

    /** The path on the watch: "/WATCH5". */
    public String getPath() { return path; }

    public long getSize() { return size; }

    @Override
    public String toString() {
        return "FatFile{" + path + ", " + size + " bytes}";
    }
}
