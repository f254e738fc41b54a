package com.jalmevik.dalletor.ui.device.file;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.util.ToastUtils;
import com.jieli.jl_filebrowse.FileBrowseManager;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.Folder;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_filebrowse.interfaces.FileObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The audio files in a folder of the watch's root: its music in "download" (folder), or its
 * recordings. getCurrentInfo goes there from wherever browsing stands and posts the files known so
 * far (isWholeList); each read then posts the audio files it brought
 * that were not listed yet (loadMore reads on); delete removes a file from the watch and posts the
 * list left; cleanDownloadCache forgets what was read and reads the folder again, so files added
 * meanwhile come as new. readStateMutableLiveData: 0 reading, 1 interrupted, 2 failed, 3 all read.
 */
public class DeviceFileViewModel extends ViewModel implements FileObserver {
    static final String DOWNLOAD_DIR = "download";
    static final int STATE_START = 0;
    static final int STATE_END = 1;
    static final int STATE_FAILED = 2;
    static final int STATE_FINISH = 3;

    public final MutableLiveData<List<FileStruct>> filesMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> readStateMutableLiveData = new MutableLiveData<>();

    /** The folder of the watch's root whose audio files are listed. */
    public String folder = DOWNLOAD_DIR;

    private final FileBrowseManager manager = FileBrowseManager.getInstance();
    private boolean wholeList;
    private final List<FileStruct> shown = new ArrayList<>();
    private SDCardBean card;
    /** Set while the root is read to find the download folder in it. */
    private boolean lookingForDownload;

    public DeviceFileViewModel() {
        manager.addFileObserver(this);
    }

    public void getCurrentInfo(SDCardBean sdCardBean) {
        card = sdCardBean;
        // Null means nothing has been browsed on this card, so there is no folder to list or
        // leave.
        Folder folder = manager.getCurrentReadFile(sdCardBean);
        if (folder == null) {
            readStateMutableLiveData.setValue(STATE_FAILED);
            return;
        }
        // Away from the folder, the screen is browsed there first; its files then arrive through
        // onFileReceiver.
        if (!isDownloadDir(folder)) {
            browToDownloadDir(sdCardBean);
            return;
        }
        // Rebuilt from the entries already read, so the whole list replaces whatever was shown
        // before.
        shown.clear();
        shown.addAll(Util.filter(folder.getChildFileStructs()));
        postWholeList();
        if (folder.isLoadFinished(false)) {
            readStateMutableLiveData.setValue(STATE_FINISH);
        } else if (folder.getChildFileStructs().isEmpty()) {
            loadMore(sdCardBean);
        }
    }

    public void loadMore(SDCardBean sdCardBean) {
        card = sdCardBean;
        Folder folder = manager.getCurrentReadFile(sdCardBean);
        // Reading on from another folder would list the wrong files, so the screen is browsed back
        // to this one instead.
        if (folder == null || !isDownloadDir(folder)) {
            browToDownloadDir(sdCardBean);
            return;
        }
        postResult(manager.loadMore(sdCardBean));
    }

    public void delete(SDCardBean sdCardBean, FileStruct fileStruct) {
        // A delete is refused while a read is under way, and the user is told why.
        if (manager.isReading()) {
            ToastUtils.show(R.string.msg_read_file_err_reading);
            return;
        }
        manager.deleteFile(sdCardBean, Collections.singletonList(fileStruct), sdCardBean.getType() > 1, new DeleteCallback() {
            @Override
            public void onSuccess(FileStruct deleted) {
                shown.remove(deleted);
                // The list left after a delete is posted whole, so an observer replaces its list
                // rather than appending.
                postWholeList();
            }

            @Override
            public void onError(int error, FileStruct failed) {
                ToastUtils.show(R.string.delete_file_failed);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void cleanDownloadCache(SDCardBean sdCardBean) {
        manager.cleanCache(sdCardBean);
        loadMore(sdCardBean);
    }

    /** Whether the list last posted is the whole list, not only the files a read brought. */
    public boolean isWholeList() {
        return wholeList;
    }

    private void postWholeList() {
        // Set before setValue, because setValue calls observers at once and they read isWholeList.
        wholeList = true;
        // A copy, so later changes to shown do not alter the list an observer already holds.
        filesMutableLiveData.setValue(new ArrayList<>(shown));
    }

    private boolean isDownloadDir(Folder current) {
        // Level 1 is a direct child of the root; the name is compared ignoring case with the
        // folder field, not with DOWNLOAD_DIR.
        return current.getLevel() == 1 && current.getName().equalsIgnoreCase(folder);
    }

    /** Back to the root, then into its download folder; the root is read on until it is found. */
    private void browToDownloadDir(SDCardBean sdCardBean) {
        Folder folder = manager.getCurrentReadFile(sdCardBean);
        if (folder == null) {
            readStateMutableLiveData.setValue(STATE_FAILED);
            return;
        }
        // Steps back one level at a time until the root, which has no parent.
        while (folder.getParent() != null) {
            manager.backBrowse(sdCardBean, false);
            folder = manager.getCurrentReadFile(sdCardBean);
        }
        FileStruct downloadDir = null;
        for (FileStruct f : folder.getChildFileStructs()) {
            // Only folders match, ignoring case; if several match, the last one wins.
            if (!f.isFile() && f.getName().equalsIgnoreCase(this.folder)) downloadDir = f;
        }
        if (downloadDir != null) {
            postResult(manager.appenBrowse(downloadDir, sdCardBean));
        } else if (!folder.isLoadFinished(false)) {
            // Set before the read, so onFileReceiver ignores the root's entries and onFileReadStop
            // searches again.
            lookingForDownload = true;
            int result = manager.loadMore(sdCardBean);
            // A non-zero result means no read started, so no stop callback will come to clear the
            // flag.
            if (result != 0) lookingForDownload = false;
            postResult(result);
        } else {
            // the watch has no download folder: it holds no music
            readStateMutableLiveData.setValue(STATE_FINISH);
        }
    }

    /**
     * 0 means the read or browse started; its outcome arrives through the observer callbacks, so
     * nothing is posted here. ERR_READING reports interrupted, not failed.
     */
    private void postResult(int result) {
        if (result == FileBrowseManager.ERR_NO_MORE) {
            readStateMutableLiveData.setValue(STATE_FINISH);
        } else if (result == FileBrowseManager.ERR_READING) {
            readStateMutableLiveData.setValue(STATE_END);
        } else if (result != 0) {
            readStateMutableLiveData.setValue(STATE_FAILED);
        }
    }

    @Override
    public void onFileReceiver(List<FileStruct> fileStructs) {
        Folder folder = manager.getCurrentReadFile(card);
        // Reads of any other folder, including the root during the search, are not this list's
        // files.
        if (lookingForDownload || folder == null || !isDownloadDir(folder)) return;
        List<FileStruct> added = new ArrayList<>();
        for (FileStruct f : Util.filter(fileStructs)) {
            boolean known = false;
            // Files are matched by path, so a re-read after cleanDownloadCache posts only files
            // not listed yet.
            for (FileStruct s : shown) known |= s.getPath().equals(f.getPath());
            if (!known) added.add(f);
        }
        shown.addAll(added);
        wholeList = false;
        // Only the new files are posted, possibly none; wholeList false tells the observer to
        // append them.
        filesMutableLiveData.setValue(added);
    }

    @Override
    public void OnFlayCallback(boolean success) {
    }

    @Override
    public void onFileReadStop(boolean isEnd) {
        // The root read stopped: search again, then browse in, read on, or report that everything
        // is read.
        if (lookingForDownload) {
            lookingForDownload = false;
            browToDownloadDir(card);
            return;
        }
        readStateMutableLiveData.setValue(isEnd ? STATE_FINISH : STATE_END);
    }

    @Override
    public void onFileReadStart() {
        readStateMutableLiveData.setValue(STATE_START);
    }

    @Override
    public void onFileReadFailed(int reason) {
        // A failure also ends the search, so a later stop is not taken for a finished root read.
        lookingForDownload = false;
        readStateMutableLiveData.setValue(STATE_FAILED);
    }

    @Override
    public void onSdCardStatusChange(List<SDCardBean> onLineCards) {
    }

    @Override
    protected void onCleared() {
        // The manager is a shared instance; without this it would keep calling this cleared view
        // model.
        manager.removeFileObserver(this);
        super.onCleared();
    }
}
