/*
 * Browses a Bluetooth device's storage card through the shared FileBrowseManager singleton,
 * keeping navigation pinned to a top-level "download" folder and publishing its .txt files, the
 * current folder, the online cards and a read state through LiveData. The view model registers
 * itself as a file observer on construction and unregisters in onCleared, so manager read events
 * flow into onFileReceiver and the read-state callbacks. loadMore and getCurrentInfo check that
 * the current folder is the download folder at level 1, and otherwise call browToDownLoadDir,
 * which walks back to the root and enters it. Navigation, deletion and a successful append clear
 * the file list before new entries arrive.
 */
package com.jalmevik.dalletor.ui.device.file;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DeviceFileViewModel2 extends ViewModel implements FileObserver {

    /**
     * Matched case-insensitively against folder names, and only counts when the folder sits at
     * level 1, directly under the root.
     */
    public static final String DOWNLOAD_DIR = "download";

    static final int STATE_START = 0;            //开始读取
    static final int STATE_END = 1;            //中断
    static final int STATE_FAILED = 2;            //异常
    static final int STATE_FINISH = 3;            //读取结束

    /**
     * Filled once in the constructor from the manager's online devices, and emptied by the
     * connection listener.
     */
    MutableLiveData<List<SDCardBean>> SDCardsMutableLiveData = new MutableLiveData<>();
    MutableLiveData<Folder> currentFolderMutableLiveData = new MutableLiveData<>();
    /**
     * Starts with no value; onFileReceiver only appends entries after append, back, delete or
     * loadMore has set a list, so events arriving before that are not accumulated.
     */
    public final MutableLiveData<List<FileStruct>> filesMutableLiveData = new MutableLiveData<>();
    /**
     * Carries one of the STATE_ constants; onFileReadStop maps isEnd to FINISH or END, and
     * loadMore maps its own result codes to the same states.
     */
    public final MutableLiveData<Integer> readStateMutableLiveData = new MutableLiveData<>();

    public DeviceFileViewModel2() {
        super();
        FileBrowseManager.getInstance().addFileObserver(this);
        SDCardsMutableLiveData.postValue(FileBrowseManager.getInstance().getOnlineDev());
    }

    /**
     * Shows the already cached contents when the card is inside the download folder, and reads
     * further only when nothing is cached yet and the folder is not finished; from any other
     * folder it lets loadMore steer navigation to the download folder.
     */
    public void getCurrentInfo(SDCardBean sdCardBean) {
        Folder currentFolder = FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean);
        if(currentFolder == null){
            return;
        }
        if (currentFolder.getName().equalsIgnoreCase(DOWNLOAD_DIR) && currentFolder.getLevel() == 1) {
            currentFolderMutableLiveData.postValue(currentFolder);
            // Cached children go through the same .txt filter as freshly read ones.
            onFileReceiver(currentFolder.getChildFileStructs());
            if(!currentFolder.isLoadFinished(false) && currentFolder.getChildFileStructs().size() < 1){
                loadMore(sdCardBean);
            }else if(currentFolder.isLoadFinished(false)){
                readStateMutableLiveData.postValue(STATE_FINISH);
            }
        } else {
            loadMore(sdCardBean);
        }
    }

    public void append(SDCardBean sdCardBean, FileStruct fileStruct) {
        int result = FileBrowseManager.getInstance().appenBrowse(fileStruct, sdCardBean);
        // 16385: reading in progress, 16384: offline, 16388: beyond max depth, 0: success
        if (result == 16385) {
            ToastUtil.showToastShort(R.string.msg_read_file_err_reading);
        } else if (result == 16384) {
            ToastUtil.showToastShort(R.string.msg_read_file_err_offline);
        } else if (result == 16388) {
            ToastUtil.showToastShort(R.string.msg_read_file_err_beyond_max_depth);
        } else if (result == 0) {
            filesMutableLiveData.postValue(new ArrayList<>());
            currentFolderMutableLiveData.postValue(FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean));
        }
    }


    /**
     * Backs up until the target becomes the current folder. Example: in root/A/B/C with A as
     * target, C's parent B does not match, so one quiet step moves to B; B's parent is A, so the
     * loop stops and the final step with true lands on A. Nothing happens when the target is
     * already current.
     */
    public void back(SDCardBean sdCardBean, FileStruct fileStruct) {
        Folder folder = FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean);
        if(folder == null){
            return;
        }
        if (folder.getFileStruct().getCluster() == fileStruct.getCluster()) {
            return;
        }
        while (folder.getParent() != null && folder.getParent().getFileStruct().getCluster() != fileStruct.getCluster()) {
            FileBrowseManager.getInstance().backBrowse(sdCardBean, false);
            folder = FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean);

        }
        // Cleared before the final step so entries read from the new folder do not append to the
        // old list.
        filesMutableLiveData.postValue(new ArrayList<>());
        FileBrowseManager.getInstance().backBrowse(sdCardBean, true);
        currentFolderMutableLiveData.postValue(FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean));
    }

    /**
     * Refused while a read is running. The single entry is wrapped in a list because the manager
     * deletes batches; on success the list is cleared and getCurrentInfo re-reads the folder.
     */
    public void delete(SDCardBean sdCardBean, FileStruct fileStruct) {
        if (FileBrowseManager.getInstance().isReading()) {
            ToastUtil.showToastShort(R.string.msg_read_file_err_reading);
            return;
        }
        final List<FileStruct> fileStructs = new ArrayList<>();
        fileStructs.add(fileStruct);
        FileBrowseManager.getInstance().deleteFile(sdCardBean, fileStructs, sdCardBean.getType() > 1 ? true : false, new DeleteCallback() {
            @Override
            public void onSuccess(FileStruct fileStruct) {
                filesMutableLiveData.postValue(new ArrayList<>());
                getCurrentInfo(sdCardBean);
            }

            @Override
            public void onError(int error, FileStruct fileStruct) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Only reads further inside the download folder at level 1; anywhere else, or with no current
     * folder, it navigates there instead.
     */
    public void loadMore(SDCardBean sdCardBean) {
        Folder folder = FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean);
        if (folder == null || !folder.getName().equalsIgnoreCase(DOWNLOAD_DIR) || folder.getLevel() != 1) {
            browToDownLoadDir(sdCardBean);
            return;
        }
        int result = FileBrowseManager.getInstance().loadMore(sdCardBean);

        // 16386: nothing more to read, 16385: reading in progress, 0: success
        if(result == 16386){
            if (filesMutableLiveData.getValue() != null && filesMutableLiveData.getValue().isEmpty()) {
                // When reading ends with an empty list, the folder's cached children are shown
                // through Util.filter. setValue, unlike postValue, must be called on the main
                // thread.
                filesMutableLiveData.setValue(Util.filter(folder.getChildFileStructs()));
            }
            readStateMutableLiveData.postValue(STATE_FINISH);
        } else if (result == 16385){
            readStateMutableLiveData.postValue(STATE_END);
        } else if (result != 0){
            readStateMutableLiveData.postValue(STATE_FAILED);
        }
    }

    /**
     * Climbs to the root quietly, then enters the download folder if the root's loaded children
     * include it.
     */
    private void browToDownLoadDir(SDCardBean sdCardBean) {
        Folder folder = FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean);
        if(folder == null){
            return;
        }
        while (folder.getParent() != null){
            FileBrowseManager.getInstance().backBrowse(sdCardBean, false);
            folder = FileBrowseManager.getInstance().getCurrentReadFile(sdCardBean);
        }
        final FileStruct downloadDir = Util.getDownloadDir(folder.getChildFileStructs());
        if(downloadDir!= null){
            append(sdCardBean, downloadDir);
        }else if(!folder.isLoadFinished(false)){
            // Temporarily replaces this view model as observer while the root folder is read further
            FileObserver fileObserver = new SimpleFileObserver() {
                @Override
                public void onSdCardStatusChange(List<SDCardBean> onLineCards) {
                    super.onSdCardStatusChange(onLineCards);
                    // A card status change drops the temporary observer and re-registers this
                    // view model, so later read events are observed again.
                    FileBrowseManager.getInstance().addFileObserver(DeviceFileViewModel2.this);
                    FileBrowseManager.getInstance().removeFileObserver(this);
                }

                @Override
                public void onFileReadStop(boolean isEnd) {
                    super.onFileReadStop(isEnd);
                    FileBrowseManager.getInstance().addFileObserver(DeviceFileViewModel2.this);
                    FileBrowseManager.getInstance().removeFileObserver(this);
                    browToDownLoadDir(sdCardBean);
                }

                @Override
                public void onFileReadFailed(int code) {
                    super.onFileReadFailed(code);
                    FileBrowseManager.getInstance().addFileObserver(DeviceFileViewModel2.this);
                    FileBrowseManager.getInstance().removeFileObserver(this);
                }
            };
            FileBrowseManager.getInstance().addFileObserver(fileObserver);
            // This view model is detached only when the read actually started (result 0), so its
            // callbacks do not report the root read; otherwise the temporary observer is dropped
            // and nothing changes.
            if(FileBrowseManager.getInstance().loadMore(sdCardBean) == 0){
                FileBrowseManager.getInstance().removeFileObserver(this);
            }else{
                FileBrowseManager.getInstance().removeFileObserver(fileObserver);
            }

        }else{
            // Root fully loaded without a download folder, so there is nothing more to read.
            readStateMutableLiveData.postValue(STATE_FINISH);
        }


    }

    @Override
    protected void onCleared() {
        // Unregisters from the singleton manager, which would otherwise keep this view model and
        // its callbacks alive.
        FileBrowseManager.getInstance().removeFileObserver(this);
        super.onCleared();
    }

    @Override
    public void onFileReceiver(List<FileStruct> resultFileStructs) {
        // Keeps only names ending in .txt; lowercasing with Locale.ENGLISH keeps the check
        // independent of the device's language. Matches are appended to the existing list
        // instance, and that same instance is posted again so observers are notified.
        if (filesMutableLiveData.getValue() != null) {
            List<FileStruct> result = new ArrayList<>();
            for (FileStruct fileStruct : resultFileStructs) {
                if (fileStruct.getName().toLowerCase(Locale.ENGLISH).endsWith(".txt")) {
                    result.add(fileStruct);
                }
            }
            filesMutableLiveData.getValue().addAll(result);
        }
        // Runs even when no list is set, in which case a null value is posted.
        filesMutableLiveData.postValue(filesMutableLiveData.getValue());
    }

    @Override
    public void OnFlayCallback(boolean state) {
    }

    @Override
    public void onFileReadStop(boolean isEnd) {
        Log.e("sen", "onFileReadStop--->"+isEnd);
        if(isEnd){
            readStateMutableLiveData.postValue(STATE_FINISH);
        }else{
            readStateMutableLiveData.postValue(STATE_END);
        }
    }

    @Override
    public void onFileReadStart() {
        readStateMutableLiveData.postValue(STATE_START);
    }

    @Override
    public void onFileReadFailed(int errCode) {
        readStateMutableLiveData.postValue(STATE_FAILED);
    }

    @Override
    public void onSdCardStatusChange(List<SDCardBean> sdCardBeans) {

    }


    private final BluetoothEventListener listener = new BluetoothEventListener() {

        @Override
        public void onConnection(BluetoothDevice device, int status) {
            super.onConnection(device, status);
            // For any status other than 1 or 4 the card list is emptied, so observers see no
            // online cards.
            if (status != 1 && status != 4) {
                SDCardsMutableLiveData.postValue(new ArrayList<>());
            }
        }
    };
}
