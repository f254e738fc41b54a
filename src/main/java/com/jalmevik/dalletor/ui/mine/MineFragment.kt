/*
 * Shows the signed-in user's profile header, counters and daily step target, and opens the
 * account, social, settings and order screens, sending signed-out users to a login prompt instead.
 * On resume it first renders from the cached user JSON, or from signed-out defaults, and asks the
 * view model for fresh data when the last update is more than a minute old. The `infoLiveData`
 * observer stores each successful response in `HealthApplication` and redraws the header through
 * `loadUserView`. A broadcast receiver, registered in `initView` and removed in `onDestroyView`,
 * handles profile refreshes and sets the unread and new-version badges.
 */
package com.jalmevik.dalletor.ui.mine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.databinding.FragmentMineBinding
import com.jalmevik.dalletor.modules.health.ui.StepRankingActivity
import com.jalmevik.dalletor.modules.integral.ui.IntegralRecordActivity
import com.jalmevik.dalletor.modules.user.FollowFansActivity
import com.jalmevik.dalletor.modules.user.UserHomeActivity
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.ui.dialog.ChooseNumberDialog
import com.jalmevik.dalletor.ui.login.SignInByPhoneActivity
import com.jalmevik.dalletor.ui.mine.about.WebFragment
import com.jalmevik.dalletor.ui.mine.feedback.FeedbackActivity
import com.jalmevik.dalletor.ui.mine.message.MessageActivity
import com.jalmevik.dalletor.ui.mine.orders.MyOrdersActivity
import com.jalmevik.dalletor.ui.mine.shared.SharedSpaceActivity
import com.jalmevik.dalletor.ui.viewModel.UserViewModel
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.util.AppUtils
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.LangUtil
import com.jalmevik.dalletor.util.SPUtils

/**
 * 我的
 */
class MineFragment : BaseMvvmFragment<UserViewModel, FragmentMineBinding>() {
    var unit: String = ""

    /**
     * With attachToParent set to false, the container only supplies layout parameters, and the
     * fragment adds the inflated view to the hierarchy itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    /**
     * Both actions it handles are the two added to the IntentFilter in initView, so no other
     * broadcast reaches this switch.
     */
    private val myBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // 刷新用户信息
                "com.jalmevik.dalletor.refresh.user.info" -> {
                    // Asks for the server profile; the result comes back through infoLiveData in
                    // initDataObserver, not here.
                    mViewModel.getUserInfo()
                    // The profile is pushed to the wearable only when a user is signed in and a
                    // device is connected; otherwise the refresh stays on the phone.
                    if (HealthApplication.isLogin() && WearViewModel().deviceConnected()) {
                        val user = HealthApplication.getUser()
                        // The device gets a two-way sex flag: a stored sex of 2 becomes 0, and any
                        // other value, such as 1 or 0, becomes 1.
                        val sex = if (user.sex == 2) 0 else 1
                        WearViewModel().setUserInfoToDevice(user.weight, user.birthday, user.height, sex, user.targetSteps)
                    }
                }

                "com.jalmevik.dalletor.init.app.info" -> {
                    // Each missing extra defaults to false, so a broadcast without flags hides
                    // both dots and shows the plain message icon.
                    val hasUnreadMessage = intent.getBooleanExtra("unreadMessage", false)
                    val hasNewVersion = intent.getBooleanExtra("hasNewVersion", false)
                    val hasUnreadUserMessages = intent.getBooleanExtra("hasUnreadUserMessages", false)

                    // The new-version flag is saved in preferences as well as shown, so other
                    // screens can read it after this broadcast has passed.
                    SPUtils.getInstance().put("APP_NEW_VERSION_FLAG", hasNewVersion)
                    mViewBinding.ivFeekbackPoint.visibility =
                        if (hasUnreadMessage) View.VISIBLE else View.GONE
                    mViewBinding.ivSettingPoint.visibility =
                        if (hasNewVersion) View.VISIBLE else View.GONE
                    mViewBinding.viewHeader.ibMessage.setImageResource(
                        if (hasUnreadUserMessages) R.mipmap.ic_unread_message else R.mipmap.ic_message
                    )
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initView() {
        super.initView()
        mViewBinding.viewHeader.ibEdit.setOnClickListener {
            if (HealthApplication.isLogin()) {
                startActivity(Intent(requireActivity(), ProfileActivity::class.java))
            } else {
                AppUtils.userLoginDialog(requireContext())
            }
        }
        mViewBinding.viewHeader.ivAvatar.setOnClickListener {
            goUserHomeOrLogin()
        }
        mViewBinding.viewHeader.tvNickname.setOnClickListener {
            goUserHomeOrLogin()
        }
        // 动态
        mViewBinding.flSharedSpace.setOnClickListener {
            if (HealthApplication.isLogin()) startActivity(Intent(requireContext(), SharedSpaceActivity::class.java))
            else AppUtils.userLoginDialog(requireContext())
        }
        // 排行榜
        mViewBinding.flLeaderboard.setOnClickListener {
            if (HealthApplication.isLogin()) startActivity(Intent(context, StepRankingActivity::class.java))
            else AppUtils.userLoginDialog(requireContext())
        }
        // 目标步数
        mViewBinding.flTargetStep.setOnClickListener {
            showTargetStepsDialog()
        }
        // 单位设置
        mViewBinding.flUnit.setOnClickListener {
            startActivity(Intent(requireActivity(), UnitSettingActivity::class.java))
        }
        // 设置
        mViewBinding.flSetting.setOnClickListener {
            startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }
        // 意见反馈
        mViewBinding.flFeekback.setOnClickListener {
            // The feedback dot is hidden as soon as the row is tapped, before the feedback screen
            // opens; it returns only when a later broadcast sets it.
            mViewBinding.ivFeekbackPoint.visibility = View.GONE
            startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
        }
        // 消息中心
        mViewBinding.viewHeader.ibMessage.setOnClickListener {
            if (HealthApplication.isLogin()) {
                // Clears the stored new-message flag and resets the icon before the message screen
                // opens, so returning here shows no unread badge until another broadcast marks
                // one.
                SPUtils.getInstance().put("HAS_NEW_MESSAGE", false)
                mViewBinding.viewHeader.ibMessage.setImageResource(R.mipmap.ic_message)
                startActivity(Intent(requireActivity(), MessageActivity::class.java))
            } else {
                AppUtils.userLoginDialog(requireContext())
            }
        }
        // 金币余额
        mViewBinding.llIntegral.setOnClickListener {
            if (HealthApplication.isLogin())
                startActivity(Intent(requireActivity(), IntegralRecordActivity::class.java))
            else AppUtils.userLoginDialog(requireContext())
        }
        // 订单
        mViewBinding.llOrder.setOnClickListener {
            if (HealthApplication.isLogin())
                startActivity(Intent(requireActivity(), MyOrdersActivity::class.java))
            else AppUtils.userLoginDialog(requireContext())
        }
        // The follow count and its title open the list with isFollow true; the fans count and its
        // title pass false.
        mViewBinding.viewHeader.tvFollow.setOnClickListener { goFollowFansPage(true) }
        mViewBinding.viewHeader.tvFollowTitle.setOnClickListener { goFollowFansPage(true) }
        mViewBinding.viewHeader.tvFansTitle.setOnClickListener { goFollowFansPage(false) }
        mViewBinding.viewHeader.tvFans.setOnClickListener { goFollowFansPage(false) }

        // 注册广播
        val filter = IntentFilter()
        filter.addAction("com.jalmevik.dalletor.init.app.info")
        filter.addAction("com.jalmevik.dalletor.refresh.user.info")
        // The receiver is registered on the context every time initView runs, and is
        // unregistered in onDestroyView.
        requireContext().registerReceiver(myBroadcastReceiver, filter)
    }

    /**
     * Applies only responses with code 0; any other code leaves the header and the cached user
     * unchanged.
     */
    override fun initDataObserver() {
        mViewModel.infoLiveData.observe(viewLifecycleOwner) { userBean ->
            if (userBean.code == 0) {
                val data = userBean.data
                // The user is stored before the view is redrawn, so later reads of
                // HealthApplication.getUser, from the step dialog or the profile links, see the
                // new data.
                HealthApplication.setUser(data)
                loadUserView(data!!)
            }
        }
    }

    // 选择目标步数dialog
    private fun showTargetStepsDialog() {
        val user = HealthApplication.getUser()
        // A user whose stored target is 0 is treated as unset, so the dialog opens at
        // Constants.defaultTargetSteps instead.
        val currentTargetSteps = if (user.targetSteps == 0) Constants.defaultTargetSteps else user.targetSteps
        // Passes the bounds 4000 and 35000, the title and unit strings, the current target and
        // 1000 to the dialog; the callback receives the chosen number.
        val dialog = ChooseNumberDialog(
            4000,
            35000,
            getString(R.string.sport_target),
            getString(R.string.step),
            currentTargetSteps,
            1000
        ) { number ->
            SPUtils.getInstance().put("TARGET_STEPS", number)
            mViewBinding.tvTargetStepValue.text = number.toString()
            user.targetSteps = number
            mViewModel.updateInfo(user)
        }
        // The dialog's class name serves as its fragment tag.
        dialog.show(requireActivity().supportFragmentManager, dialog.javaClass.canonicalName)
    }

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // 未登录
        if (!HealthApplication.isLogin()) {
            mViewBinding.viewHeader.tvNickname.text = getString(R.string.click_login)
            mViewBinding.viewHeader.ivAvatar.setImageResource(R.mipmap.ic_avatar)
            val targetSteps = SPUtils.getInstance().getInt("TARGET_STEPS", Constants.defaultTargetSteps)
            mViewBinding.tvTargetStepValue.text = targetSteps.toString()
            mViewBinding.viewHeader.tvGold.visibility = View.GONE
            mViewBinding.viewHeader.tvUnloginAlert.visibility = View.VISIBLE
        } else {
            mViewBinding.viewHeader.tvGold.visibility = View.VISIBLE
            mViewBinding.viewHeader.tvUnloginAlert.visibility = View.GONE
            // The signed-in header is drawn first from the cached JSON, so it shows data before
            // any network response arrives.
            val user = Gson().fromJson(SPUtils.getInstance().getString("USER_INFO_JSON"), UserBean::class.java)
            loadUserView(user)
        }
        // Fetches again only when more than 60000 ms have passed since the last update: 45 seconds
        // after it nothing is sent, while 61 seconds after it getUserInfo runs.
        if (System.currentTimeMillis() - HealthApplication.userInfoUpdateTime > 60000L) {
            mViewModel.getUserInfo()
        }
    }

    override fun onDestroyView() {
        // Removes the receiver before the base class tears the view down; onReceive writes into
        // mViewBinding, so it must not fire after that.
        requireContext().unregisterReceiver(myBroadcastReceiver)
        super.onDestroyView()
    }

    /**
     * Checks the login state again itself, so a caller passing a user while signed out still gets
     * the signed-out layout.
     */
    private fun loadUserView(user: UserBean) {
        if (HealthApplication.isLogin()) {
            mViewBinding.viewHeader.tvUnloginAlert.visibility = View.GONE
            mViewBinding.viewHeader.tvNickname.text = user.nickname
            // The label changes only for a positive target, but the preference below is written
            // with whatever value arrives, including 0.
            if (user.targetSteps > 0) mViewBinding.tvTargetStepValue.text = user.targetSteps.toString()
            SPUtils.getInstance().put("TARGET_STEPS", user.targetSteps)
            // The avatar is cropped to a circle, and the default avatar shows while loading and
            // when the URL fails.
            Glide.with(this).load(user.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.ic_avatar).placeholder(R.mipmap.ic_avatar)
                .into(mViewBinding.viewHeader.ivAvatar)
            mViewBinding.viewHeader.tvGold.text = user.balanceIntegrate.toString()
            mViewBinding.viewHeader.tvGold.visibility = View.VISIBLE
            mViewBinding.viewHeader.tvSignature.text = user.signature
            mViewBinding.viewHeader.tvFollow.text = user.followNumber.toString()
            mViewBinding.viewHeader.tvFans.text = user.fansNumber.toString()
            mViewBinding.viewHeader.tvLike.text = user.likeNumber.toString()
        } else {
            mViewBinding.viewHeader.tvNickname.text = getString(R.string.click_login)
            mViewBinding.viewHeader.ivAvatar.setImageResource(R.mipmap.ic_avatar)
            val targetSteps = SPUtils.getInstance().getInt("TARGET_STEPS", Constants.defaultTargetSteps)
            mViewBinding.tvTargetStepValue.text = targetSteps.toString()
            mViewBinding.viewHeader.tvUnloginAlert.visibility = View.VISIBLE
            mViewBinding.viewHeader.tvGold.visibility = View.GONE
            // Clears the signature and sets every count to "0", so no details from a previous
            // account stay on screen after logout.
            mViewBinding.viewHeader.tvSignature.text = ""
            mViewBinding.viewHeader.tvFans.text = "0"
            mViewBinding.viewHeader.tvFollow.text = "0"
            mViewBinding.viewHeader.tvLike.text = "0"
        }
    }

    // 打开服务协议
    private fun openUserAgreement() {
        // Opens the bundled agreement page, using the Chinese asset when LangUtil.isChina reports
        // a Chinese locale and the English one otherwise.
        WebFragment.start(
            requireContext(), getString(R.string.user_agreement),
            if (LangUtil.isChina(requireContext())) "file:android_asset/UserAgreement_zh.html" else "file:android_asset/UserAgreement_en.html"
        )
    }

    // 打开隐私政策
    private fun openPrivacyPolicy() {
        // Chooses between the Chinese and English privacy policy asset in the same way as the user
        // agreement.
        WebFragment.start(
            requireContext(), getString(R.string.privacy_policy),
            if (LangUtil.isChina(requireContext())) "file:android_asset/PrivacyPolicy_zh.html" else "file:android_asset/PrivacyPolicy_en.html"
        )
    }

    // 去个人主页
    private fun goUserHomeOrLogin() {
        // Unlike the other entries, which show a login dialog, the avatar and nickname open the
        // phone sign-in screen directly for signed-out users.
        if (!HealthApplication.isLogin()) {
            startActivity(Intent(context, SignInByPhoneActivity::class.java))
        } else {
            val intent = Intent(requireActivity(), UserHomeActivity::class.java)
            // The signed-in user's own id is passed, so the user home screen shows this account's
            // page.
            intent.putExtra("userId", HealthApplication.getUser().id)
            startActivity(intent)
        }
    }

    // 关注 or 粉丝
    private fun goFollowFansPage(isFollow: Boolean) {
        if (!HealthApplication.isLogin()) {
            AppUtils.userLoginDialog(requireContext())
        } else {
            val intent = Intent(requireActivity(), FollowFansActivity::class.java)
            // Both extras are needed by the follow/fans screen: the user id selects the account,
            // and isFollow selects which list to show.
            intent.putExtra("userId", HealthApplication.getUser().id)
            intent.putExtra("isFollow", isFollow)
            startActivity(intent)
        }
    }

}
