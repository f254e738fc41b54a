/*
 * Lists the music files on the target device's storage and lets the user delete files, load more,
 * or add music through MusicManagerActivity. Requests go to DeviceFileViewModel with the
 * SDCardBean chosen in initView. Results come back on two LiveData streams, which initDataObserver
 * turns into list and refresh-layout updates. The permission callbacks share isUserNeverAskAgain,
 * so a rationale dialog is not followed by a second dialog.
 */
package com.jalmevik.dalletor.ui.device.audio

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.jieli.jl_filebrowse.bean.FileStruct
import com.jieli.jl_filebrowse.bean.SDCardBean
import com.jieli.jl_filebrowse.util.DeviceChoseUtil
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.RecordAdapter
import com.jalmevik.dalletor.databinding.ActivityDeviceMusicBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.device.file.DeviceFileViewModel
import com.jalmevik.dalletor.ui.dialog.PermissionDialog
import com.jalmevik.dalletor.ui.health.HomeViewModel
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.ToastUtils

import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest

class DeviceMusicActivity : BaseMvvmActivity<HomeViewModel, ActivityDeviceMusicBinding>(){

    /**
     * Replaced by the device's bean in initView when a target device exists. Otherwise initData
     * still passes this empty default to getCurrentInfo.
     */
    private var mSdCardBean: SDCardBean = SDCardBean()
    private var fileStructList: MutableList<FileStruct> = mutableListOf()
    private var recordListAdapter: RecordAdapter? = null
    private var mDeviceFileViewModel: DeviceFileViewModel? = null

    /**
     * 如果设备没有外部存储权限则弹框申请，
     * 该值用于防止用户点击不在询问后又询问的逻辑。
     */
    private var isUserNeverAskAgain = false

    /**
     * When false, the next file list replaces fileStructList. When true, the list is appended to,
     * as load-more and a return from MusicManagerActivity need. A whole list (the list left after a
     * delete) always replaces it.
     */
    private var isLoadMusic = false

    override fun getViewBinding () : ActivityDeviceMusicBinding {
        return ActivityDeviceMusicBinding.inflate(LayoutInflater.from(this))
    }


    override fun initView() {
        super.initView()
        setStatusBar(false, true,
            ContextCompat.getColor(this@DeviceMusicActivity, R.color.bg_page))

        mDeviceFileViewModel = ViewModelProvider(this).get(
            DeviceFileViewModel::class.java)

        mViewBinding.viewTopbar.run {
            tvTopbarTitle.text=getString(R.string.music)
            tvTopbarLeft.setOnClickListener{
                finish()
            }
            tvTopbarRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_device_black, 0 )
            tvTopbarRight.visibility = View.VISIBLE
            tvTopbarRight.setOnClickListener{
                toMusicManagerFragmentWithPermissionCheck()
            }
        }

        // The adapter holds this same fileStructList object, so the list must be changed in place
        // and never reassigned.
        recordListAdapter = RecordAdapter(fileStructList, this@DeviceMusicActivity).apply {
            setDeleteClickListener { view, fileStruct -> handleLongClick(fileStruct) }
        }
        mViewBinding.rvDeviceFiles.adapter = recordListAdapter
        mViewBinding.rvDeviceFiles.layoutManager = LinearLayoutManager(this)

        // With no target device, refresh and load-more are turned off, the add button is hidden
        // and the empty image stays visible.
        if (DeviceChoseUtil.getTargetDev() == null) {
            mViewBinding.ivNoData.visibility = View.VISIBLE
            mViewBinding.refreshLayout.setEnableRefresh(false)
            mViewBinding.refreshLayout.setNoMoreData(true)
            mViewBinding.viewTopbar.tvTopbarRight.visibility = View.GONE
            ToastUtils.show(R.string.watch_not_support)
        } else {
            mSdCardBean = DeviceChoseUtil.getTargetDev()
            // Refresh stays off even when a device exists. Only load-more fetches further pages,
            // and it sets isLoadMusic first so that the observer appends the new page.
            mViewBinding.refreshLayout.setEnableRefresh(false)
            mViewBinding.refreshLayout.setOnLoadMoreListener {
                isLoadMusic = true
                mDeviceFileViewModel!!.loadMore(mSdCardBean) }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_music
    }


    override fun initData() {
        super.initData()
        // Resetting the flag here makes the first list from getCurrentInfo replace whatever
        // fileStructList already holds.
        isLoadMusic = false
        mDeviceFileViewModel!!.getCurrentInfo( mSdCardBean)
    }


    override fun initDataObserver() {
        mDeviceFileViewModel!!.filesMutableLiveData.observe(this) { fileStructs ->
            runOnUiThread {
                // Example: 20 files are shown and load-more returns 10 with isWholeList false, so
                // the list grows to 30. If isWholeList is true, the 20 are dropped first and only
                // the 10 remain.
                if (!isLoadMusic || mDeviceFileViewModel!!.isWholeList) fileStructList.clear()
                fileStructs?.let {
                    // Null entries are skipped. A null list only clears the old contents, or
                    // leaves them as they are.
                    for (fileStruct in fileStructs) if (fileStruct != null) {
                        fileStructList.add(fileStruct)
                        LogUtils.d("music name ${fileStruct.name}")
                    }
                }
                // Called on every update, so the load-more spinner stops even when nothing was
                // added.
                mViewBinding.refreshLayout.finishLoadMore()
                mViewBinding.rvDeviceFiles.adapter?.notifyDataSetChanged() }
        }
        mDeviceFileViewModel!!.readStateMutableLiveData.observe(this) { integer ->
            when (integer) {
                3 -> mViewBinding.refreshLayout.finishLoadMore()
                1 -> mViewBinding.refreshLayout.finishLoadMore()
                2 -> {
                    mViewBinding.refreshLayout.finishLoadMore()
                    mViewBinding.ivNoData.visibility = View.GONE
                }
                0 -> mViewBinding.ivNoData.visibility = View.GONE
                else -> {}
            }
        }
    }


    /**
     * Wired to the adapter's delete listener. Only the positive button calls delete, and any
     * updated list reaches the screen through the filesMutableLiveData observer.
     */
    private fun handleLongClick(fileStruct: FileStruct) {
        android.app.AlertDialog.Builder(this@DeviceMusicActivity)
            .setMessage(getString(R.string.whether_delete, fileStruct.name))
            .setCancelable(true)
            .setPositiveButton(R.string.confirm) { dialog: DialogInterface?, which: Int -> mDeviceFileViewModel!!.delete(mSdCardBean, fileStruct) }
            .setNegativeButton(R.string.cancel) { dialog: DialogInterface?, which: Int -> }
            .create().show()
    }

    private val REQUEST_CODE_ADD_MUSIC = 0x1000


    fun toMusicManagerFragment() {
        val intent = Intent(this@DeviceMusicActivity, MusicManagerActivity::class.java)
        // The top bar opens this screen through toMusicManagerFragmentWithPermissionCheck and does
        // not call this method directly.
        startActivityForResult(intent, REQUEST_CODE_ADD_MUSIC)
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onExternalStorageNeverAskAgain() {
        // If a rationale dialog was just shown, the flag is cleared and no second dialog appears.
        // Otherwise the dialog is shown with a null request.
        if (isUserNeverAskAgain) {
            isUserNeverAskAgain = false
        } else {
            showExternalStorageDialog(null)
        }
    }
    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showRelationForExternalStoragePermission(request: PermissionRequest?) {
        showExternalStorageDialog(request)
        // Set after the dialog is shown, so a never-ask-again callback that follows knows a dialog
        // was already shown.
        isUserNeverAskAgain = true
    }
    private fun showExternalStorageDialog(request: PermissionRequest?) {
        val dialog = PermissionDialog(Manifest.permission.READ_EXTERNAL_STORAGE, request)
        dialog.isCancelable = true
        dialog.show(supportFragmentManager, PermissionDialog::class.java.canonicalName)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes requestCode and grantResults on to the two-argument overload that the
        // permissions.dispatcher callbacks above rely on.
        onRequestPermissionsResult(requestCode, grantResults)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ADD_MUSIC && resultCode == Activity.RESULT_OK) {
            // Set before cleanDownloadCache so that the observer appends the list that arrives
            // afterward. Any other result leaves the list unchanged.
            isLoadMusic = true
            mDeviceFileViewModel!!.cleanDownloadCache(mSdCardBean)
        }
    }
}
