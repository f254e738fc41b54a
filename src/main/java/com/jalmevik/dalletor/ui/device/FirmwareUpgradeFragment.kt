/*
 * Runs the device firmware over-the-air upgrade screen. A device event supplies the current
 * version; when a device PID is stored, the server is asked for a newer one, whose version and URL
 * are kept in msg. The upgrade button attaches msg to the shared OtaState and asks
 * UpgradeViewModel to prepare. Every OtaState the view model publishes is reposted to the main
 * looper and mapped to button text, progress, loading and the keep-screen-on flag; state 5 ends
 * the activity. A nonzero flag in the arguments marks a mandatory upgrade: a warning dialog opens,
 * and once the view model reports init, a local file is upgraded directly or preparation starts
 * again.
 */
package com.jalmevik.dalletor.ui.device

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jieli.component.utils.FileUtil
import com.jieli.jl_dialog.Jl_Dialog
import com.jieli.jl_health_http.model.OtaFileMsg
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.FragmentFirmwareUpgradeBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.mvvm.MsgEvent
import com.jalmevik.dalletor.ui.device.upgrade.OtaState
import com.jalmevik.dalletor.ui.device.upgrade.UpgradeViewModel
import com.jalmevik.dalletor.ui.viewModel.FirmwareVersionViewModel
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.ui.widget.ResultDialog
import com.jalmevik.dalletor.ui.widget.upgrade_dialog.UpdateResourceDialog
import com.jalmevik.dalletor.ui.widget.upgrade_dialog.UpgradeDescDialog
import com.jalmevik.dalletor.ui.widget.upgrade_dialog.UpgradeProgressDialog
import com.jalmevik.dalletor.util.LogUtil

/**
 * mViewModel (FirmwareVersionViewModel) handles the server version query, while the OTA and device
 * view models are fetched in initView and scoped to this fragment.
 */
class FirmwareUpgradeFragment :
    BaseMvvmFragment<FirmwareVersionViewModel, FragmentFirmwareUpgradeBinding>() {

    /**
     * OTA state updates are posted through this main-looper handler, so updateOtaState runs on a
     * later main-thread pass instead of inside the LiveData dispatch.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Each dialog field holds its dialog only while it is in use; the matching dismiss method sets
     * it back to null, so the next show builds a new instance with fresh listeners.
     */
    private var mResultDialog: ResultDialog? = null
    private var mUpdateResourceDialog: UpdateResourceDialog? = null
    private var mUpgradeDescDialog: UpgradeDescDialog? = null
    private var mUpgradeProgressDialog: UpgradeProgressDialog? = null
    private var mWarningTipsDialog: Jl_Dialog? = null
    /**
     * Assigned in initView and then dereferenced with !! everywhere, so any path that reaches it
     * before initView throws.
     */
    private var mUpgradeViewModel: UpgradeViewModel? = null
    private var mWearViewModel: WearViewModel? = null
    override fun getLayoutId() = R.layout.fragment_firmware_upgrade

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFirmwareUpgradeBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentFirmwareUpgradeBinding.inflate(inflater, container, false)
    }

    /**
     * Filled with the server's URL and version by the version observer and attached to OtaState in
     * startUpgrade; a tap before any server answer passes the values the no-argument constructor
     * left.
     */
    val msg = OtaFileMsg()

    override fun initView() {
        super.initView()

        mViewBinding.viewTopbar.tvTopbarTitle.text = getString(R.string.ota)
        // The back control finishes the whole host activity rather than popping this fragment.
        mViewBinding.viewTopbar.tvTopbarLeft.setOnClickListener {
            requireActivity().finish()
        }
        mViewBinding.btnUpgrade.setOnClickListener { startUpgrade() }

        // ViewModelProvider(this) ties both view models to this fragment, so they survive
        // configuration changes but not removal of the fragment.
        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)

        mUpgradeViewModel = ViewModelProvider(this).get(UpgradeViewModel::class.java)
        // Bound to viewLifecycleOwner, so no state reaches updateOtaState after the view is
        // destroyed.
        mUpgradeViewModel!!.mOtaStateMLD.observe(viewLifecycleOwner) { otaState ->
            mHandler.post {
                updateOtaState(
                    otaState
                )
            }
        }
        // Acts only when init is true and arguments exist, then copies the flag into the view
        // model. Example: OTA_FLAG_FIRMWARE with an existing file calls otaFirmware(path),
        // OTA_FLAG_RESOURCE calls otaResource(path), a missing file calls otaPrepare whatever the
        // flag, and OTA_FLAG_NORMAL does nothing.
        mUpgradeViewModel!!.mOtaInitMLD.observe(viewLifecycleOwner) { init: Boolean ->
            if (init && arguments != null) {
                mUpgradeViewModel!!.mOtaFlag =
                    requireArguments().getInt(KEY_OTA_FLAG, OTA_FLAG_NORMAL)
                if (mUpgradeViewModel!!.mOtaFlag != OTA_FLAG_NORMAL) {
                    // When the path key is absent, the view model's current otaFilePath is used
                    // instead.
                    val otaFilePath = requireArguments().getString(
                        KEY_OTA_FILE_PATH, mUpgradeViewModel!!.mOtaState.otaFilePath
                    )
                    LogUtil.i("mOtaFlag : " + mUpgradeViewModel!!.mOtaFlag + ", otaFilePath = " + otaFilePath)
                    if (!FileUtil.checkFileExist(otaFilePath)) {
                        LogUtil.i("file not exist, enter otaPrepare")
                        mUpgradeViewModel!!.otaPrepare()
                    } else {
                        if (mUpgradeViewModel!!.mOtaFlag == OTA_FLAG_FIRMWARE) {
                            mUpgradeViewModel!!.otaFirmware(otaFilePath)
                        } else if (mUpgradeViewModel!!.mOtaFlag == OTA_FLAG_RESOURCE) {
                            mUpgradeViewModel!!.otaResource(otaFilePath)
                        }
                    }
                }
            }
        }
        // This checks the flag from the arguments at view creation, before the init observer above
        // has copied it, falling back to the flag the view model already carries.
        val otaFlag = arguments?.getInt(KEY_OTA_FLAG, mUpgradeViewModel!!.mOtaFlag)
            ?: mUpgradeViewModel!!.mOtaFlag
        // Any nonzero flag, not only the two named ones, opens the exit warning straight away.
        if (otaFlag != OTA_FLAG_NORMAL) {
            showExitMandatoryUpgradeDialog(otaFlag)
        }
    }

    override fun initData() {
        super.initData()
        // The safe call skips the version request while mWearViewModel is still null.
        mWearViewModel?.getFirmwareVersion()
    }

    override fun initDataObserver() {
        // Observed with the fragment as owner rather than its view; every response clears the
        // loading indicator, and a nonzero code leaves all views as they were.
        mViewModel.firmwareVersionLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                // Non-null data means a newer version exists: it fills the new-version row, the
                // update notes and the upgrade button, while null data hides them all and shows
                // tvIsNewVersion instead.
                if (it.data != null) {
                    mViewBinding.llUpdateContent.visibility = View.VISIBLE
                    val versionName: String? = it.data!!.versionName
                    val otaUrl = it.data!!.filePath
                    LogUtil.i(
                        "固件新版本：" + versionName + "，更新内容：" + it.data!!.remark + ",filePath：" + otaUrl
                    )
                    // Stored for startUpgrade, which hands msg to OtaState before preparing.
                    msg.url = otaUrl
                    msg.version = versionName
                    mViewBinding.tvNewVersionValue.text = versionName
                    mViewBinding.llNewVersion.visibility = View.VISIBLE
                    mViewBinding.llUpdateContent.visibility = View.VISIBLE
                    mViewBinding.tvUpdateContent.text = it.data!!.remark
                    mViewBinding.tvIsNewVersion.visibility = View.GONE
                    mViewBinding.btnUpgrade.visibility = View.VISIBLE
                } else {
                    mViewBinding.llUpdateContent.visibility = View.GONE
                    mViewBinding.llNewVersion.visibility = View.GONE
                    mViewBinding.tvIsNewVersion.visibility = View.VISIBLE
                    mViewBinding.btnUpgrade.visibility = View.GONE
                }
            }

        }
    }

    /**
     * 启动升级
     */
    private fun startUpgrade() {
        // Dispatches the current state object first, so the observer redraws from it before any
        // change below; setValue requires the main thread, which the click listener provides.
        mUpgradeViewModel!!.mOtaStateMLD.setValue(
            mUpgradeViewModel!!.mOtaState
        )
        // State 1 works as a busy flag, so repeated taps after the first start nothing new.
        if (mUpgradeViewModel!!.mOtaState.state == 1) {
            return
        }
        // The state is marked busy and given msg before otaPrepare, so the preparation sees both
        // the state and the download details.
        mUpgradeViewModel!!.mOtaState.state = 1
        mUpgradeViewModel!!.mOtaState.setMessage(msg)
        mUpgradeViewModel!!.otaPrepare()
    }

    override fun handlerMsg(msgEvent: MsgEvent) {
        super.handlerMsg(msgEvent)
        // Event 6 carries the device's current firmware version; the server is queried only when a
        // positive device PID has been stored, and the loading indicator is shown only then.
        if (msgEvent.event == 6) {
            val version = msgEvent.get("version").toString()
            mViewBinding.tvCurrentVersionValue.text = version
            LogUtil.d("version:$version")
            // The PID defaults to 0 when never stored, and then no server query is made and no
            // loading is shown.
            val pid = SPUtils.getInstance().getInt("DEVICE_PID", 0)
            if (pid > 0) {
                showLoading()
                mViewModel.getFirmwareNewVersion(pid, version, false)
            }
        }
    }

    /**
     * 升级状态
     *
     * @param otaState 当前ota状态
     */
    private fun updateOtaState(otaState: OtaState?) {
        // Maps OtaState.state to the screen: 0 idle, 1 and 2 preparing, 3 checking the file, 4
        // progress, 5 finished, 6 reset; any other value is ignored.
        if (otaState == null) return
        when (otaState.state) {
            0 -> {
                // stopResult 1 on an idle state means the device is already current, so a short
                // toast says so and the button returns to a check-update action.
                if (otaState.stopResult == 1) ToastUtils.showShort(
                    R.string.latest_version
                )
                mViewBinding.btnUpgrade.isEnabled = true
                mViewBinding.btnUpgrade.setText(R.string.check_update)
            }
            1 -> {
                showLoading()
                mViewBinding.llUpdateContent.visibility = View.GONE
                mViewBinding.progressUpgrade.visibility = View.VISIBLE
                mViewBinding.tvUpgradeTips.visibility = View.VISIBLE
                mViewBinding.btnUpgrade.isEnabled = false
                mViewBinding.btnUpgrade.setText(R.string.ota_state_ready)
                // Entering state 1 starts preparation from here as well as from startUpgrade; the
                // progress bar starts again from 0.
                mUpgradeViewModel!!.otaPrepare()
                mViewBinding.progressUpgrade.setProgress(0)
            }
            2 -> {
                showLoading()
                mViewBinding.btnUpgrade.isEnabled = false
                mViewBinding.btnUpgrade.setText(R.string.ota_state_ready)
            }
            3 -> {
                mViewBinding.progressUpgrade.visibility = View.VISIBLE
                mViewBinding.tvUpgradeTips.visibility = View.VISIBLE
                mViewBinding.btnUpgrade.isEnabled = false
                showLoading()
                // The screen is kept on from the file-check step until state 5 clears the flag.
                requireActivity().window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                mViewBinding.btnUpgrade.setText(R.string.ota_state_check_file)
                var currentStepStr = getString(R.string.ota_state_check_file)
                // otaType 3 picks the resource text filled with the current index and total
                // instead of the file-check text.
                if (otaState.otaType == 3) {
                    currentStepStr = getString(
                        R.string.update_resource_tips,
                        otaState.getOtaIndex(),
                        otaState.getOtaTotal()
                    )
                }
                mViewBinding.progressUpgrade.setProgress(0)
            }
            4 -> {
                dismissLoading()
                mViewBinding.btnUpgrade.setText(R.string.ota_state_updating)
                // Resources (otaType 3) leave the progress bar untouched; other types set it from
                // otaProgress.
                if (otaState.otaType == 3) {
                    getString(
                        R.string.update_resource_tips, otaState.getOtaIndex(),
                        otaState.getOtaTotal()
                    )
                } else {
                    if (otaState.otaType == 1) {
                        getString(R.string.ota_state_check_file)
                    } else {
                        getString(R.string.ota_state_updating)
                    }
                    // Rounds and caps the percentage. Example: 42.6 rounds to 43 and 43 % 100
                    // stays 43; 99.7 rounds to 100, which is not below 100, so 100 is used; 150
                    // also gives 100.
                    val progress =
                        if (Math.round(otaState.otaProgress) < 100) Math.round(otaState.otaProgress) % 100 else 100
                    mViewBinding.progressUpgrade.setProgress(progress)
                }
            }
            5 -> {
                mViewBinding.btnUpgrade.setText(R.string.ota_state_finish)
                var currentStepStr = getString(R.string.ota_result_failed)
                // stopResult 1 reports success, 2 shows the error's message when it and its
                // message exist, 3 reports cancel, and anything else keeps the failed text.
                when (otaState.stopResult) {
                    1 -> currentStepStr =
                        getString(R.string.ota_result_success)
                    2 -> if (otaState.getError() != null && otaState.getError().message != null) {
                        currentStepStr = otaState.getError().message
                    }
                    3 -> currentStepStr =
                        getString(R.string.ota_result_cancel)
                }
                requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                ToastUtils.showLong(currentStepStr)
                mViewBinding.btnUpgrade.setText(currentStepStr)
                // Every finished result ends the host activity after the toast.
                requireActivity().finish()
            }
            6 -> {
                // State 6 disables the button and zeroes the progress bar without changing any
                // visibility.
                mViewBinding.btnUpgrade.isEnabled = false
                mViewBinding.btnUpgrade.setText(R.string.ota_state_ready)
                mViewBinding.progressUpgrade.setProgress(0)
            }
            else -> {}
        }
    }

    /**
     * Built once with its listener; later calls only update title and content through the builder,
     * and it is shown only when not already showing.
     */
    private fun showUpgradeDescDialog(title: String, desc: String) {
        if (mUpgradeDescDialog == null) {
            mUpgradeDescDialog = UpgradeDescDialog.Builder()
                .setTitle(title)
                .setContent(desc)
                .setLeftText(getString(R.string.cancel))
                .setRightText(getString(R.string.upgrade))
                .create()
            mUpgradeDescDialog!!.setOnUpgradeDescListener(object :
                UpgradeDescDialog.OnUpgradeDescListener {
                override fun onLeftClick() {
                    dismissUpgradeDescDialog()
                }

                // Confirming disables the button, starts preparation and replaces this dialog with
                // a progress dialog at 0.
                override fun onRightClick() {
                    dismissUpgradeDescDialog()
                    mViewBinding.btnUpgrade.isEnabled = false
                    mViewBinding.btnUpgrade.setText(R.string.ota_state_ready)
                    mUpgradeViewModel!!.otaPrepare()
                    showUpgradeProgressDialog(getString(R.string.ota_state_ready), 0)
                }
            })
        } else {
            mUpgradeDescDialog!!.updateView(
                mUpgradeDescDialog!!.builder
                    .setTitle(title)
                    .setContent(desc)
            )
        }
        if (!mUpgradeDescDialog!!.isShow) {
            mUpgradeDescDialog!!.show(childFragmentManager, "UpgradeDescDialog")
        }
    }

    /**
     * 取消更新
     */
    private fun dismissUpgradeDescDialog() {
        if (mUpgradeDescDialog != null) {
            if (mUpgradeDescDialog!!.isShow) {
                mUpgradeDescDialog!!.dismiss()
            }
            mUpgradeDescDialog = null
        }
    }

    /**
     * Created on the first call, then always updated with the given title and progress, so even
     * the first call passes through updateView.
     */
    private fun showUpgradeProgressDialog(title: String, progress: Int) {
        if (mUpgradeProgressDialog == null) {
            mUpgradeProgressDialog = UpgradeProgressDialog.Builder()
                .setWidth(1f)
                .setProgressText(title)
                .setProgress(progress)
                .setTips(getString(R.string.upgrade_warning))
                .create()
        }
        mUpgradeProgressDialog!!.updateView(
            mUpgradeProgressDialog!!.builder
                .setProgressText(title)
                .setProgress(progress)
        )
        // The mandatory-upgrade warning is closed before any progress is shown, so both never stay
        // open together.
        dismissExitMandatoryUpgradeDialog()
        if (!mUpgradeProgressDialog!!.isShow) {
            mUpgradeProgressDialog!!.show(childFragmentManager, "UpgradeProgressDialog")
        }
    }

    /**
     * 取消更新进度条
     */
    private fun dismissUpgradeProgressDialog() {
        if (mUpgradeProgressDialog != null) {
            if (mUpgradeProgressDialog!!.isShow) {
                mUpgradeProgressDialog!!.dismiss()
            }
            mUpgradeProgressDialog = null
        }
    }

    /**
     * Unlike the progress dialog, a newly built instance is not passed through updateView; only an
     * existing one is updated.
     */
    private fun showUpdateResourceDialog(
        title: String,
        resourceName: String,
        resourceProgress: Int
    ) {
        if (mUpdateResourceDialog == null) {
            mUpdateResourceDialog = UpdateResourceDialog.Builder()
                .setTitle(title)
                .setName(resourceName)
                .setProgress(resourceProgress)
                .create()
        } else {
            mUpdateResourceDialog!!.updateView(
                mUpdateResourceDialog!!.builder
                    .setTitle(title)
                    .setName(resourceName)
                    .setProgress(resourceProgress)
            )
        }
        dismissExitMandatoryUpgradeDialog()
        if (!mUpdateResourceDialog!!.isShow) {
            mUpdateResourceDialog!!.show(childFragmentManager, "UpdateResourceDialog")
        }
    }

    /**
     * 退出强更升级弹框
     */
    private fun dismissExitMandatoryUpgradeDialog() {
        if (mWarningTipsDialog != null) {
            if (mWarningTipsDialog!!.isShow) {
                mWarningTipsDialog!!.dismiss()
            }
            mWarningTipsDialog = null
        }
    }

    /**
     * 强更升级时，退出弹框
     */
    private fun showExitMandatoryUpgradeDialog(otaFlag: Int) {
        // OTA_FLAG_FIRMWARE selects the mandatory-firmware text; any other flag reaching here
        // selects the unfinished-resource text.
        val content =
            getString(if (otaFlag == OTA_FLAG_FIRMWARE) R.string.firmware_mandatory_upgrade else R.string.resource_unfinished_tips)
        mWarningTipsDialog = Jl_Dialog.builder()
            .title(getString(R.string.upgrade_warning_tips))
            .content(content)
            .cancel(false)
            .left(getString(R.string.exit_and_disconnect))
            .leftColor(resources.getColor(R.color.gray_B3B3B3))
            .leftClickListener { _, dialog ->
                dialog.dismiss()
                // Exiting disconnects the view model's target device before the activity finishes,
                // whereas continuing only closes the warning and keeps the screen.
                mUpgradeViewModel!!.disconnectDevice(mUpgradeViewModel!!.mTargetDevice)
                mWarningTipsDialog = null
                requireActivity().finish()
            }
            .right(getString(R.string.continue_upgrade))
            .rightColor(resources.getColor(R.color.red_D25454))
            .rightClickListener { _, dialog ->
                dialog.dismiss()
                mWarningTipsDialog = null
            }
            .build()
        mWarningTipsDialog!!.show(childFragmentManager, "tips_dialog")
    }

    /**
     * resultStatus, resultId, strMsg and errorCode take effect only when the dialog is built;
     * while one exists, later calls neither change its content nor the errorCode its listener
     * captured.
     */
    private fun showResultDialog(resultStatus: Int, resultId: Int, strMsg: String, errorCode: Int) {
        if (mResultDialog == null) {
            mResultDialog = ResultDialog.Builder()
                .setCancel(false)
                .setResultCode(resultStatus)
                .setImgId(resultId)
                .setResult(strMsg)
                .setBtnText(getString(R.string.confirm))
                .create()
            mResultDialog!!.setOnResultListener { result ->
                dismissResultDialog()
                // A result other than 1 with a positive errorCode disconnects the device only if
                // checkNeedDisconnect accepts that code; the activity finishes in every case.
                if (result != 1 && errorCode > 0) {
                    if (mUpgradeViewModel!!.checkNeedDisconnect(errorCode)) {
                        mUpgradeViewModel!!.disconnectDevice(mUpgradeViewModel!!.mTargetDevice)
                    }
                }
                requireActivity().finish()
            }
        }
        if (!mResultDialog!!.isShow) {
            mResultDialog!!.show(childFragmentManager, "ResultDialog")
        }
    }

    private fun dismissResultDialog() {
        if (mResultDialog != null) {
            if (mResultDialog!!.isShow) mResultDialog!!.dismiss()
            mResultDialog = null
        }
    }

    private fun dismissUpdateResourceDialog() {
        if (mUpdateResourceDialog != null) {
            if (mUpdateResourceDialog!!.isShow) {
                mUpdateResourceDialog!!.dismiss()
            }
            mUpdateResourceDialog = null
        }
    }

    /**
     * KEY_OTA_FLAG and KEY_OTA_FILE_PATH are the argument keys read in initView; the flags are 0
     * for a normal upgrade, 1 for mandatory firmware and 2 for mandatory resources.
     */
    companion object {
        /**
         * ota 命令标志
         */
        @JvmStatic
        val KEY_OTA_FLAG = "ota_flag"

        /**
         * ota 本地文件地址
         */
        @JvmStatic
        val KEY_OTA_FILE_PATH = "ota_file_path"

        /**
         * 正常升级
         */
        @JvmStatic
        val OTA_FLAG_NORMAL = 0x00

        /**
         * 强制升级固件
         */
        @JvmStatic
        val OTA_FLAG_FIRMWARE = 0x01

        /**
         * 强制升级资源文件
         */
        @JvmStatic
        val OTA_FLAG_RESOURCE = 0x02

    }
}
