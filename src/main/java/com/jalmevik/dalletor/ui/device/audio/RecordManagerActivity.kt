/*
 * Lists the files of the watch's record folder through DeviceFileViewModel and opens a tapped one
 * in PlayAudioActivity. initView points the view model at RECORD_DIR. getFilePermission picks the
 * target storage, wires load-more paging to it and calls cleanDownloadCache for it. The observer
 * fills records from what the view model posts, replacing the list on a whole list and appending
 * otherwise. The chosen recording passes to PlayAudioActivity through the static chooseFileStruct,
 * which is set just before the activity starts, and the remaining methods answer the permission
 * dialogs.
 */
package com.jalmevik.dalletor.ui.device.audio

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityRecordManagerBinding
import com.jalmevik.dalletor.databinding.ItemRecordManagementBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.SimpleViewModel
import com.jalmevik.dalletor.ui.device.file.DeviceFileViewModel
import com.jalmevik.dalletor.util.ToastUtils
import com.jieli.jl_filebrowse.bean.FileStruct
import com.jieli.jl_filebrowse.bean.SDCardBean
import com.jieli.jl_filebrowse.util.DeviceChoseUtil
import permissions.dispatcher.PermissionRequest

/**
 * The recordings made on the watch (the audio files of its "record" folder), numbered; a tap opens
 * one in PlayAudioActivity (chooseFileStruct), which fetches it from the watch and plays it. The
 * recordings are copied to the phone, so writing files is asked for first.
 */
class RecordManagerActivity : BaseMvvmActivity<SimpleViewModel, ActivityRecordManagerBinding>() {

    /**
     * Holds everything shown; the view model's isWholeList decides whether new files replace this
     * list or are appended to it.
     */
    private val records = ArrayList<FileStruct>()
    private lateinit var fileViewModel: DeviceFileViewModel
    private var card: SDCardBean? = null

    override fun getViewBinding() = ActivityRecordManagerBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId() = R.layout.activity_record_manager

    override fun initView() {
        mViewBinding.viewTopbar.tvTopbarTitle.text = getString(R.string.record)
        mViewBinding.viewTopbar.tvTopbarLeft.setOnClickListener { finish() }
        // Only paging down is offered, because pull-to-refresh is off.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.rvDeviceFiles.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvDeviceFiles.adapter = RecordListAdapter()
        fileViewModel = ViewModelProvider(this).get(DeviceFileViewModel::class.java)
        fileViewModel.folder = RECORD_DIR
    }

    override fun initData() {
        // initData only starts the permission check and lists nothing itself.
        getFilePermissionWithPermissionCheck()
    }

    override fun initDataObserver() {
        fileViewModel.filesMutableLiveData.observe(this) { files ->
            if (fileViewModel.isWholeList) records.clear()
            records.addAll(files)
            mViewBinding.rvDeviceFiles.adapter!!.notifyDataSetChanged()
            // The empty view follows the list after each change.
            mViewBinding.clNoAudio.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
        }
        // Every read state ends the load-more spinner, whatever its value.
        fileViewModel.readStateMutableLiveData.observe(this) { mViewBinding.refreshLayout.finishLoadMore() }
    }

    /** Lists the recordings once files may be written. */
    fun getFilePermission() {
        card = DeviceChoseUtil.getTargetDev()
        // Copied to a local val because card is a var, which Kotlin cannot smart-cast.
        val target = card
        if (target == null) {
            // Without a storage nothing is listed, and the empty view is shown instead.
            ToastUtils.show(R.string.watch_not_support)
            mViewBinding.clNoAudio.visibility = View.VISIBLE
            return
        }
        // Each load-more reads the next page from this storage.
        mViewBinding.refreshLayout.setOnLoadMoreListener { fileViewModel.loadMore(target) }
        // what was read of the watch before may be old: recordings are made on the watch meanwhile
        fileViewModel.cleanDownloadCache(target)
    }

    fun onShowRationaleForWriteFile(request: PermissionRequest) {
        // The rationale is skipped, and the request goes on at once.
        request.proceed()
    }

    fun writeFileAskAgain() {
        AlertDialog.Builder(this)
            .setTitle(R.string.record)
            .setMessage(getString(R.string.permission_describe_external_storage))
            .setPositiveButton(getString(R.string.go_setting)) { _, _ ->
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:$packageName")))
                // The screen closes once the settings open; both buttons of this dialog close it.
                finish()
            }
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> finish() }
            .create().show()
    }

    /**
     * A plain denial only shows the toast, and the screen stays open.
     */
    fun writeFileDenied() {
        ToastUtils.show(R.string.permission_describe_external_storage)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on to the two-argument onRequestPermissionsResult, which is a separate
        // function from this override.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private inner class RecordListAdapter : RecyclerView.Adapter<RecordListAdapter.Holder>() {
        inner class Holder(val binding: ItemRecordManagementBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemRecordManagementBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = records.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val record = records[position]
            // Numbering starts at 1.
            holder.binding.tvIndex.text = (position + 1).toString()
            holder.binding.tvDeviceFileName.text = record.name
            holder.binding.root.setOnClickListener {
                // The recording is handed over through this static field, not the Intent, so it
                // has to be set before the activity starts.
                chooseFileStruct = record
                startActivity(Intent(this@RecordManagerActivity, PlayAudioActivity::class.java))
            }
        }
    }

    companion object {
        /** The folder of the watch its recordings are kept in. */
        const val RECORD_DIR = "record"

        /** The recording chosen to play. */
        var chooseFileStruct: FileStruct? = null
    }
}
