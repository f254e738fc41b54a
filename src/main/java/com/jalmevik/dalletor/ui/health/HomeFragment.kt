/*
 * Runs the home health screen: today's steps, distance and calories with a goal progress bar and a
 * moving runner animation, a top-three friend step ranking, a two-column grid of health function
 * cards, and a banner ad. A pull-down refresh starts the home, app-info and home-info requests
 * and, when a watch is connected, watch data sync. Three done flags are cleared at the start and
 * each is set again by its own observer or broadcast, and the refresh spinner stops only when all
 * three are true. The LiveData observers write values into the FunctionBean objects of funcList by
 * card id, then notify the one shared adapter. A receiver lives from onCreate to onDestroy and
 * handles app broadcasts for watch sync, real-time steps, daily totals, the camera and login.
 */
package com.jalmevik.dalletor.ui.health

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.jalmevik.dalletor.util.Constants
import com.welnolor.sdk.ADPBannerAdLoader
import com.welnolor.sdk.dto.AdpError
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.Exercise
import com.jalmevik.dalletor.bean.Ranking
import com.jalmevik.dalletor.data.dbservice.StepDBService
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.databinding.FragmentHomeBinding
import com.jalmevik.dalletor.modules.health.ui.BloodGlucoseActivity
import com.jalmevik.dalletor.modules.health.ui.BloodOxygenActivity
import com.jalmevik.dalletor.modules.health.ui.BloodPressureActivity
import com.jalmevik.dalletor.modules.health.ui.ECGActivity
import com.jalmevik.dalletor.modules.health.ui.HealthFunEditActivity
import com.jalmevik.dalletor.modules.health.ui.HeartRateActivity
import com.jalmevik.dalletor.modules.health.ui.PeriodType
import com.jalmevik.dalletor.modules.health.ui.SleepActivity
import com.jalmevik.dalletor.modules.health.ui.StepActivity
import com.jalmevik.dalletor.modules.health.ui.StepRankingActivity
import com.jalmevik.dalletor.modules.health.ui.WeightActivity
import com.jalmevik.dalletor.modules.health.ui.WomenHealthActivity
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.testsdk.download.DownloadConfirmHelper
import com.jalmevik.dalletor.tool.unit.KGUnitConverter
import com.jalmevik.dalletor.tool.unit.KMUnitConverter
import com.jalmevik.dalletor.ui.device.bean.FunctionBean
import com.jalmevik.dalletor.ui.device.CameraActivity
import com.jalmevik.dalletor.ui.dialog.CheckInSuccessDialog
import com.jalmevik.dalletor.ui.health.entity.HomeBean
import com.jalmevik.dalletor.ui.health.new_.MainFunctionAdapter
import com.jalmevik.dalletor.ui.mine.shared.SharedSpaceActivity
import com.jalmevik.dalletor.ui.sports.model.SportsModel
import com.jalmevik.dalletor.ui.sports.model.SportsViewModel
import com.jalmevik.dalletor.ui.sports.ui.SportsRecordActivity
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.util.AppUtils
import com.jalmevik.dalletor.util.FormatUtil
import com.jalmevik.dalletor.util.HealthUtil
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.MultiLanguageUtils
import com.jalmevik.dalletor.util.PxUtils
import com.jalmevik.dalletor.util.SPUtils
import com.dalletor.lib.core.util.DateUtil
import java.io.File
import java.util.Date
import java.util.Locale

class HomeFragment : BaseMvvmFragment<HomeViewModel, FragmentHomeBinding>() {
    /**
     * Built once in initView over the same list object as funcList; every later card update calls
     * notifyDataSetChanged on it, so it must exist before any observer fires.
     */
    private var funcAdapter: MainFunctionAdapter? = null
    /**
     * Pixel length of the progress track; the runner animation's start margin is moved by steps /
     * target times this value.
     */
    private var progressWidth: Int = 0
    private var animMarginStart: Int = 0
    /**
     * Time in milliseconds of the last onResume. A resume within 5000 ms of the previous one skips
     * the card and home-info reload.
     */
    private var refreshDataTime: Long = 0
    /**
     * Backs funcAdapter. refreshFunList clears and refills this same instance rather than
     * assigning a new list, so the adapter keeps seeing it. The observers find cards in it by id,
     * not by position.
     */
    private var funcList: MutableList<FunctionBean> = java.util.ArrayList()

    /**
     * 表盘相关计步信息刷新是否完成
     */
    private var refreshBleDataDone: Boolean = true
    /**
     * Cleared when a pull-down starts and set by the appInfoLiveData observer, whatever response
     * code arrives.
     */
    private var refreshAppInfoApiDataDone: Boolean = true
    /**
     * Cleared when a pull-down starts and set by the homeLiveData observer before that observer
     * checks the response code.
     */
    private var refreshHomeApiDataDone: Boolean = true
    /**
     * Fragment-scoped view models created in initView. The !! calls elsewhere depend on initView
     * running before initDataObserver and the refresh listener.
     */
    private var mWearViewModel: WearViewModel? = null

    private var mSportsViewModel: SportsViewModel? = null
    private var mSharedSpacesViewModel: SharedSpacesViewModel? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    /**
     * Creates the view models, wires the pull-down refresh and click handlers, and builds the
     * function card grid from FuncData.
     */
    override fun initView() {
        super.initView()
        mWearViewModel = ViewModelProvider(this)[WearViewModel::class.java]
        mSportsViewModel = ViewModelProvider(this)[SportsViewModel::class.java]
        mSharedSpacesViewModel = ViewModelProvider(this)[SharedSpacesViewModel::class.java]
        //下拉刷新数据
        mViewBinding.smartRefreshHealth.setEnableRefresh(true)
        mViewBinding.smartRefreshHealth.setEnableLoadMore(false)
        // The two API flags are cleared before the requests are sent, so validRefreshDone cannot
        // finish the spinner until both responses have come back.
        mViewBinding.smartRefreshHealth.setOnRefreshListener {
            refreshAppInfoApiDataDone = false
            refreshHomeApiDataDone = false
            // true forces a step upload on every pull-down, whatever the ten-minute upload
            // interval says.
            refreshHomeDataAndUploadData(true)
            //刷新API数据
            getHome()
            mViewModel.getAppInfo()
            getHomeInfo()

            //刷新表盘端数据
            if (mWearViewModel!!.deviceConnected()) {
                refreshBleDataDone = false
                //刷新实时计步
                mWearViewModel!!.getRealTimeSteps()
                //同步运动数据
                mWearViewModel!!.getWearSportDataPacket(DateUtil.formatDate(Date()), false)
                //同步睡眠数据
                mWearViewModel!!.getSleepDataPacket(DateUtil.formatDate(Date()), false)
            } else {
                //未连接表盘因此不需要等待表盘端数据了
                refreshBleDataDone = true
            }
        }

        //计步
        mViewBinding.clSteps.setOnClickListener {
            startActivity(Intent(context, StepActivity::class.java))
        }

        //好友计步排行榜
        mViewBinding.viewRanking.root.setOnClickListener {
            // The ranking and shared-space screens need a logged-in user; otherwise the login
            // prompt is shown instead.
            if (HealthApplication.isLogin()) {
                startActivity(Intent(context, StepRankingActivity::class.java))
            } else {
                AppUtils.userLoginDialog(requireContext())
            }
        }

        //共享空间
        mViewBinding.clSharedSpace.setOnClickListener {
            if (HealthApplication.isLogin()) {
                startActivity(Intent(context, SharedSpaceActivity::class.java))
            } else {
                AppUtils.userLoginDialog(requireContext())
            }
        }

        //编辑功能卡片
        mViewBinding.tvEdit.setOnClickListener {
            // The result comes back in onActivityResult, and only RESULT_OK rebuilds the card
            // list.
            startActivityForResult(Intent(context, HealthFunEditActivity::class.java), EDIT_FUN_CARD_REQUEST_CODE)
        }

        //功能卡片列表
        mViewBinding.rvFunction.layoutManager = GridLayoutManager(context, 2)
        // funcList is replaced here, before the adapter is built, so fragment and adapter share
        // this instance. Later changes must mutate it in place, not reassign it.
        funcList = FuncData().getAdapterData(requireContext())
        funcAdapter = MainFunctionAdapter(funcList, context)
        // Picks the target screen from the card's id, not its grid position, so the user's card
        // order does not matter. An id outside 0 to 8 leaves intent null and nothing starts.
        funcAdapter!!.setOnClickListener { view, position, bean ->
            var intent: Intent? = null
            when (funcList!![position].id) {
                0 -> {//运动
                    // Only the sports card (id 0) checks login here. The other cards open their
                    // screens without it.
                    if (!HealthApplication.isLogin()) {
                        AppUtils.userLoginDialog(requireContext())
                        return@setOnClickListener
                    }
                    intent = Intent(context, SportsRecordActivity::class.java)
                }

                1 -> {//睡眠
                    intent = Intent(context, SleepActivity::class.java)
                }

                2 -> {//心率
                    intent = Intent(context, HeartRateActivity::class.java)
                }

                3 -> {//血压
                    intent = Intent(context, BloodPressureActivity::class.java)
                }

                4 -> {//血糖
                    intent = Intent(context, BloodGlucoseActivity::class.java)
                }

                5 -> {//体重
                    intent = Intent(context, WeightActivity::class.java)
                }

                6 -> {//血氧
                    intent = Intent(context, BloodOxygenActivity::class.java)
                }

                7 -> {//心电
                    intent = Intent(context, ECGActivity::class.java)
                }

                8 -> {//私密健康
                    intent = Intent(context, WomenHealthActivity::class.java)
                }
            }
            if (intent != null) {
                startActivity(intent)
            }
        }
        mViewBinding.rvFunction.adapter = funcAdapter
    }

    /**
     * 全部刷新完成
     */
    private fun validRefreshDone() {
        // Called from each completion point: the two API observers and the BLE broadcast.
        // finishRefresh runs only once all three flags are true, so the last response to arrive
        // ends the refresh.
        if (refreshBleDataDone && refreshHomeApiDataDone && refreshAppInfoApiDataDone) {
            mViewBinding.smartRefreshHealth.finishRefresh()
        }
    }

    /**
     * Fetches app info once at startup without touching the refresh flags, which stay true outside
     * a pull-down, then starts the banner.
     */
    override fun initData() {
        super.initData()
        mViewModel.getAppInfo()
        loadBanner()
    }

    /**
     * Kept as a field so onDestroy can call destroy on it.
     */
    private var banner: ADPBannerAdLoader? = null

    /**
     * The listener, download-confirm handler, width and refresh time are all set on the loader
     * before load() is called.
     */
    private fun loadBanner() {
        banner = ADPBannerAdLoader(requireActivity() as Activity,
            "YOUR_ADP_BANNER_UNIT_ID",
            mViewBinding.bannerContainer,
            object : ADPBannerAdLoader.ADPBannerADListener {
                override fun onADError(error: AdpError) {
                    LogUtils.e("onADError: " + error.message)
                }

                override fun onADReceive() {
                    LogUtils.e("onADReceive")
                }

                override fun onADPresent() {
                }

                // Removes the ad view from the container once the ad reports it was closed.
                override fun onADClosed() {
                    LogUtils.e("onADClosed")
                    mViewBinding.bannerContainer.removeAllViews()
                }

                override fun onADClicked() {
                    LogUtils.e("onADClicked")
                }
            })
        banner!!.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER)
        // Must run after the loader is assigned, because setBannerWidth dereferences banner with
        // !!.
        setBannerWidth()
        banner!!.setRefreshTime(30)
        banner!!.load()
    }

    /**
     * Example: a 411.4 dp wide screen truncates to 411, minus 30 gives 381 dp, which PxUtils turns
     * into pixels for the ad width.
     */
    private fun setBannerWidth() {
        // 主动获取屏幕宽度（单位：dp）
        val screenWidthDp = getScreenWidthInDp().toInt()
        // 广告宽度为屏幕宽度减去30dp
        val adWidth = screenWidthDp - 30
        banner!!.setAdWidth(PxUtils.dpToPx(requireContext(), adWidth))
    }

    /**
     * 获取屏幕宽度（单位：dp）
     */
    private fun getScreenWidthInDp(): Float {
        // Uses the default display's metrics, so the width is in the current orientation.
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // Pixels divided by density gives dp. For example 1080 px / 2.625 = 411.4 dp.
        return metrics.widthPixels / metrics.density
    }

    /**
     * Runs on rotation and other configuration changes. It resizes only the container, not the
     * loader's ad width that setBannerWidth set.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //屏幕旋转，更新banner宽度
        mViewBinding.bannerContainer.setLayoutParams(getUnifiedBannerLayoutParams())
    }

    /**
     * 获取统一banner的layoutParams<br></br>
     * 宽度撑满全屏<br></br>
     * 高度根据宽度，自动计算<br></br>
     */
    private fun getUnifiedBannerLayoutParams(): FrameLayout.LayoutParams {
        val point = Point()
        requireActivity().windowManager.defaultDisplay.getSize(point)
        val screenWidth = point.x
        // The height comes from the width at a 6.4:1 ratio. Example: 1080 px wide gives 168.75,
        // rounded to 169 px.
        val screenHeight = point.x / 6.4f
        return FrameLayout.LayoutParams(screenWidth, Math.round(screenHeight))
    }


    /**
     * The loading indicator shown here is dismissed by the homeLiveData observer, and also by the
     * app-info observer.
     */
    private fun getHome() {
        showLoading()
        mViewModel.getHome()
    }


    private fun getHomeInfo() {
        mViewModel.getHomeInfo()
    }

    /**
     * The observers are registered with the fragment itself as lifecycle owner. Each one checks
     * the response code before using the data.
     */
    override fun initDataObserver() {
        //首页数据变化
        mViewModel.homeLiveData.observe(this) {
            // The refresh flag is set and validRefreshDone runs before the code check, so a failed
            // response still lets the spinner stop.
            dismissLoading()
            refreshHomeApiDataDone = true
            validRefreshDone()
            // Code 0 fills the cards. Code 4001 calls setFunctionData(null), which only updates
            // the distance unit label. Any other code changes nothing.
            if (it.code == 0) {
                setFunctionData(it.data)

                // Sleep is sent to the shared-space service only for a logged-in user with more
                // than 0 minutes and a non-empty date.
                val sleepDate = it.data!!.sleep.date
                val sleepMinute = it.data!!.sleep.sleepTime
                //如果用户已登录，上传睡眠数据
                if (HealthApplication.isLogin() && sleepMinute > 0 && sleepDate.isNotEmpty()) {
                    mSharedSpacesViewModel!!.addSleepHealth(sleepDate, sleepMinute)
                }
            } else if (it.code == 4001) {
                setFunctionData(null)
            }
        }

        //版本信息监听
        mViewModel.appInfoLiveData.observe(this) {
            dismissLoading()
            refreshAppInfoApiDataDone = true
            validRefreshDone()
            if (it.code == 0) {
                // All three flags are read from the response. Only the user-message flag is saved
                // to SPUtils; the other two travel only in the broadcast.
                val unreadMessage = it.data?.unreadMessage as Boolean
                val hasNewVersion = it.data!!.hasNewVersion
                val hasUnreadUserMessages = it.data!!.hasUnreadUserMessage

                SPUtils.getInstance().put("HAS_NEW_MESSAGE", hasUnreadUserMessages)

                //发送广播
                val intent = Intent("com.jalmevik.dalletor.init.app.info")
                intent.putExtra("unreadMessage", unreadMessage)
                intent.putExtra("hasNewVersion", hasNewVersion)
                intent.putExtra("hasUnreadUserMessages", hasUnreadUserMessages)
                // Sent with only an action string, so any receiver registered for that action gets
                // the three booleans as extras.
                requireContext().sendBroadcast(intent)
            }
        }

        //上传每日步数总量监听
        mViewModel.uploadStepLiveData.observe(this) {
            if (it.code == 0) {
                LogUtils.i("步数上传成功")
            }
        }

        //上传睡眠
        mSharedSpacesViewModel!!.addSleepHealthLiveData.observe(this) {
            if (it.code == 0) {
                LogUtils.i("上传睡眠成功")
            }
        }

        //首页计数数据变化
        mViewModel.homeInfoLiveData.observe(this) {
            if (it.code == 0) {
                // A code-0 response without data is ignored entirely: no country code, ranking or
                // sports card update.
                val data = it.data ?: return@observe
                // Stores the server-reported country code on HealthApplication before the UI is
                // updated.
                HealthApplication.setCountryCode(data.countryCode)
                val rankings: List<Ranking> = data.rankings
                val exercise: Exercise = data.exercise

                //好友排行榜部分
                if (rankings.isNotEmpty()) {
                    // The empty state is hidden whenever at least one ranking exists, and up to
                    // three slots are filled.
                    mViewBinding.viewRanking.layoutEmpty.visibility = View.GONE
                    //好友排行榜
                    val rankingBean1 = rankings.getOrNull(0) ?: Ranking("", "--", 0)
                    val rankingBean2 = rankings.getOrNull(1) ?: Ranking("", "--", 0)
                    val rankingBean3 = rankings.getOrNull(2) ?: Ranking("", "--", 0)

                    Glide.with(this).load(rankingBean1.avatar)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .error(R.mipmap.ic_avatar)
                        .placeholder(R.mipmap.ic_avatar)
                        .into(mViewBinding.viewRanking.ivAvatar1)
                    mViewBinding.viewRanking.tvName1.text = rankingBean1.nickname
                    // A step count of 0 or less shows "--" rather than a number.
                    mViewBinding.viewRanking.tvStep1.text =
                        (if (rankingBean1.steps > 0) rankingBean1.steps.toString() else "--")

                    Glide.with(this).load(rankingBean2.avatar)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .error(R.mipmap.ic_avatar)
                        .placeholder(R.mipmap.ic_avatar)
                        .into(mViewBinding.viewRanking.ivAvatar2)
                    mViewBinding.viewRanking.tvName2.text = rankingBean2.nickname
                    mViewBinding.viewRanking.tvStep2.text =
                        (if (rankingBean2.steps > 0) rankingBean2.steps.toString() else "--")

                    Glide.with(this).load(rankingBean3.avatar)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .error(R.mipmap.ic_avatar)
                        .placeholder(R.mipmap.ic_avatar)
                        .into(mViewBinding.viewRanking.ivAvatar3)
                    mViewBinding.viewRanking.tvName3.text = rankingBean3.nickname
                    mViewBinding.viewRanking.tvStep3.text =
                        (if (rankingBean3.steps > 0) rankingBean3.steps.toString() else "--")
                } else {
                    mViewBinding.viewRanking.layoutEmpty.visibility = View.VISIBLE
                }

                //设置运动卡片数据
                var funSport: FunctionBean? = null
                // Scans the cards for id 0. If several cards share that id, the last one found is
                // updated.
                for (i in funcList.indices) {
                    val functionBean: FunctionBean = funcList[i]
                    val id = functionBean.id
                    //运动功能
                    if (id == 0) {
                        funSport = functionBean
                    }
                }
                // The sports card is updated only when it is among the user's chosen cards;
                // otherwise the exercise data is ignored.
                if (funSport != null) {
                    funSport.date = exercise.date
                    val sportsType = exercise.type
                    val calories = exercise.calorie
                    val distance = exercise.distance
                    // Both values 0 shows "--" with the distance unit. An outdoor sport type shows
                    // the distance. Any other type shows calories, for example 120.0 with the
                    // kilocalorie label.
                    if (distance == 0.0 && calories == 0.0) {
                        funSport.num1 = "--"
                        val measureUnit = HealthApplication.measureUnit
                        val distanceUnit = KMUnitConverter(context).getConverter(measureUnit).unit()
                        funSport.unit1 = distanceUnit
                    } else if (SportsModel.isOutDoorSport(sportsType)) {
                        // Double.toString is used as-is, so a value such as 3.0 is shown with its
                        // trailing ".0".
                        funSport.num1 = distance.toString()
                        val measureUnit = HealthApplication.measureUnit
                        val distanceUnit = KMUnitConverter(context).getConverter(measureUnit).unit()
                        funSport.unit1 = distanceUnit
                    } else {
                        funSport.num1 = calories.toString()
                        funSport.unit1 = getString(R.string.kilocalorie)
                    }
                    //更新運動功能信息
                    funcAdapter!!.notifyDataSetChanged()
                }

                // The explicit == true treats a null showCheckInView as false, so the dialog
                // appears only when the server sets it.
                if (data.showCheckInView == true) {
                    val checkInSuccess = CheckInSuccessDialog(requireActivity())
                    checkInSuccess.show()
                }
            } else if (it.code == 7) {
                // Code 7 shows a dialog that cannot be cancelled. Its only button finishes the
                // host activity.
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.ps_authorize_expired_tips)
                    .setCancelable(false)
                    .setPositiveButton(
                        R.string.ps_know
                    ) { dialog, which ->
                        requireActivity().finish()
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }

        // After a log upload succeeds, the response data names the uploaded file, which is then
        // deleted from the app's log directory.
        mViewModel.uploadLogLiveData.observe(this) {
            if (it.code == 0) {
                val fileName = it.data
                //删除日志文件
                LogUtils.d("日志文件上传成功：$fileName")
                // An empty or null file name stops here, before any path is built.
                if (TextUtils.isEmpty(fileName)) return@observe
                val logPath = HealthUtil.createFilePath(requireContext(), "log")
                val fileLog = File("$logPath/$fileName")
                if (fileLog.exists()) {
                    fileLog.delete()
                }
            }
        }
    }

    /**
     * 设置功能数据展示
     *
     * @param homeBean
     */
    private fun setFunctionData(homeBean: HomeBean?) {
        //距离单位
        val measureUnit = HealthApplication.measureUnit
        // The distance unit label is refreshed even when homeBean is null, which is the only
        // effect of the 4001 path.
        val distanceUnit = KMUnitConverter(context).getConverter(measureUnit).unit()
        mViewBinding.tvDistanceUnit.text = distanceUnit
        // Nothing below runs without data, so the cards keep their earlier values.
        if (homeBean == null) return

        //睡眠
        var funSleep: FunctionBean? = null
        //心率
        var funHr: FunctionBean? = null
        //体重
        var funWeight: FunctionBean? = null
        //血压
        var funBP: FunctionBean? = null
        //血糖
        var funBloodGlucose: FunctionBean? = null
        //血氧
        var funBloodOxygen: FunctionBean? = null
        //心电
        var funEcg: FunctionBean? = null
        //女性健康
        var funWomenHealth: FunctionBean? = null

        // Maps card ids to locals: 1 sleep, 2 heart rate, 3 blood pressure, 4 blood glucose, 5
        // weight, 6 blood oxygen, 7 ECG, 8 women's health. Cards not selected stay null and are
        // skipped.
        for (i in funcList.indices) {
            val functionBean: FunctionBean = funcList[i]
            val id = functionBean.id
            //睡眠
            if (id == 1) {
                funSleep = functionBean
                //心率
            } else if (id == 2) {
                funHr = functionBean
                //体重
            } else if (id == 5) {
                funWeight = functionBean
                //血压
            } else if (id == 3) {
                funBP = functionBean
                //血糖
            } else if (id == 4) {
                funBloodGlucose = functionBean
                //血氧
            } else if (id == 6) {
                funBloodOxygen = functionBean
                //心电
            } else if (id == 7) {
                funEcg = functionBean
                //私密健康
            } else if (id == 8) {
                funWomenHealth = functionBean
            }
        }

        //睡眠
        if (funSleep != null) {
            funSleep.date = homeBean.sleep.date
            val allSleepMinute = homeBean.sleep.sleepTime
            // Splits minutes into hours and minutes. 450 gives 7 h 30 min. 45 hides the hour part
            // and shows 45 min. 120 shows 2 h and hides the minute part. 0 or less shows "--" for
            // both.
            if (allSleepMinute > 0) {
                val hour = allSleepMinute / 60
                val minute = allSleepMinute % 60
                if (hour == 0) {
                    funSleep.num1 = ""
                    funSleep.unit1 = ""
                } else {
                    funSleep.num1 = hour.toString()
                    funSleep.unit1 = getString(R.string.hour)
                }
                if (minute == 0) {
                    funSleep.num2 = ""
                    funSleep.unit2 = ""
                } else {
                    funSleep.num2 = minute.toString()
                    funSleep.unit2 = getString(R.string.minute)
                }
            } else {
                funSleep.num1 = "--"
                funSleep.num2 = "--"
                funSleep.unit1 = getString(R.string.hour)
                funSleep.unit2 = getString(R.string.minute)
            }
        }

        //心率
        if (funHr != null) {
            val hrBean = homeBean.hr
            funHr.date = hrBean.date
            // Each vital below follows the same rule: a value above 0 is shown, otherwise "--",
            // and the unit label is always set.
            funHr.num1 = (if (hrBean.hr > 0) hrBean.hr.toString() else "--")
            funHr.unit1 = getString(R.string.times_per_minute)
        }

        //体重
        if (funWeight != null) {
            val weightBean = homeBean.weight
            funWeight.date = weightBean.date
            funWeight.num1 =
                (if (weightBean.weight > 0) weightBean.weight.toString() else "--")
            // The weight unit label follows the app's measure unit setting. The number itself is
            // shown as the server sent it.
            val converter = KGUnitConverter(context).getConverter(HealthApplication.measureUnit)
            funWeight.unit1 = converter.unit()
        }

        //血压
        if (funBP != null) {
            val bp = homeBean.bloodPressure
            funBP.date = bp.date
            // Only the high value is checked. For example high 120, low 80 gives "120/80"; high 0
            // gives "--" whatever the low value is.
            funBP.num1 =
                (if (bp.high > 0) bp.high.toString() + "/" + bp.low else "--")
            funBP.unit1 = getString(R.string.mmhg)
        }

        //血糖
        if (funBloodGlucose != null) {
            val bloodGlucose = homeBean.bloodGlucose
            funBloodGlucose.date = bloodGlucose.date
            funBloodGlucose.num1 = (if (bloodGlucose.value > 0) bloodGlucose.value.toString() else "--")
            funBloodGlucose.unit1 = getString(R.string.blood_glucose_unit)
        }

        //血氧
        if (funBloodOxygen != null) {
            val bloodOxygen = homeBean.bloodOxygen
            funBloodOxygen.date = bloodOxygen.date
            funBloodOxygen.num1 =
                (if (bloodOxygen.value > 0) bloodOxygen.value.toString() else "--")
            funBloodOxygen.unit1 = "%"
        }

        //心电
        if (funEcg != null) {
            val homeEcg = homeBean.homeEcg
            funEcg.date = homeEcg.date
            funEcg.num1 = (if (homeEcg.value > 0) homeEcg.value.toString() else "--")
            funEcg.unit1 = getString(R.string.times_per_minute)
        }

        //私密健康
        if (funWomenHealth != null) {
            // A period type matching none of the four constants leaves the label empty. num1 is
            // never set for this card.
            var type = ""
            val periodBean = homeBean.periodBean
            val periodType = periodBean.periodType
            if (periodType == PeriodType.TYPE_SAFE_PERIOD) {
                //安全期
                type = resources.getString(R.string.safe_period)
            } else if (periodType == PeriodType.TYPE_MENSTRUAL_PERIOD) {
                //经期
                type = resources.getString(R.string.menstrual_period)
            } else if (periodType == PeriodType.TYPE_FORECAST_MENSTRUAL_PERIOD) {
                //预测经期
                type = resources.getString(R.string.forecast_menstrual_period)
            } else if (periodType == PeriodType.TYPE_OVULATORY_PERIOD) {
                //排卵期
                type = resources.getString(R.string.ovulation)
            }
            funWomenHealth.date = periodBean.date
            funWomenHealth.unit1 = type
        }

        // One notify after all cards are filled redraws the whole grid.
        funcAdapter!!.notifyDataSetChanged()
    }

    /**
     * 在本页面刷新数据，并且当刷新时间在10分钟以上，自动上传步数数据到服务器
     */
    private fun refreshHomeDataAndUploadData(isPullDown: Boolean) {
        SPUtils.getInstance()
        // The stored date decides whether the stored totals belong to today.
        val stepsDate = SPWatch.stepsDate
        var steps = 0
        var calories = 0f
        var distance = 0f
        // An empty date or one on today's date uses the stored values. A date from an earlier day
        // shows 0s, and with steps at 0 no upload happens.
        if (stepsDate.isEmpty() || DateUtil.sameDay(DateUtil.parseDate(stepsDate).time, Date().time)) {
            //步数，在上传成功前
            steps = SPWatch.steps
            calories = SPWatch.calories
            distance = SPWatch.distance
        }
        // Distance and calories are shown with two decimals by FormatUtil.
        mViewBinding.tvSteps.text = steps.toString()
        mViewBinding.tvDistance.text = FormatUtil.floatKeepTwoDecimal(distance)
        mViewBinding.tvCalorie.text = FormatUtil.floatKeepTwoDecimal(calories)

        //总步数目标
        val stepTarget = SPUtils.getInstance().getInt("TARGET_STEPS", Constants.defaultTargetSteps)
        mViewBinding.tvStepTarget.text = stepTarget.toString()
        // The bar's maximum is the goal, so steps past the goal simply fill the bar.
        mViewBinding.pbStepProgress.max = stepTarget
        mViewBinding.pbStepProgress.progress = steps

        //步数进度条移动
        var mRunningAnimTranslation =
            steps.toFloat() / stepTarget.toFloat() * progressWidth.toFloat()
        // Example: 4000 of 8000 steps with a 600 px track moves the runner 300 px. Reaching the
        // goal switches to the completed animation, placed 15 px past the track end.
        if (steps >= stepTarget) {
            //完成目标
            mViewBinding.animRunning.setAnimation(R.raw.anim_home_goal_completed)
            mViewBinding.animRunning.playAnimation()
            mRunningAnimTranslation = progressWidth.toFloat() + 15f
        } else {
            // Below the goal, the runner faces left in right-to-left languages and right
            // otherwise.
            if (isRtl()) {
                mViewBinding.animRunning.setAnimation(R.raw.anim_home_sport_person_left)
            } else {
                mViewBinding.animRunning.setAnimation(R.raw.anim_home_sport_person_right)
            }
            mViewBinding.animRunning.playAnimation()
        }
        // This local hides the field of the same name. The margin is the base start margin plus
        // the offset, truncated to an int.
        val animMarginStart = this.animMarginStart + mRunningAnimTranslation
        val animLayoutParams =
            mViewBinding.animRunning.layoutParams as ConstraintLayout.LayoutParams
        animLayoutParams.marginStart = animMarginStart.toInt()
        mViewBinding.animRunning.layoutParams = animLayoutParams

        //上传步数
        if (HealthApplication.isLogin() && steps > 0) {
            // Uploads happen only for a logged-in user with more than 0 steps. A stored time of 0
            // means no upload yet.
            val lastTime = SPUtils.getInstance().getLong("step_upload_time", 0)
            val distanceTime = DateUtil.getDistanceTime(lastTime, System.currentTimeMillis())
            // Uploads on a pull-down, when nothing has been uploaded before, or when the gap from
            // getDistanceTime exceeds 10 * 60.
            if (isPullDown || lastTime == 0L || distanceTime > (10 * 60)) {
                //如果上次时间大于10分钟，或者下拉刷新，上传步数
                LogUtils.d("首页刷新，将步数上传上传步数，系统时间" + Date().time + ",间隔" + distanceTime)
                //存储上次上传时间
                SPUtils.getInstance().put("step_upload_time", System.currentTimeMillis())
                // The upload time is saved before this call, so a failed upload still waits for
                // the next interval. Calories are truncated to an int and distance is multiplied
                // by 1000, so 1.5 becomes 1500.
                mViewModel.uploadStep(steps, calories.toInt(), (distance * 1000).toLong(), HealthApplication.deviceId)
            }
        } else {
            LogUtils.d("用户未登录或步数为0不上传步数")
        }
    }

    /**
     * Checks the app's chosen locale, not the system one. "iw" is the code Java's Locale reports
     * for Hebrew.
     */
    private fun isRtl(): Boolean {
        val locale = MultiLanguageUtils.getAppLocale(context)
        val languageCode = locale.language.lowercase(Locale.ROOT)
        return languageCode == "ar" || languageCode == "iw" || languageCode == "fa"
    }

    /**
     * Each resume redraws the unit label and step numbers without forcing an upload. The card list
     * and home info reload only when more than 5000 ms have passed since the last resume.
     */
    override fun onResume() {
        super.onResume()
        //距离单位
        val measureUnit = HealthApplication.measureUnit
        val distanceUnit: String = KMUnitConverter(context).getConverter(measureUnit).unit()
        mViewBinding.tvDistanceUnit.text = distanceUnit
        //刷新首页数据
        refreshHomeDataAndUploadData(false)
        // refreshDataTime starts at 0, so the first resume always passes this check.
        if (System.currentTimeMillis() - refreshDataTime > 5000) {
            //刷新功能卡片
            refreshFunList()
            //更新计数数据
            getHomeInfo()
        }
        // Updated on every resume, even a skipped one, so repeated quick resumes keep skipping the
        // reload.
        refreshDataTime = System.currentTimeMillis()
    }

    //广播接收者
    private val myBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // An intent without an action is ignored. Each recognised action is handled on its own
        // branch.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action ?: return
            when (action) {
                "com.jalmevik.dalletor.ble.task.all.done" -> {
                    // The watch sync finished: the BLE flag is set, the spinner may stop, and home
                    // data is fetched again to show the synced values.
                    LogUtils.d("任务完成")
                    //表盘数据刷新完成
                    refreshBleDataDone = true
                    validRefreshDone()
                    //更新数据
                    getHome()
                }

                "com.jalmevik.dalletor.refresh.realtime.steps" -> {
                    //实时步数刷新，刷新首页数据
                    val step = intent.getIntExtra("step", 0)
                    // The step value is only a trigger. The redraw reads the totals stored in
                    // SPWatch, not this extra.
                    if (step <= 0) {
                        //步数未变，
                        return
                    }
                    // false keeps the ten-minute upload interval in force.
                    refreshHomeDataAndUploadData(false)
                }

                "com.jalmevik.dalletor.get.date.data" -> {
                    //获取到每日数据
                    val dateStr = intent.getStringExtra("date")
                    // Calories arrive as an int and distance as a float; both are widened to
                    // Double for StepDBService.
                    val step = intent.getIntExtra("step", 0)
                    val calorie = intent.getIntExtra("calorie", 0)
                    val distance = intent.getFloatExtra("distance", 0f)
                    val deviceId = HealthApplication.deviceId
                    // Without a device id the daily record is dropped, because records are stored
                    // per device.
                    if (deviceId.isEmpty()) {
                        return
                    }
                    // A missing date or one DateUtil cannot parse also drops the record.
                    if (dateStr != null) {
                        val date = DateUtil.parseDateTime(dateStr)
                        if (date != null) {
                            StepDBService.add(deviceId, date, step, distance.toDouble(), calorie.toDouble())
                        }
                    }
                }

                "com.jalmevik.dalletor.open.camera" -> {
                    //打开相机
                    val intentCamera = Intent(Intent.ACTION_MAIN)
                    // Starts the camera screen as a launcher-style main intent.
                    intentCamera.addCategory(Intent.CATEGORY_LAUNCHER)

                    val className = CameraActivity::class.java.name
                    intentCamera.setClassName(requireActivity(), className)

                    // NEW_TASK and RESET_TASK_IF_NEEDED launch CameraActivity in its own task.
                    intentCamera.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    startActivity(intentCamera)
                }

                "com.jalmevik.dalletor.home.user.login.succeeded" -> {
                    //刷新一次badge
                    mViewModel.getAppInfo()
                }
            }
        }
    }

    /**
     * The receiver is registered in onCreate and unregistered in onDestroy, so it covers the
     * fragment's whole life, not just its view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册广播
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.jalmevik.dalletor.ble.task.all.done")
        intentFilter.addAction("com.jalmevik.dalletor.refresh.realtime.steps")
        intentFilter.addAction("com.jalmevik.dalletor.get.date.data")
        intentFilter.addAction("com.jalmevik.dalletor.open.camera")
        intentFilter.addAction("com.jalmevik.dalletor.home.user.login.succeeded")
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
        requireContext().registerReceiver(
            myBroadcastReceiver,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate. The banner loader is released after it.
        requireContext().unregisterReceiver(myBroadcastReceiver)
        if (banner != null) {
            banner!!.destroy()
        }
    }

    /**
     * The layout id; the view itself is inflated through getViewBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

        /**
         * 0x101 is 257. It is matched against requestCode in onActivityResult.
         */
        private const val EDIT_FUN_CARD_REQUEST_CODE = 0x101
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelling the edit screen leaves the current cards as they are.
        if (requestCode == EDIT_FUN_CARD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            //刷新功能卡片
            refreshFunList()
        }
    }

    /**
     * 刷新功能卡片列表
     */
    private fun refreshFunList() {
        // Rebuilt in place so funcAdapter, which holds this same list, sees the new cards. getHome
        // then refetches the data that fills them.
        funcList.clear()
        funcList.addAll(FuncData().getAdapterData(requireContext()))
        // The new beans start without values until the homeLiveData observer fills them. The
        // sports card is filled only by home info, which onResume requests.
        funcAdapter!!.notifyDataSetChanged()
        //更新数据
        getHome()
    }

}
