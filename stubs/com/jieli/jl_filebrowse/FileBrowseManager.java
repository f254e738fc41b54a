/*
 * Stand-in for JieLi's SDK (jl_filebrowse), written from the app's calls: browsing the files of the
 * simulated watch (com.jieli.simulated.SimulatedWatch) folder by folder. A folder is read a page at
 * a time (loadMore; entering a folder reads its first page); each read is told to the observers on
 * the main thread: start, the entries, stop (isEnd when the folder is read to its end). The answers
 * are the SDK's codes: 0 started, 16384 offline, 16385 a read is under way, 16386 nothing more to
 * read, 16388 too deep.
 */
package com.jieli.jl_filebrowse;

import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.Folder;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.simulated.SimulatedWatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FileBrowseManager {
    public static final int ERR_OFFLINE = 16384;
    public static final int ERR_READING = 16385;
    public static final int ERR_NO_MORE = 16386;
    public static final int ERR_BEYOND_MAX_DEPTH = 16388;
    static final int PAGE = 10;
    static final int MAX_DEPTH = 8;

    private static final FileBrowseManager INSTANCE = new FileBrowseManager();

    public static FileBrowseManager getInstance() {
        return INSTANCE;
    }

    private final SimulatedWatch watch = SimulatedWatch.get();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<FileObserver> observers = new ArrayList<>();
    private final SDCardBean flash = new SDCardBean(SDCardBean.FLASH, 0, 0, "flash", true);
    private final Map<String, Integer> clusters = new HashMap<>();
    private Folder current;
    private boolean reading;

    public void addFileObserver(FileObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void removeFileObserver(FileObserver observer) {
        observers.remove(observer);
    }

    public List<SDCardBean> getOnlineDev() {
        return watch.isConnected() ? Collections.singletonList(flash) : new ArrayList<>();
    }

    public boolean isReading() {
        return reading;
    }

    public Folder getCurrentReadFile(SDCardBean card) {
        if (!watch.isConnected()) return null;
        if (current == null) current = new Folder(new FileStruct("/", 0, false, 0, (byte) flash.getIndex(), ""), null);
        return current;
    }

    public int appenBrowse(FileStruct folder, SDCardBean card) {
        Folder from = getCurrentReadFile(card);
        if (from == null) return ERR_OFFLINE;
        if (reading) return ERR_READING;
        if (from.getLevel() + 1 > MAX_DEPTH) return ERR_BEYOND_MAX_DEPTH;
        current = new Folder(folder, from);
        read(current);
        return 0;
    }

    /** Up one folder; its entries are kept, and read on when asked (read) and not all read yet. */
    public void backBrowse(SDCardBean card, boolean read) {
        Folder folder = getCurrentReadFile(card);
        if (folder == null || folder.getParent() == null) return;
        current = folder.getParent();
        if (read && !current.isLoadFinished(false) && !reading) read(current);
    }

    public int loadMore(SDCardBean card) {
        Folder folder = getCurrentReadFile(card);
        if (folder == null) return ERR_OFFLINE;
        if (reading) return ERR_READING;
        if (folder.isLoadFinished(false)) return ERR_NO_MORE;
        read(folder);
        return 0;
    }

    /** Forgets what was read: browsing starts again at the root. */
    public void cleanCache(SDCardBean card) {
        current = null;
    }

    public void deleteFile(SDCardBean card, List<FileStruct> files, boolean useFlash, DeleteCallback callback) {
        List<FileStruct> list = new ArrayList<>(files);
        handler.post(() -> {
            for (FileStruct f : list) {
                if (watch.isConnected() && watch.deleteFile(f.getPath())) {
                    if (current != null) current.getChildFileStructs().remove(f);
                    callback.onSuccess(f);
                } else {
                    callback.onError(ERR_OFFLINE, f);
                }
            }
            callback.onFinish();
        });
    }

    private void read(Folder folder) {
        reading = true;
        handler.post(() -> {
            for (FileObserver o : new ArrayList<>(observers)) o.onFileReadStart();
            if (!watch.isConnected()) {
                reading = false;
                for (FileObserver o : new ArrayList<>(observers)) o.onFileReadFailed(ERR_OFFLINE);
                return;
            }
            List<FileStruct> all = list(folder);
            int from = folder.getChildFileStructs().size();
            List<FileStruct> page = new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + PAGE, all.size())));
            folder.getChildFileStructs().addAll(page);
            folder.setLoadFinished(from + page.size() >= all.size());
            reading = false;
            for (FileObserver o : new ArrayList<>(observers)) o.onFileReceiver(page);
            for (FileObserver o : new ArrayList<>(observers)) o.onFileReadStop(folder.isLoadFinished(false));
        });
    }

    /** The folders, then the files, right under the folder, from the watch's paths. */
    private List<FileStruct> list(Folder folder) {
        String prefix = folder.getFileStruct().getPath() + "/";
        TreeMap<String, Integer> dirs = new TreeMap<>();
        TreeMap<String, Integer> files = new TreeMap<>();
        for (Map.Entry<String, Integer> e : watch.listFiles().entrySet()) {
            String path = e.getKey();
            if (!path.startsWith(prefix)) continue;
            String rest = path.substring(prefix.length());
            int slash = rest.indexOf('/');
            if (slash < 0) files.put(rest, e.getValue());
            else dirs.put(rest.substring(0, slash), 0);
        }
        List<FileStruct> out = new ArrayList<>();
        for (String d : dirs.keySet()) out.add(struct(prefix + d, d, false, 0));
        for (Map.Entry<String, Integer> f : files.entrySet()) out.add(struct(prefix + f.getKey(), f.getKey(), true, f.getValue()));
        return out;
    }

    private FileStruct struct(String path, String name, boolean file, int size) {
        Integer cluster = clusters.get(path);
        if (cluster == null) clusters.put(path, cluster = clusters.size() + 1);
        return new FileStruct(name, cluster, file, size, (byte) flash.getIndex(), path);
    }
}
