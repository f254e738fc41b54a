/*
 * Settings screen that shows or hides account-only rows by login state and sends each row tap to
 * another screen or a dialog. Values read and written through SPUtils hold the step-ranking upload
 * switch, the pending-update flag and the chosen network routing index, which is also cached in
 * localNetworkRouting. Version checks and logout go through view models, and their LiveData
 * results are handled in initDataObserver, which dismisses the loading indicator shown before each
 * request. A successful logout reruns initData so the account rows hide at once, and confirming a
 * new routing can reassign NetConstant.urlType and end the session.
 */
package com.jalmevik.dalletor.ui.mine

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.AppNewVersionBean
import com.jalmevik.dalletor.databinding.ActivitySettingBinding
import com.jalmevik.dalletor.modules.setting.PrivacySettingActivity
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.http.NetConstant
import com.jalmevik.dalletor.ui.ContentActivity
import com.jalmevik.dalletor.ui.dialog.AskDialog
import com.jalmevik.dalletor.ui.mine.about.AboutActivity
import com.jalmevik.dalletor.ui.mine.update.NewVersionViewModel
import com.jalmevik.dalletor.ui.sports.ui.set.SportPermissionFragment
import com.jalmevik.dalletor.ui.viewModel.UserViewModel
import com.jalmevik.dalletor.util.AppUtils
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.SPUtils
import com.jalmevik.dalletor.util.ToastUtils

class SettingActivity : BaseMvvmActivity<UserViewModel, ActivitySettingBinding>() {

    /**
     * Assigned in initView; the observer in initDataObserver dereferences it with !!, so it must
     * be created before observers are registered.
     */
    private var newVersionViewModel: NewVersionViewModel? = null
    /**
     * Index into the network_routing string array, defaulting to entry 1 when nothing is stored;
     * confirmNetworkRouting keeps it equal to the stored value.
     */
    private var localNetworkRouting = SPUtils.getInstance().getInt("network_routing", 1)

    override fun getLayoutId(): Int = R.layout.activity_setting
    override fun getViewBinding() = ActivitySettingBinding.inflate(LayoutInflater.from(this))
    override fun initView() {
        super.initView()
        addListener()

        setStatusBar(false, true, ContextCompat.getColor(this, R.color.white))

        mViewBinding.layoutTopbar.tvTopbarTitle.text = getString(R.string.setting)

        mViewBinding.layoutTopbar.tvTopbarLeft.setOnClickListener {
            finish()
        }
        // Tapping the title closes the screen too, the same as the left top-bar button.
        mViewBinding.layoutTopbar.tvTopbarTitle.setOnClickListener {
            finish()
        }
        // Defaults to true, so uploading counts as allowed until the user turns it off.
        mViewBinding.swOpenRanking.isChecked =
            SPUtils.getInstance().getBoolean("IS_ALLOW_UPLOAD_STEPS", true)
        newVersionViewModel = ViewModelProvider(this)[NewVersionViewModel::class.java]

        // The dot depends only on the stored flag; tapping check-update hides it on this screen
        // without clearing the flag.
        if (SPUtils.getInstance().getBoolean("APP_NEW_VERSION_FLAG", false)) {
            mViewBinding.ivUpdatePoint.visibility = View.VISIBLE
        }

        findViewById<View>(R.id.ll_language).setOnClickListener { startActivity(Intent(this, MultiLanguageActivity::class.java)) }
        mViewBinding.llPrivacy.setOnClickListener {
            startActivity(Intent(this, PrivacySettingActivity::class.java))
        }
    }

    override fun initData() {
        super.initData()
        // Also called again after a successful logout, so these rows hide without leaving the
        // screen.
        if (!HealthApplication.isLogin()) {
            mViewBinding.llAccountSafety.visibility = View.GONE
            mViewBinding.viewLineAccountSafety.visibility = View.GONE
            mViewBinding.llOpenRanking.visibility = View.GONE
            mViewBinding.viewOpenRanking.visibility = View.GONE
            mViewBinding.btnLogout.visibility = View.GONE
            mViewBinding.llPrivacy.visibility = View.GONE
        } else {
            mViewBinding.llAccountSafety.visibility = View.VISIBLE
            mViewBinding.viewLineAccountSafety.visibility = View.VISIBLE
            mViewBinding.llOpenRanking.visibility = View.VISIBLE
            mViewBinding.viewOpenRanking.visibility = View.VISIBLE
            mViewBinding.btnLogout.visibility = View.VISIBLE
        }
        loadNetworkRoutingView()
    }

    private fun loadNetworkRoutingView() {
        val array = resources.getStringArray(R.array.network_routing)
        // Example: with the stored value 1, the label shows the second entry of network_routing.
        mViewBinding.tvNetworkRouting.text = array[localNetworkRouting]
    }

    override fun initDataObserver() {
        mViewModel.infoLiveData.observe(this) {
            // Only code 0 updates the cached user, and data is dereferenced with !! in that case.
            if (it.code == 0) {
                HealthApplication.setUser(it.data!!)
            }
        }
        newVersionViewModel!!.newVersionLiveData.observe(this) {
            dismissLoading()
            // Any nonzero code or missing data leads to the same latest-version toast, so request
            // failures are not told apart from having no update.
            if (it.code == 0 && it.data != null) {
                val data = it.data as AppNewVersionBean
                showUpdateDialog(data.versionName, data.content, data.fileUrl)
            } else {
                ToastUtils.show(R.string.current_is_latest_version)
            }
        }
        mViewModel.logoutLiveData.observe(this) {
            dismissLoading()
            // Clearing the session and then rerunning initData hides the account rows and the
            // logout button.
            if (it.code == 0) {
                HealthApplication.logout()
                initData()
            }
        }
    }

    private fun addListener() {
        mViewBinding.llAccountSafety.setOnClickListener {
            startActivity(Intent(this, AccountSafetyActivity::class.java))
        }

        mViewBinding.llCheckUpdate.setOnClickListener {
            mViewBinding.ivUpdatePoint.visibility = View.GONE
            checkAppVersion()
        }

        mViewBinding.llAbout.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }

        mViewBinding.llCache.setOnClickListener {
            startActivity(Intent(this, ClearDataActivity::class.java))
        }

        mViewBinding.llBackgroundProtection.setOnClickListener {
            ContentActivity.startContentActivity(
                this@SettingActivity, SportPermissionFragment::class.java.canonicalName
            )
        }

        // Turning the switch off writes nothing here; closeUploadSteps asks first and stores false
        // only on its confirm path, while turning it on stores true at once.
        mViewBinding.swOpenRanking.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                closeUploadSteps()
            } else {
                SPUtils.getInstance().put("IS_ALLOW_UPLOAD_STEPS", isChecked)
            }
        }

        mViewBinding.btnLogout.setOnClickListener {
            // The confirm text goes on the left button and cancel on the right; the listener set
            // through setCancelListener is the one that starts the logout, and the other only
            // dismisses.
            val dialog = AskDialog(this, resources.getString(R.string.tip_logout))
            dialog.setLeftButtonText(resources.getString(R.string.confirm))
            dialog.setRightButtonText(resources.getString(R.string.cancel))
            dialog.setCancelListener {
                dialog.dismiss()
                showLoading()
                // The result arrives on logoutLiveData, whose observer dismisses the loading
                // indicator.
                mViewModel.logout()
            }
            dialog.setOnConfirmClickListener { dialog.dismiss() }
            dialog.show()
        }

        mViewBinding.llNetworkRouting.setOnClickListener {
            chooseNetworkRouting()
        }
    }

    private fun checkAppVersion() {
        val curVersionCode: Int = AppUtils.getAppVersionCode()
        // A version code of -1 skips the request, so no loading indicator or toast appears.
        if (curVersionCode != -1) {
            showLoading()
            newVersionViewModel?.getNewVersion(curVersionCode)
        }
    }

    /**
     * 显示更新弹窗
     */
    private fun showUpdateDialog(versionName: String, content: String, fileUrl: String) {
        // Bottom-aligned, full-width dialog built from pop_update_window, with its own window
        // animation style.
        val updateDialog = Dialog(this, R.style.update_window_anim)
        val contentView: View = View.inflate(this, R.layout.pop_update_window, null)
        updateDialog.setContentView(contentView)
        val window = updateDialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.popwin_anim_style)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        updateDialog.show()
        val tvVersion = updateDialog.findViewById<TextView>(R.id.tv_version)
        val tvContent = updateDialog.findViewById<TextView>(R.id.tv_content)
        tvVersion.text = "V$versionName"
        tvContent.text = content
        updateDialog.findViewById<View>(R.id.tv_ignore)
            .setOnClickListener { v: View? -> updateDialog.dismiss() }
        // Opens fileUrl through an app that handles browsable VIEW intents; the dialog stays open
        // after the tap.
        updateDialog.findViewById<View>(R.id.tv_update_now).setOnClickListener { v: View? ->
            val intent = Intent(Intent.ACTION_VIEW)
            val content = Uri.parse(fileUrl)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = content
            startActivity(intent)
        }
    }

    private fun closeUploadSteps() {
        val dialog = AskDialog(this, resources.getString(R.string.tip_close_steps_ranking))
        dialog.setLeftButtonText(resources.getString(R.string.cancel))
        dialog.setRightButtonText(resources.getString(R.string.close))
        // Backing out stores true and checks the switch again; that check fires the switch
        // listener, which stores true once more.
        dialog.setCancelListener {
            SPUtils.getInstance().put("IS_ALLOW_UPLOAD_STEPS", true)
            mViewBinding.swOpenRanking.isChecked = true
            dialog.dismiss()
        }
        // The only path that stores false; the switch was already unchecked by the user.
        dialog.setOnConfirmClickListener {
            SPUtils.getInstance().put("IS_ALLOW_UPLOAD_STEPS", false)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun chooseNetworkRouting() {
        val array = resources.getStringArray(R.array.network_routing)
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.network_routing)
            .setItems(array) { dialog, which ->
                LogUtils.d("which:$which")
                // Picking the entry already in use does nothing; a list dialog built with setItems
                // closes itself when an item is tapped.
                if (which != localNetworkRouting) {
                    confirmNetworkRouting(which)
                }
            }
            .create()
        dialog.show()
    }

    private fun confirmNetworkRouting(id: Int) {
        val dialog = AskDialog(this, resources.getString(R.string.change_network_routing_tips))
        dialog.setLeftButtonText(resources.getString(R.string.confirm))
        dialog.setRightButtonText(resources.getString(R.string.cancel))
        // Stores the index and updates the cached value and the label before any change to the URL
        // type.
        dialog.setCancelListener {
            dialog.dismiss()
            SPUtils.getInstance().put("network_routing", id)
            localNetworkRouting = id
            loadNetworkRoutingView()
            // urlType is replaced only when it is 0 or 1, and then the session ends. Example:
            // urlType 0 and the user picks index 1, so the stored value, label and urlType all
            // become 1 and logout runs; for any other urlType only the stored value and label
            // change.
            if (NetConstant.urlType == 0 || NetConstant.urlType == 1) {
                NetConstant.urlType = id
                HealthApplication.logout()
            }
        }
        dialog.setOnConfirmClickListener { dialog.dismiss() }
        dialog.show()
    }

}
