/*
 * Shows the music files of the chosen device storage in a paged list and lets the user open
 * folders, play files, delete entries from a swipe menu and open a screen for adding music.
 * onCreate picks the target storage, onCreateView builds the list and top bar, and
 * onActivityCreated attaches observers to a DeviceFileViewModel that is scoped to the activity.
 * That ViewModel's LiveData drive the list contents, paging state, empty view and the highlighted
 * track. Each user action is passed back to the ViewModel together with the stored SDCardBean. The
 * add button goes through a PermissionsDispatcher runtime check, and the result of that request
 * clears the download cache.
 */
package com.selrolin.dalfit.modules.device.music

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.jieli.jl_filebrowse.bean.FileStruct
import com.jieli.jl_filebrowse.bean.SDCardBean
import com.jieli.jl_filebrowse.util.DeviceChoseUtil
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.FragmentDeviceMusicBinding
import com.jalmevik.dalletor.modules.music.MusicAdapter
import com.jalmevik.dalletor.ui.ContentActivity
import com.jalmevik.dalletor.ui.base.BaseFragment
import com.jalmevik.dalletor.ui.device.audio.MusicManagerFragment
import com.jalmevik.dalletor.ui.device.file.DeviceFileViewModel
import com.jalmevik.dalletor.ui.dialog.PermissionDialog
import com.jalmevik.dalletor.util.LogUtils
import com.dalletor.lib.core.util.AppUtil
import com.dalletor.lib.core.util.DialogUtil
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class MusicFragment : BaseFragment() {
    private var mViewBinding: FragmentDeviceMusicBinding? = null
    private var musicAdapter: MusicAdapter? = null
    private var mLoadMoreModule: BaseLoadMoreModule? = null

    /**
     * Placeholder that onCreate replaces with the target device, which may be null.
     */
    private var mSdCardBean: SDCardBean? = SDCardBean()
    private var mViewModel: DeviceFileViewModel? = null

    private var isUserNeverAskAgain = false

    /**
     * Used both to start the add screen and to recognise its result in onActivityResult.
     */
    val REQUEST_CODE_ADD_MUSIC = 0x1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null result makes onCreateView finish the activity.
        mSdCardBean = DeviceChoseUtil.getTargetDev()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = FragmentDeviceMusicBinding.inflate(inflater, container, false)
        musicAdapter = MusicAdapter()
        // Folders are opened in place and files are played, based on the item's isFile flag.
        musicAdapter!!.setOnItemClickListener { adapter, view, position ->
            val struct = musicAdapter!!.getItem(position)!!
            if (struct.isFile) {
                handleFileClick(struct)
            } else {
                handleFolderClick(struct)
            }
        }
        mViewBinding!!.rvDeviceFiles.setSwipeMenuCreator(mSwipeMenuCreator)
        mViewBinding!!.rvDeviceFiles.setOnItemMenuClickListener(mItemMenuClickListener)
        mViewBinding!!.rvDeviceFiles.setAdapter(musicAdapter)
        mViewBinding!!.rvDeviceFiles.setLayoutManager(LinearLayoutManager(getContext()))
        // Scrolling near the end calls onLoadMoreRequested, which asks the ViewModel for the next
        // page.
        mLoadMoreModule = musicAdapter!!.loadMoreModule
        mLoadMoreModule!!.setOnLoadMoreListener { this.onLoadMoreRequested() }
        // The list and adapter are already set up before this check, but the top bar is only wired
        // when a device exists.
        if (mSdCardBean == null) {
            requireActivity().finish()
            return mViewBinding!!.getRoot()
        }
        mViewBinding!!.viewTopbar.tvTopbarLeft.setOnClickListener { v ->
            requireActivity().finish()
        }
        mViewBinding!!.viewTopbar.tvTopbarTitle.setText(R.string.music_manager)
        mViewBinding!!.viewTopbar.tvTopbarRight.setText(R.string.add)
        mViewBinding!!.viewTopbar.tvTopbarRight.setTextColor(getResources().getColor(R.color.blue_558CFF))
        mViewBinding!!.viewTopbar.tvTopbarRight.setVisibility(View.VISIBLE)
        mViewBinding!!.viewTopbar.tvTopbarRight.setOnClickListener { v ->
            if (AppUtil.systemVersionGEAndroid13()) {
                toMusicManagerFragmentByAndroid13WithPermissionCheck()
            } else {
                toMusicManagerFragmentWithPermissionCheck()
            }
        }
        return mViewBinding!!.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to the activity shares one ViewModel instance with every fragment hosted by the
        // same activity.
        mViewModel = ViewModelProvider(requireActivity()).get(DeviceFileViewModel::class.java)
        mViewModel!!.mConnectionDataMLD.observe(
            getViewLifecycleOwner()
        ) { connectionData ->
            if (connectionData.status != 1) {  //蓝牙未连接
                requireActivity().finish()
            }
        }
        mViewModel!!.currentFolderMutableLiveData.observe(
            getViewLifecycleOwner()
        ) { folderBean ->
        }
        mViewModel!!.filesMutableLiveData.observe(
            getViewLifecycleOwner()
        ) { fileStructs ->
            requireActivity().runOnUiThread(Runnable {
                musicAdapter!!.setList(fileStructs)
            })
        }
        // States 3 and 1 end or complete the current page and allow the empty view, 0 hides it,
        // and 2 marks the load as failed so the adapter can offer a retry.
        mViewModel!!.readStateMutableLiveData.observe(
            getViewLifecycleOwner()
        ) { state ->
            LogUtils.d("readStateMutableLiveData state:" + state)
            if (state != null && state == 3) { //加载结束状态
                mLoadMoreModule!!.loadMoreEnd()
                showEmptyView(true)
            } else if (state != null && state == 1) {
                mLoadMoreModule!!.loadMoreComplete()
                showEmptyView(true)
            } else if (state != null && state == 0) {
                showEmptyView(false)
            } else if (state != null && state == 2) {
                mLoadMoreModule!!.loadMoreFail()
            }
        }
        mViewModel!!.musicPlayInfoLiveData.observe(
            getViewLifecycleOwner()
        ) { musicPlayInfo ->
            musicAdapter!!.setDeviceMode(musicPlayInfo.deviceMode)
            if (musicPlayInfo.deviceMode != 1) {
                musicAdapter!!.setDeviceMode(musicPlayInfo.deviceMode)
            }
            // The status info updates the device and the play flag but keeps the current cluster;
            // the name info below changes only the cluster. Together they move the highlight to
            // the playing track.
            val statusInfo = musicPlayInfo.musicStatusInfo
            if (statusInfo != null) {
                val isPlay = statusInfo.isPlay
                val dev = statusInfo.currentDev.toByte()
                musicAdapter!!.setSelected(dev, musicAdapter!!.selectedCluster, isPlay)
            }
            val nameInfo = musicPlayInfo.musicNameInfo
            if (nameInfo != null) {
                musicAdapter!!.setSelected(
                    musicAdapter!!.devIndex,
                    nameInfo.cluster,
                    musicAdapter!!.isPlay
                )
            }
        }
        // Called last, after every observer is attached.
        mViewModel!!.getCurrentInfo(mSdCardBean)
    }

    /**
     * 文件点击
     */
    protected fun handleFileClick(struct: FileStruct) {
        mViewModel!!.play(mSdCardBean, struct)
    }

    /**
     * 文件夹点击
     */
    protected fun handleFolderClick(struct: FileStruct) {
        // Hides the empty view before the folder's contents arrive through filesMutableLiveData.
        showEmptyView(false)
        mViewModel!!.append(mSdCardBean, struct)
    }


    private val mSwipeMenuCreator: SwipeMenuCreator = object : SwipeMenuCreator {
        override fun onCreateMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int) {
            val rightItem = SwipeMenuItem(requireContext())
            // A height of -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the delete button
            // fills the row height.
            rightItem.setImage(R.mipmap.ic_list_delete).setHeight(-1)
                .setWidth(getResources().getDimension(R.dimen.list_item_menu_width).toInt())
                .setBackground(R.drawable.btn_delete);
            rightMenu.addMenuItem(rightItem)
        }
    }

    /**
     * The menu is closed before the confirmation dialog opens, so the row does not stay swiped
     * open.
     */
    private val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition: Int ->
            menuBridge.closeMenu()
            delete(musicAdapter!!.getItem(adapterPosition)!!)
        }

    /**
     * Nothing is deleted until the user confirms. Cancel and dismiss leave the item unchanged.
     */
    private fun delete(struct: FileStruct) {
        AlertDialog.Builder(getContext()).setTitle(R.string.tips).setMessage(
            getString(
                R.string.whether_delete,
                struct.getName()
            )
        ).setCancelable(true)
            .setPositiveButton(R.string.confirm) { dialog: DialogInterface?, which: Int ->
                mViewModel!!.delete(
                    mSdCardBean,
                    struct
                )
            }
            .setNegativeButton(R.string.cancel) { dialog: DialogInterface?, which: Int -> }
            .create().show()
    }

    private fun onLoadMoreRequested() {
        mViewModel!!.loadMore(mSdCardBean)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, so returning from the add screen with any result
        // clears the cache.
        if (requestCode == REQUEST_CODE_ADD_MUSIC) {
            mViewModel!!.cleanDownloadCache(mSdCardBean) //清除下载目录缓存
        }
    }

    private fun showEmptyView(show: Boolean) {
        // Skipping the update when the flag is already correct avoids a full list refresh on every
        // read-state change.
        if (musicAdapter!!.isUseEmpty != show) {
            musicAdapter!!.setUseEmpty(show) //显示空视图
            musicAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the PermissionsDispatcher extension, which calls the matching
        // annotated method: the needs-permission method when granted, or the never-ask-again
        // handler when the user has blocked the prompt.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun permissionNeverAskAgain() {
        // Tells the user that external storage read access is permanently denied.
        DialogUtil.showPermissionNeverAskAgainDialog(
            requireActivity(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    @OnNeverAskAgain(Manifest.permission.READ_MEDIA_AUDIO)
    fun permissionNeverAskAgainByAndroid13() {
        // Same as above for the audio media permission, which is requested on Android 13 and
        // above.
        DialogUtil.showPermissionNeverAskAgainDialog(
            requireActivity(),
            Manifest.permission.READ_MEDIA_AUDIO
        )
    }

    /**
     * Runs when the system suggests explaining the request. The PermissionRequest is handed to the
     * dialog so that it can continue or cancel the prompt.
     */
    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showRelationForExternalStoragePermission(request: PermissionRequest) {
        showNeedPermissionDialog(request, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @OnShowRationale(Manifest.permission.READ_MEDIA_AUDIO)
    fun showPermissionAlertByAndroid13(request: PermissionRequest) {
        showNeedPermissionDialog(request, Manifest.permission.READ_MEDIA_AUDIO)
    }

    private fun showNeedPermissionDialog(request: PermissionRequest, permission: String) {
        // The dialog is told which permission it is explaining.
        val permissionDialog = PermissionDialog(permission, request)
        permissionDialog.setCancelable(true)
        permissionDialog.show(
            getChildFragmentManager(),
            PermissionDialog::class.java.getCanonicalName()
        )
    }

    /**
     * Reached only when READ_MEDIA_AUDIO is granted. It opens the same screen as
     * toMusicManagerFragment, and its result comes back to onActivityResult.
     */
    @NeedsPermission(Manifest.permission.READ_MEDIA_AUDIO)
    fun toMusicManagerFragmentByAndroid13() {
        ContentActivity.startContentActivityForResult(
            this,
            MusicManagerFragment::class.java.getCanonicalName(),
            null,
            REQUEST_CODE_ADD_MUSIC
        )
    }

    /**
     * Used below Android 13, where audio files are read under READ_EXTERNAL_STORAGE.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun toMusicManagerFragment() {
        ContentActivity.startContentActivityForResult(
            this,
            MusicManagerFragment::class.java.getCanonicalName(),
            null,
            REQUEST_CODE_ADD_MUSIC
        )
    }
}
