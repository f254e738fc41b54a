/*
 * Keeps an e-book list for one device storage card by steering the shared FileBrowseManager into a
 * level-1 "download" folder and collecting the files it reports. The ViewModel registers itself as
 * a FileObserver when it is built and unregisters in onCleared. Read callbacks append
 * ebook-filtered entries to filesMutableLiveData and turn read events into the STATE_ codes in
 * readStateMutableLiveData. Callers start with getCurrentInfo, which replays the cached folder or
 * calls loadMore. When not inside the download folder, loadMore walks back to the root and enters
 * it, first reading the root through a temporary observer if needed.
 */
package com.jalmevik.dalletor.ui.device.file;

import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_filebrowse.FileBrowseManager;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.Folder;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.interfaces.SimpleFileObserver;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.tool.bluetooth.BluetoothEventListener;
import com.jalmevik.dalletor.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class EbookFileViewModel extends ViewModel implements FileObserver {
    public final static String DOWNLOAD_DIR = "download";

    public MutableLiveData<List<FileStruct>> filesMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> readStateMutableLiveData = new MutableLiveData<>();//读取文件状态

    /**
     * Codes posted to readStateMutableLiveData: START when a read begins, FINISH when a read stops
     * at its end or the folder is already fully loaded, END when a read stops otherwise, FAILED on
     * a read error or an unexpected loadMore result.
     */
    private final int STATE_START = 0;
    private final int STATE_END = 1;
    private final int STATE_FAILED = 2;
    private final int STATE_FINISH = 3;

    public EbookFileViewModel() {
        FileBrowseManager.getInstance().addFileObserver(this);
        // postValue delivers the current online card list to observers later on the main thread,
        // so this works from any thread.
        SDCardsMutableLiveData.postValue(FileBrowseManager.getInstance().getOnlineDev());
    }

    MutableLiveData<List<SDCardBean>> SDCardsMutableLiveData = new MutableLiveData<>();

    MutableLiveData<Folder> currentFolderMutableLiveData = new MutableLiveData<>();//当前浏览器状态

    /**
     * Shows the current folder only when it is the download folder; any other position is handed
     * to loadMore, which navigates there.
     */
    public void getCurrentInfo(SDCardBean sdCardBean) {
        Folder folder;
        folder = FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean);
        if (folder == null)
            return;
        if (folder.getName().equalsIgnoreCase(DOWNLOAD_DIR) && folder.getLevel() == 1) {
            currentFolderMutableLiveData.postValue(folder);
            // Cached children go through onFileReceiver, so they are filtered and appended to
            // whatever list is already held.
            onFileReceiver(folder.getChildFileStructs());
            // A new read is requested only when nothing is cached yet; a partly cached folder
            // waits for the next loadMore call.
            if (!folder.isLoadFinished(false)
                    && folder.getChildFileStructs().size() < 1)
                loadMore(sdCardBean);
            else if (folder.isLoadFinished(false))
                readStateMutableLiveData.postValue(STATE_FINISH);
        } else {
            loadMore(sdCardBean);
        }
    }


    // ============ 界面操作 =========//

    public void append(SDCardBean sdCardBean, FileStruct fileStruct) {
        // Each nonzero code is paired with its own toast message; on 0 the browse moved into the
        // folder, so the old list is cleared and the new folder published.
        int ret = FileBrowseManager.getInstance().appenBrowse(fileStruct, sdCardBean);
        if (ret == 16385)
            ToastUtil.showToastShort(R.string.msg_read_file_err_reading);
        else if (ret == 16384)
            ToastUtil.showToastShort(R.string.msg_read_file_err_offline);
        else if (ret == 16388)
            ToastUtil.showToastShort(R.string.msg_read_file_err_beyond_max_depth);
        else if (ret == 0) {
            filesMutableLiveData.postValue(new ArrayList<>());
            currentFolderMutableLiveData.postValue(FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean));
        }
    }

    /**
     * Moves up to the ancestor whose cluster matches fileStruct. For /a/b/c with target a, the
     * loop backs from c to b without reading (b's parent is a), then the final backBrowse(true)
     * lands on a and reads it.
     */
    public void back(SDCardBean sdCardBean, FileStruct fileStruct) {
        Folder folder = FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean);
        if (folder == null)
            return;
        // Already at the target, so nothing changes.
        if (folder.getFileStruct().getCluster() == fileStruct.getCluster()) return;
        while (true) {
            if (folder.getParent() == null
                    || folder.getParent().getFileStruct().getCluster() == fileStruct.getCluster()) {
                break;
            } else {
                FileBrowseManager.getInstance().backBrowse(sdCardBean, false);
                folder = FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean);
            }
        }
        // The list is emptied before the reading back step so files from the new folder start a
        // fresh list.
        filesMutableLiveData.postValue(new ArrayList<>());
        FileBrowseManager.getInstance().backBrowse(sdCardBean, true);
        Folder folder1;
        folder1 = FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean);
        currentFolderMutableLiveData.postValue(folder1);
    }

    public void delete(SDCardBean sdCardBean, FileStruct fileStruct) {
        // Deleting is refused while a read is running, and only a log entry is written.
        if (FileBrowseManager.getInstance().isReading()) {
            LogUtils.d(R.string.msg_read_file_err_reading);
            return;
        }
        List<FileStruct> fileStructs = new ArrayList<>();
        fileStructs.add(fileStruct);
        FileBrowseManager.getInstance().deleteFile(sdCardBean, fileStructs,
                sdCardBean.getType() > 1, new DeleteCallback() {
                    @Override
                    public void onSuccess(FileStruct deletion) {
                        // After a successful delete the list is reset and getCurrentInfo rebuilds
                        // it from the manager's cache or a new read; errors leave the list
                        // unchanged.
                        filesMutableLiveData.setValue(new ArrayList<>());
                        filesMutableLiveData.postValue(new ArrayList<>());
                        getCurrentInfo(sdCardBean);
                    }

                    @Override
                    public void onError(int code, FileStruct deletion) {
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    public void loadMore(SDCardBean sdCardBean) {
        LogUtils.d("loadMore");
        Folder folder;
        folder = FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean);
        if (folder != null) {
            LogUtils.d("loadMore folder name:" + folder.getName() + " level:" + folder.getLevel());
        } else {
            LogUtils.d("loadMore folder is null");
        }
        if (folder != null
                && folder.getName().equalsIgnoreCase(DOWNLOAD_DIR) && folder.getLevel() == 1) {
            int state = FileBrowseManager.getInstance().loadMore(sdCardBean);
            // On 16386 the folder's cached children are filled in directly, but only when the
            // current list is empty and not null; setValue applies them at once. A 0 result posts
            // nothing, because the observer callbacks report progress.
            if (state == 16386) {
                if (filesMutableLiveData.getValue() != null
                        && filesMutableLiveData.getValue().isEmpty())
                    filesMutableLiveData.setValue(Util.filterByEbook(folder.getChildFileStructs()));
                readStateMutableLiveData.postValue(STATE_FINISH);
            } else if (state == 16385) {
                readStateMutableLiveData.postValue(STATE_END);
            } else if (state != 0)
                readStateMutableLiveData.postValue(STATE_FAILED);

        } else {
            // Not in the download folder yet, so navigate there instead of reading.
            browToDownLoadDir(sdCardBean);
        }
    }

    public void cleanDownloadCache() {
        filesMutableLiveData.setValue(new ArrayList<>());
    }

    /**
     * Leaves the current folder for the root without reading, then enters the download folder if
     * the root already knows it.
     */
    private void browToDownLoadDir(SDCardBean sdCardBean) {
        Folder folder = FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean);
        FileStruct di;
        if (folder == null)
            return;
        //先回到根目录
        while (true) {
            if (folder.getParent() == null) break;
            FileBrowseManager.getInstance().backBrowse(sdCardBean, false);
            folder = FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean);
        }

        //download 目录缓存过
        if ((di = Util.getDownloadDir2(folder.getChildFileStructs())) != null) {
            append(sdCardBean, di);
        } else if (!folder.isLoadFinished(false)) {//download 目录没有缓存过

            // While the root is read, this observer replaces the ViewModel so root entries never
            // reach the e-book list. When the read stops, the ViewModel is re-added and the search
            // retries with the newly cached children, repeating until the folder is found or the
            // root is fully read.
            SimpleFileObserver simpleObserver = new SimpleFileObserver() {
                @Override
                public void onSdCardStatusChange(List<SDCardBean> onLineCards) {
                    super.onSdCardStatusChange(onLineCards);
                    // On a card status change the ViewModel is re-added and this observer removed.
                    FileBrowseManager.getInstance().addFileObserver(EbookFileViewModel.this);
                    FileBrowseManager.getInstance().removeFileObserver(this);
                }

                @Override
                public void onFileReadStop(boolean isEnd) {
                    super.onFileReadStop(isEnd);
                    FileBrowseManager.getInstance().addFileObserver(EbookFileViewModel.this);
                    FileBrowseManager.getInstance().removeFileObserver(this);
                    browToDownLoadDir(sdCardBean);
                }

                @Override
                public void onFileReadFailed(int reason) {
                    super.onFileReadFailed(reason);
                    FileBrowseManager.getInstance().addFileObserver(EbookFileViewModel.this);
                    FileBrowseManager.getInstance().removeFileObserver(this);
                }
            };

            FileBrowseManager.getInstance().addFileObserver(simpleObserver);
            int state = FileBrowseManager.getInstance().loadMore(sdCardBean);
            // On 0 the read started, so the ViewModel is detached until the temporary observer
            // restores it; otherwise the temporary observer is dropped and the ViewModel stays
            // registered.
            if (state == 0) {
                FileBrowseManager.getInstance().removeFileObserver(this);
            } else {
                FileBrowseManager.getInstance().removeFileObserver(simpleObserver);
            }
        } else {
            // The root is fully read and has no download folder, so loading is reported as
            // finished with no files.
            readStateMutableLiveData.postValue(STATE_FINISH);
        }
    }

    private final BluetoothEventListener listener = new BluetoothEventListener() {
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            BluetoothEventListener.super.onConnection(device, status);
            // Any connection status other than 1 or 4 empties the card list.
            if (status != 1 && status != 4) {
                SDCardsMutableLiveData.postValue(new ArrayList<>());
            }
        }
    };

    @Override
    protected void onCleared() {
        // Detaches from the singleton manager so the cleared ViewModel stops getting callbacks.
        FileBrowseManager.getInstance().removeFileObserver(this);
        super.onCleared();
    }

    @Override
    public void onSdCardStatusChange(List<SDCardBean> onLineCards) {

    }

    @Override
    public void onFileReceiver(List<FileStruct> fs) {
        List<FileStruct> allFs;
        // The held list is appended to in place and then re-posted; a null value starts a new
        // list.
        if (filesMutableLiveData.getValue() == null) allFs = new ArrayList<>();
        else allFs = filesMutableLiveData.getValue();

        allFs.addAll(Util.filterByEbook(fs));
        LogUtils.d("onFileReceiver " + new Gson().toJson(allFs));
        filesMutableLiveData.postValue(allFs);
    }

    @Override
    public void onFileReadStop(boolean isEnd) {
        if (isEnd) {
            readStateMutableLiveData.postValue(STATE_FINISH);
        } else {
            readStateMutableLiveData.postValue(STATE_END);
        }
    }

    @Override
    public void onFileReadStart() {
        readStateMutableLiveData.postValue(STATE_START);
    }

    @Override
    public void onFileReadFailed(int reason) {
        readStateMutableLiveData.postValue(STATE_FAILED);
    }


    @Override
    public void OnFlayCallback(boolean flag) {

    }
}
