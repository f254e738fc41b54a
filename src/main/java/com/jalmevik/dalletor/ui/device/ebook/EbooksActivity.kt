/*
 * Lists the e-book files on the chosen device storage, deletes one after a swipe and a
 * confirmation, and imports one plain-text file from the phone to the device. onResume picks the
 * target device, clears download leftovers and asks EbookFileViewModel for the listing.
 * initDataObserver turns that view model's list and read-state LiveData into adapter rows,
 * empty-state visibility and further loadMore calls. An import runs from the drop-down menu
 * through the system picker, onActivityResult, copyTextFile into the app's temp directory and
 * addEbooks, whose TransferTask listener drives the progress dialog and re-reads the listing when
 * it finishes. fileName and filePath carry the copied file from the copy step to the dialog and
 * the transfer.
 */
package com.jalmevik.dalletor.ui.device.ebook

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.OpenableColumns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jieli.jl_filebrowse.bean.FileStruct
import com.jieli.jl_filebrowse.bean.SDCardBean
import com.jieli.jl_filebrowse.util.DeviceChoseUtil
import com.jieli.jl_rcsp.impl.RcspOpImpl
import com.jieli.jl_rcsp.task.ITask
import com.jieli.jl_rcsp.task.TaskListener
import com.jieli.jl_rcsp.task.TransferTask
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityEbooksBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.device.file.EbookFileViewModel
import com.jalmevik.dalletor.ui.device.file.EbookListAdapter
import com.jalmevik.dalletor.ui.device.file.Util
import com.jalmevik.dalletor.ui.dialog.DownloadDialog
import com.jalmevik.dalletor.ui.viewModel.EbooksViewModel
import com.jalmevik.dalletor.util.FileUtils
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.ToastUtils
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Locale

class EbooksActivity : BaseMvvmActivity<EbooksViewModel, ActivityEbooksBinding>() {

    /**
     * Built in initMenu, which initView calls, so the !! uses in the add-button click and the menu
     * listener depend on initView having run.
     */
    var powerMenu: PowerMenu? = null

    private var fileViewModel: EbookFileViewModel? = null
    /**
     * Replaced by the device's SDCardBean on every onResume that finds a target device; delete and
     * loadMore always receive the current value of this field.
     */
    private var mSdCardBean: SDCardBean = SDCardBean()
    private val mEbookListAdapter: EbookListAdapter = EbookListAdapter()
    /**
     * Last list delivered by filesMutableLiveData; the read-state observer checks it to decide
     * whether the empty view must appear.
     */
    private var fileStructList: List<FileStruct>? = ArrayList<FileStruct>()
    var mDownloadDialog: DownloadDialog? = null
    /**
     * Matched in onActivityResult to tell the text-file picker's reply apart from any other
     * result.
     */
    val FILE_REQUEST_CODE = 1
    /**
     * Holds the running transfer so the download dialog's click handler can cancel it.
     */
    var task: ITask? = null
    /**
     * Set by copyTextFile; showDownloadDialog shows fileName, and onActivityResult passes filePath
     * to addEbooks.
     */
    var fileName: String = ""
    var filePath: String = ""
    override fun getViewBinding(): ActivityEbooksBinding {
        return ActivityEbooksBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.text = resources.getString(R.string.ebooks)
        mViewBinding.rvEbooksList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mViewBinding.rvEbooksList.setSwipeMenuCreator(mSwipeMenuCreator)
        mViewBinding.rvEbooksList.setOnItemMenuClickListener(mItemMenuClickListener)
        mViewBinding.rvEbooksList.adapter = mEbookListAdapter
        // Every later fileViewModel!! use in this class depends on this assignment having already
        // run.
        fileViewModel = ViewModelProvider(this).get(EbookFileViewModel::class.java)
        initMenu()
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        // Pull-to-refresh is off; the refresh layout is only told to finishLoadMore by the
        // read-state observer.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.ibAdd.setOnClickListener {
            powerMenu!!.showAsDropDown(it)
        }
        mViewBinding.tvAddBooks.setOnClickListener {
            startActivity(Intent(this, EbookListActivity::class.java))
        }

        FileUtils.deleteTempFile(this)
    }

    override fun onResume() {
        super.onResume()
        // With no target device the screen closes before any view-model call, so mSdCardBean is
        // never assigned a null.
        if (DeviceChoseUtil.getTargetDev() == null) {
            LogUtils.d("无法读取内存卡，内存卡可能不存在")
            ToastUtils.show(R.string.watch_not_support)
            finish()
            return
        }
        mSdCardBean = DeviceChoseUtil.getTargetDev()
        // Runs on every resume, so coming back from EbookListActivity or the picker clears the
        // cache and reads the listing again.
        Util.cleanDownloadDir(mSdCardBean)
        fileViewModel!!.cleanDownloadCache()
        fileViewModel!!.getCurrentInfo(mSdCardBean)
    }

    private fun initMenu() {
        powerMenu = PowerMenu.Builder(this)
            .addItem(PowerMenuItem(getString(R.string.book_store), false)) // add an item.
            .addItem(PowerMenuItem(getString(R.string.import_book), false)) // add an item.
            .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT) // Animation start point (TOP | RIGHT).
            .setMenuRadius(20f) // sets the corner radius.
            .setMenuShadow(20f) // sets the shadow.
            .setShowBackground(false)
            .setTextSize(12)
            .setTextColor(ContextCompat.getColor(this, R.color.gray_333333))
            .setTextGravity(Gravity.CENTER)
            .setSelectedTextColor(Color.WHITE)
            .setMenuColor(Color.WHITE) // sets the menu background color.
            .setOnMenuItemClickListener(onMenuItemClickListener)
            .setDivider(ColorDrawable(ContextCompat.getColor(this, R.color.view_line))) // Divider
            .setDividerHeight(1)
            .build()

    }

    /**
     * Positions follow the order of addItem in initMenu: 0 opens the book store screen, 1 starts
     * the import; the menu is dismissed in both cases.
     */
    private val onMenuItemClickListener = OnMenuItemClickListener<PowerMenuItem?> { position, item ->
        when (position) {
            0 -> {
                startActivity(Intent(this, EbookListActivity::class.java))
            }
            1 -> {
                getEbookList()
            }
        }
        powerMenu!!.dismiss()
    }

    /**
     * Every row gets the same single delete item on its right side; position is not used.
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
        val deleteItem = SwipeMenuItem(baseContext)
        deleteItem.setImage(R.mipmap.ic_list_delete)
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        deleteItem.setWidth(resources.getDimension(R.dimen.list_item_menu_width).toInt())
        deleteItem.setBackground(R.drawable.btn_delete)
        rightMenu.addMenuItem(deleteItem)
    }

    private val mItemMenuClickListener: OnItemMenuClickListener = object : OnItemMenuClickListener {
        override fun onItemClick(menuBridge: SwipeMenuBridge?, adapterPosition: Int) {
            menuBridge!!.closeMenu()

            // The cast throws if getItem returns null or something that is not a FileStruct for
            // this position.
            val item: FileStruct = mEbookListAdapter.getItem(adapterPosition) as FileStruct
            handleLongClick(item)
        }
    }

    private fun handleLongClick(fileStruct: FileStruct) {
        // Deletion runs only on confirm; the cancel button and a back press (the dialog is
        // cancelable) leave the file alone.
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.whether_delete, fileStruct.name)).setCancelable(true)
            .setPositiveButton(R.string.confirm) { dialog, which ->
                fileViewModel!!.delete(mSdCardBean, fileStruct)
            }.setNegativeButton(R.string.cancel) { dialog, which ->
            }.create().show()
    }

    override fun initDataObserver() {
        val filesMutableLiveData = fileViewModel!!.filesMutableLiveData
        filesMutableLiveData.observe(this@EbooksActivity) { fileStructs ->
            runOnUiThread {
                // A null or empty list shows the empty-state view and hides the list; the adapter
                // still receives the value so its rows follow the latest list.
                if (fileStructs == null || fileStructs.size == 0) {
                    mViewBinding.clNoBooks.visibility = View.VISIBLE
                    mViewBinding.refreshLayout.visibility = View.GONE
                } else {
                    mViewBinding.clNoBooks.visibility = View.GONE
                    mViewBinding.refreshLayout.visibility = View.VISIBLE
                }
                fileStructList = fileStructs
                mEbookListAdapter.setList(fileStructList)
            }
        }
        val loadStateMutableLiveData = fileViewModel!!.readStateMutableLiveData
        loadStateMutableLiveData.observe(this) { integer ->
            LogUtils.d("readStateMutableLiveData status$integer")
            // Value 3 stops the load-more spinner and shows the empty view only when the last list
            // is null or empty; 1 asks for more with the same card; 2 stops the spinner and hides
            // the empty view; 0 only hides it; null or any other value changes nothing.
            if (integer != null && integer == 3) {
                mViewBinding.refreshLayout.finishLoadMore()
                if (fileStructList == null || fileStructList!!.size <= 0) {
                    mViewBinding.clNoBooks.visibility = View.VISIBLE
                }
            } else if (integer != null && integer == 1) {
                fileViewModel!!.loadMore(mSdCardBean)
            } else if (integer != null && integer == 2) {
                mViewBinding.refreshLayout.finishLoadMore()
                mViewBinding.clNoBooks.visibility = View.GONE
            } else if (integer != null && integer == 0) {
                mViewBinding.clNoBooks.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    private fun getEbookList() {
        // Only one text/plain document may be picked; the reply arrives in onActivityResult under
        // FILE_REQUEST_CODE.
        var intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("text/plain")
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        startActivityForResult(intent, FILE_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request code is ignored; a null Uri or a failed copy means
        // no loading indicator and no transfer.
        if (requestCode == FILE_REQUEST_CODE && resultCode == RESULT_OK) {
            val uri = data!!.data
            if (uri?.let { copyTextFile(it) } == true) {
                showLoading()
                addEbooks(filePath)
            }
        }
    }

    /**
     * Gives the DISPLAY_NAME of the first row for content Uris, or "" for other schemes, a null
     * cursor or no rows; getColumnIndexOrThrow throws when that column is absent.
     */
    private fun getFileName(uri: Uri): String {
        var result = ""
        if (uri.scheme == "content") {
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
        return result
    }

    private fun copyTextFile(sourceUri: Uri): Boolean {
        val contentResolver = this.contentResolver
        val inputStream = contentResolver.openInputStream(sourceUri)
        // keep only the last path segment so the copy stays inside the temp dir
        fileName = File(getFileName(sourceUri)).name
        if (fileName.isEmpty()) {
            // file:// Uris and content Uris without a display name: name the copy after the Uri's path
            fileName = File(sourceUri.lastPathSegment ?: "").name
        }
        // With no usable name the opened stream is closed and the import is abandoned.
        if (fileName.isEmpty()) {
            inputStream?.close()
            return false
        }
        // The copy always goes to the temp subfolder of the app's external files dir, e.g. a
        // picked "novel.txt" becomes ".../temp/novel.txt", replacing any earlier file of that
        // name.
        filePath = "${getExternalFilesDir("temp")}/${fileName}"

        val file = File(filePath)
        inputStream?.use { input ->
            file.outputStream().use { output ->
                input.copyTo(output)
            }
        }
        // Success means only that a file exists at filePath afterwards.
        return file.exists()
    }

    /**
     * One dialog is reused: the first call builds it with a cancel handler, later calls update the
     * builder's title, name and progress, e.g. onBegin passes 0 and each onProgress its own value.
     * It is shown only when not already visible.
     */
    private fun showDownloadDialog(progress: Int) {
        val title = getString(R.string.transfer_info)
        if (mDownloadDialog == null) {
            mDownloadDialog = DownloadDialog.Builder()
                .setFileName(fileName)
                .setProgress(progress)
                .setTitle(title)
                .setTips(getString(R.string.ebooks_tips))
                .create()
            mDownloadDialog!!.setOnClickListener {
                // task?. is null-safe; the dialog closes right after asking the transfer to
                // cancel.
                task?.cancel(1.toByte())
                cancelDialog()
            }
        } else {
            mDownloadDialog!!.getBuilder().setTitle(title)
            mDownloadDialog!!.getBuilder().setFileName(fileName)
            mDownloadDialog!!.updateView(mDownloadDialog!!.getBuilder().setProgress(progress))
        }
        if (!mDownloadDialog!!.isShow()) mDownloadDialog!!.show(supportFragmentManager, "DownloadDialog")
    }

    private fun cancelDialog() {
        LogUtils.d("cancelDialog")
        // mDownloadDialog must already exist; it is called from the dialog's own click handler and
        // from onFinish.
        if (mDownloadDialog!!.isShow()) {
            LogUtils.d("cancelDialog dismiss")
            mDownloadDialog!!.dismiss()
        }
    }

    private fun addEbooks(path: String) {
        // getCharset's result is compared lowercased, so "UTF-8" and "utf-8" both skip the
        // rewrite, while e.g. "GBK" makes FileUtils rewrite the copy in place; a null charset
        // throws.
        val charset = FileUtils.getCharset(path)!!
        if (charset.lowercase(Locale.ROOT) != "utf-8") {
            FileUtils.writeFile(path, FileUtils.readFile(path, charset), false)
        }
        val rcspOp = WatchManager.getInstance()
        // No transfer starts when no target device is chosen at this point.
        val sdCardBean = DeviceChoseUtil.getTargetDev() ?: return
        val param: TransferTask.Param = TransferTask.Param()
        // The transfer is told the text uses another encoding, named by UTF_16LE's display name
        // "UTF-16LE".
        param.isOtherEncode = true
        param.encodeType = StandardCharsets.UTF_16LE.displayName()
        param.devHandler = sdCardBean.devHandler
        // useFlash is true only for type 4 or 2; e.g. type 1 gives false.
        param.useFlash = (sdCardBean.type == 4 || sdCardBean.type == 2)
        // Throws ClassCastException if WatchManager's instance is not an RcspOpImpl.
        task = TransferTask(rcspOp as RcspOpImpl, path, param)
        task!!.setListener(object : TaskListener {
            // Replaces the loading indicator with the progress dialog at 0 and disables the title
            // (which finishes the screen) and the add button for the transfer's duration.
            override fun onBegin() {
                dismissLoading()
                LogUtils.d("addEbooks start...")
                showDownloadDialog(0)
                mViewBinding.layoutTopbar.tvTitle.isEnabled = false
                mViewBinding.ibAdd.isEnabled = false
            }

            override fun onProgress(progress: Int) {
                LogUtils.d("addEbooks progress:$progress")
                showDownloadDialog(progress)
            }

            // Re-enables the controls, shows the success sheet and re-reads the listing the same
            // way onResume does.
            override fun onFinish() {
                LogUtils.d("addEbooks finish")
                mViewBinding.layoutTopbar.tvTitle.isEnabled = true
                mViewBinding.ibAdd.isEnabled = true
                cancelDialog()
                showTransferSucceed()
                Util.cleanDownloadDir(sdCardBean)
                fileViewModel!!.cleanDownloadCache()
                fileViewModel!!.getCurrentInfo(mSdCardBean)
            }

            // After the toast the whole screen closes instead of returning to the list.
            override fun onError(code: Int, msg: String) {
                dismissLoading()
                LogUtils.d("addEbooks onError，msg>>$msg")
                mViewBinding.layoutTopbar.tvTitle.isEnabled = true
                mViewBinding.ibAdd.isEnabled = true
                ToastUtils.show(R.string.download_fail)
                finish()
            }

            // Only restores the controls; the dialog is closed by the click handler that
            // cancelled.
            override fun onCancel(reason: Int) {
                dismissLoading()
                mViewBinding.layoutTopbar.tvTitle.isEnabled = true
                mViewBinding.ibAdd.isEnabled = true
                LogUtils.d("addEbooks onCancel，reason=$reason")
            }
        })
        if (!task!!.isRun()) {
            task?.start()
        }
    }

    private fun showTransferSucceed() {
        // Result sheet at the bottom, full width. Each setFlags call passes the same value as flag
        // and mask, so it sets only that bit, and FLAG_NOT_TOUCH_MODAL and
        // FLAG_WATCH_OUTSIDE_TOUCH both stay set, letting outside touches reach the window behind.
        val dialog = Dialog(this, R.style.show_dialog_style)
        dialog.setContentView(View.inflate(this, R.layout.dialog_ebooks_result, null))
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ivResult = dialog.findViewById<ImageView>(R.id.iv_result)
        val tvResult = dialog.findViewById<TextView>(R.id.tv_result)
        ivResult.setImageResource(R.mipmap.ic_succeed)
        tvResult.text = getString(R.string.transfer_successful)
        // Confirm only dismisses the sheet; the listing is already being re-read by onFinish.
        dialog.findViewById<Button>(R.id.btn_confirm).setOnClickListener { v ->
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ebooks
    }

}
