/* Stand-in for JieLi's SDK (jl_filebrowse), written from the app's calls: a folder being browsed, with the entries read from it so far. */
package com.jieli.jl_filebrowse.bean;

import java.util.ArrayList;
import java.util.List;

public class Folder {
    private final FileStruct fileStruct;
    private final Folder parent;
    private final int level;
    private final List<FileStruct> children = new ArrayList<>();
    private boolean loadFinished;

    public Folder(FileStruct fileStruct, Folder parent) {
        this.fileStruct = fileStruct;
        this.parent = parent;
        this.level = parent == null ? 0 : parent.level + 1;
    }

    public String getName() { return fileStruct.getName(); }

    public int getLevel() { return level; }

    public Folder getParent() { return parent; }

    public FileStruct getFileStruct() { return fileStruct; }

    public List<FileStruct> getChildFileStructs() { return children; }

    /** Whether every entry of the folder has been read (the flag is the SDK's; it changes nothing here). */
    public boolean isLoadFinished(boolean ignored) { return loadFinished; }

    public void setLoadFinished(boolean loadFinished) { this.loadFinished = loadFinished; }
}
