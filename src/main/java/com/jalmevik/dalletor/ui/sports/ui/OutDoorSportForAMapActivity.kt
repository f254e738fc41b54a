/*
 * Runs the live outdoor-workout screen on an AMap map. It binds to OutDoorSportForAMapService for
 * workout control and the recorded location list, and it listens for app-internal broadcasts that
 * refresh the dashboard, extend the drawn track, move the camera and relay pause, resume, finish
 * and done commands from the watch. Work that starts on broadcast or Timer threads reaches the UI
 * through uiHandler, runOnUiThread or a main-looper post. A stop leads either to finishSport,
 * where a later done broadcast uploads the record, deletes the local copy and opens the detail
 * screen, or to giveUpSport, which discards the workout. A 5-second poll tracks the watch
 * connection, and a bottom sheet switches between a head summary and full data as it is dragged.
 */
package com.jalmevik.dalletor.ui.sports.ui

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.amap.api.location.APSService
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityOutDoorSportBinding
import com.jalmevik.dalletor.modules.sport.IOutSportBinder
import com.jalmevik.dalletor.modules.sport.SportSoundManager
import com.jalmevik.dalletor.modules.sport.SportTargetHelper
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity2
import com.jalmevik.dalletor.service.OutDoorSportForAMapService
import com.jalmevik.dalletor.tool.unit.KMUnitConverter
import com.jalmevik.dalletor.ui.MapUtil
import com.jalmevik.dalletor.ui.dialog.AskDialog
import com.jalmevik.dalletor.ui.sports.model.SportsModel
import com.jalmevik.dalletor.ui.sports.model.SportsViewModel
import com.jalmevik.dalletor.ui.sports.viewmodel.OutDoorSportViewModel
import com.jalmevik.dalletor.ui.sports.widget.PausePressView
import com.jalmevik.dalletor.ui.sports.widget.SportsControlView
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.util.CalendarUtil
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.LanguageUtils
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.PermissionUtil
import com.jalmevik.dalletor.util.SPUtils
import com.jalmevik.dalletor.util.SportUtil
import com.jalmevik.dalletor.util.ToastUtils

import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

import kotlin.math.abs

//户外运动页面
class OutDoorSportForAMapActivity :
    BaseMvvmActivity2<OutDoorSportViewModel, ActivityOutDoorSportBinding>() {
    /**
     * Obtained in initView, then used for the target lookup, the upload and the local delete; its
     * LiveData results are handled in initDataObserver.
     */
    private lateinit var mSportsViewModel: SportsViewModel
    private lateinit var mWearViewModel: WearViewModel
    private var beginMarker: Marker? = null
    /**
     * Assigned only in conn.onServiceConnected, so any use before the bind completes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iSportBinder: IOutSportBinder
    private var endMarker: Marker? = null

    private lateinit var sportSound: SportSoundManager
    private lateinit var sportTargetHelper: SportTargetHelper
    /**
     * sportTime and distance are overwritten by every refresh broadcast. Distance is compared with
     * Constants.SPORT_MIN_DISTANCE to choose between saving and giving up.
     */
    private var sportTime = 0
    private var distance = 0.0
    /**
     * Stays 0 until initView reads the intent extra, and becomes -1 if the extra is missing.
     */
    private var sportType = 0
    /**
     * Server-side record id taken from a successful upload response and passed to the detail
     * screen as "id".
     */
    private var sportDoneDetailId = 0
    /**
     * Number of consecutive 5-second polls that found the watch disconnected, so a value of 6
     * means about 30 seconds. It resets to 0 on reconnect, and the workout pauses once it exceeds
     * Constants.sportTimeOut.
     */
    private var disconnectInterval: Int = 0
    /**
     * Created anew for each activity instance. It is passed to the service and is the key for both
     * uploadSport and deleteSport.
     */
    private val sportId = UUID.randomUUID().toString()

    /**
     * The true default only lasts until initView replaces it with the intent extra, which defaults
     * to false.
     */
    private var deviceSportFlag: Boolean = true

    /**
     * A value of 0 means the map has never been touched. drawTrack recenters the camera only when
     * the value is 0 or more than 5000 ms have passed since the last touch.
     */
    private var mapTouchLastTime = 0L          //用户触摸地图最后一次的时间

    /**
     * Set at the start of finishSport so that later watch finish broadcasts are ignored.
     */
    private var sportFinished = false

    /**
     * Latch that keeps the target-reached sound from playing more than once.
     */
    private var targetDone = false

    // bottom sheet display state: 0 all data, 1 in between, 2 head data
    var state = 0

    /**
     * Reassigned every time a disconnect dialog is built, which is why dismiss calls are guarded
     * by isInitialized.
     */
    private lateinit var alertDialog: AlertDialog
    /**
     * Keeps the first disconnect dialog from being rebuilt on every poll tick; it is cleared when
     * the watch reconnects.
     */
    private var isShowDisconnectTipsDialog:Boolean =false
    private var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display on for the whole workout.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The receiver is registered here and unregistered in onDestroy, so the two calls stay
        // paired over the activity lifetime.
        registerSportReceiver()
        mViewBinding.outdoorMap.onCreate(savedInstanceState)
        // Resets the shared GPS signal level to 0 for this workout.
        HealthApplication.gpsLevel = 0

        sportSound = SportSoundManager(baseContext, sportType)
    }

    override fun getViewBinding(): ActivityOutDoorSportBinding {
        return ActivityOutDoorSportBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Requests the workout target for sportType; the result is turned into sportTargetHelper in
     * initDataObserver. The sound manager starts one second later on a Timer thread.
     */
    override fun initData() {
        super.initData()
        mSportsViewModel.getByTypeSportTarget(sportType)

        Timer().schedule(object : TimerTask() {
            override fun run() {
                sportSound.start()
            }
        }, 1000)
    }

    /**
     * 测量三个layout的高度
     */
    private fun measureHeight() {
        // Measuring with UNSPECIFIED gives each block its natural height before layout has run.
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        mViewBinding.includeSportControl.clHeadPull.measure(w, h)
        val clHeadPullHeight = mViewBinding.includeSportControl.clHeadPull.measuredHeight
        mViewBinding.includeSportControl.clHeadSportData.measure(w, h)
        val clHeadSportDataHeight = mViewBinding.includeSportControl.clHeadSportData.measuredHeight
        mViewBinding.includeSportControl.clSportAllData.measure(w, h)
        val clSportAllDataHeight = mViewBinding.includeSportControl.clSportAllData.measuredHeight

        var top = 0
        val behavior = BottomSheetBehavior.from(mViewBinding.includeSportControl.mapBottomSheet)
        // A peek of handle plus head data means the collapsed sheet shows just the summary row.
        // The map logo is lifted by the same amount so the sheet does not cover it.
        val peekHeight = clHeadPullHeight + clHeadSportDataHeight
        behavior.peekHeight = peekHeight
        mViewBinding.outdoorMap.map.uiSettings.setLogoBottomMargin(peekHeight)

        mViewBinding.includeSportControl.clHeadSportData.bringToFront()

        // The first top seen during a slide is kept as the baseline, and moved is the current top
        // minus that baseline, so positive values mean dragged down. Example with handle 40, head
        // 100 and all-data 300: moved 50 gives state 2 and not hideable; moved 200 gives state 2
        // and hideable; moved -150 gives state 0 with full data; moved 0 or -400 gives state 1.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (top == 0) {
                    top = bottomSheet.top
                }
                // When leaving the head state, the head peek and up arrow are restored before the
                // new position is classified.
                if (state == 2) {
                    behavior.peekHeight = clHeadPullHeight + clHeadSportDataHeight
                    mViewBinding.includeSportControl.ivTopHead.setImageResource(R.mipmap.ic_scroll_up)
                }

                // The sound and lock buttons are re-enabled on every slide, and only the full-data
                // branch turns them off again.
                mViewBinding.imgbSound.isEnabled = true
                mViewBinding.imgbLock.isEnabled = true

                val moved = bottomSheet.top - top
                if (1 <= moved && moved < clHeadPullHeight + clHeadSportDataHeight) {
                    state = 2
                    mViewBinding.includeSportControl.clHeadSportData.bringToFront()
                    behavior.peekHeight = clHeadPullHeight + clHeadSportDataHeight
                    behavior.isHideable = false
                } else if (moved > clHeadPullHeight) {
                    state = 2
                    mViewBinding.includeSportControl.clHeadSportData.bringToFront()
                    behavior.peekHeight = clHeadPullHeight + clHeadSportDataHeight
                    behavior.isHideable = true
                } else if (abs(moved) < clSportAllDataHeight && moved < 0) {
                    state = 0
                    mViewBinding.includeSportControl.clSportAllData.bringToFront()
                    behavior.peekHeight = clSportAllDataHeight + clHeadPullHeight
                    behavior.isHideable = true
                    mViewBinding.includeSportControl.ivTopHead.setImageResource(R.mipmap.ic_scroll_down)
                    mViewBinding.imgbSound.isEnabled = false
                    mViewBinding.imgbLock.isEnabled = false
                } else {
                    state = 1
                    behavior.isHideable = false
                }
            }

            // Hiding the sheet from the head state switches back to a non-hideable head peek.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN && state == 2) {
                    behavior.peekHeight = clHeadPullHeight + clHeadSportDataHeight
                    behavior.isHideable = false
                }
            }
        })
    }

    private fun refreshSoundImg(flag: Boolean? = null) {
        // A null flag means the persisted preference is read, with true as its default.
        val soundFlag = flag ?: SPUtils.getInstance().getBoolean("SPORT_SOUND_FLAGS", true)

        if (soundFlag) {
            mViewBinding.imgbSound.setImageResource(R.mipmap.ic_sport_sound)
        } else {
            mViewBinding.imgbSound.setImageResource(R.mipmap.ic_sport_not_sound)
        }
    }

    override fun initView() {
        super.initView()
        setStatusBar(true, true, android.R.color.transparent)

        // measureHeight also sets the map logo margin, so it relies on outdoorMap already being
        // available.
        measureHeight()

        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)
        mSportsViewModel = ViewModelProvider(this).get(SportsViewModel::class.java)

        // The first tick comes after 5 seconds. Each tick does nothing unless the workout is
        // device-backed and the service reports it is running.
        startCheckDeviceStatusTimer()

        refreshSoundImg()

        // The unit label is set before the first refresh so it is not blank.
        mViewBinding.includeSportControl.tvDistanceUnit.text =
            KMUnitConverter(this).getConverter(HealthApplication.measureUnit).unit()

        deviceSportFlag = intent.getBooleanExtra("deviceSportFlag", false)

        sportType = intent.getIntExtra(SportsCountdownFragment.SPORT_TYPE, -1)

        // onPause pauses the sound, the watch when device-backed, and then the service; onResume
        // reverses this. onLock and onMap are not handled here.
        mViewBinding.includeSportControl.clSportsControl.setOnEventListener(object :
            SportsControlView.OnEventListener {
            override fun onLock(lock: Boolean) {

            }

            override fun onPause() {
                sportSound.pause()
                if (deviceSportFlag) {
                    mWearViewModel.pauseSports(sportType)
                }
                iSportBinder.iPause()
            }

            override fun onResume() {
                sportSound.resume()
                iSportBinder.iResume()

                if (deviceSportFlag) {
                    mWearViewModel.continueSports(sportType)
                }
            }

            override fun onMap() {

            }

            override fun onStop() {
                showStopDialog()
            }

        })

        mViewBinding.imgbSound.setOnClickListener {
            val flag = SPUtils.getInstance().getBoolean("SPORT_SOUND_FLAGS", true)
            // The toggled value is persisted and also passed straight to refreshSoundImg, so the
            // preference is not read a second time.
            SPUtils.getInstance().put("SPORT_SOUND_FLAGS", !flag)

            refreshSoundImg(!flag)
        }

        // Locking hides the control bar and shows ivLock. Unlocking happens only when ivLock's
        // press countdown ends.
        mViewBinding.imgbLock.setOnClickListener {
            mViewBinding.includeSportControl.clSportsControl.visibility = View.GONE
            mViewBinding.includeSportControl.ivLock.visibility = View.VISIBLE
            mViewBinding.imgbSound.isEnabled = false
            mViewBinding.imgbLock.visibility = View.GONE
        }

        mViewBinding.includeSportControl.ivLock.setOnCountDownStateChangeListener(object :
            PausePressView.OnCountDownStateChangeListener {
            override fun onCountDownEnd() {
                mViewBinding.includeSportControl.clSportsControl.visibility = View.VISIBLE
                mViewBinding.includeSportControl.ivLock.visibility = View.GONE
                mViewBinding.imgbLock.visibility = View.VISIBLE
                mViewBinding.imgbSound.isEnabled = true
            }

            override fun onCountDownCancel() {}
        })

        // Called after the extras are read because the service receives sportType and
        // deviceSportFlag as intent extras.
        startRunService()

        initMap()

        // If background location is not granted, a dialog offers to request it with request code
        // 1.
        if (!PermissionUtil.isBackgroundLocation(baseContext)) {
            showBackgroundLocationAlter()
        }
    }

    private fun initMap() {
        val mAMap = mViewBinding.outdoorMap.map
        // Every touch stamps mapTouchLastTime, which pauses camera auto-follow in drawTrack for 5
        // seconds.
        mAMap.setOnMapTouchListener {
            mapTouchLastTime = System.currentTimeMillis()
        }

        when {
            // Any language string containing "zh" selects the Chinese map; every other language
            // gets English.
            LanguageUtils.getLang(this).contains("zh") -> {
                mAMap.setMapLanguage("zh_cn")
            }
            else -> {
                mAMap.setMapLanguage("en")
            }
        }

        mAMap.isMyLocationEnabled = true// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点
        mAMap.uiSettings.isZoomControlsEnabled = false
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(16F))

        mAMap.setCustomMapStyle(MapUtil.getAMapCustomMapStyleOptions(baseContext))
        // With a transparent stroke and a zero-alpha fill, the accuracy circle is invisible and
        // only the location dot is drawn.
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.strokeColor(Color.TRANSPARENT)// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1f)// 设置圆形的边框粗细
        mAMap.myLocationStyle = myLocationStyle
    }

    private fun showBackgroundLocationAlter() {
        AlertDialog.Builder(this)
            .setTitle(R.string.sport_backgroud_location_title)
            .setMessage(R.string.sport_backgroud_location_message)
            .setPositiveButton(R.string.setting) { dialog, which ->
                dialog.cancel()
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    1
                )
            }
            .setNegativeButton(R.string.cancel) { dialog, which ->
                dialog.cancel()
            }
            .show()
    }

    override fun getLayoutId() = R.layout.activity_out_door_sport

    override fun initDataObserver() {
        // On code 0 the returned id is stored and the local copy keyed by sportId is deleted,
        // which triggers the delete observer. Any other code shows a toast and finishes the
        // activity 3 seconds later without opening details.
        mSportsViewModel.getUploadSportLiveData().observe(this, {
            if (it.code == 0) {
                sportDoneDetailId = it.data!!
                mSportsViewModel.deleteSport(sportId, 0)
            } else {
                dismissLoading()
                LogUtils.e("上传运动数据失败：" + it.msg)
                ToastUtils.show(R.string.upload_sport_data_failed)
                uiHandler.sendEmptyMessageDelayed(handlerFinish, 3000)
            }
        })

        // Waits 3 seconds, then closes this screen and opens the detail screen with the workout
        // type and the server id.
        mSportsViewModel.getDelLocalSportLiveData().observe(this, {
            val intent = Intent(this, OutDoorSportDetailActivity::class.java)
            intent.putExtra("type", sportType)
            intent.putExtra("id", sportDoneDetailId)

            Timer().schedule(object : TimerTask() {
                override fun run() {
                    dismissLoading()
                    finish()

                    startActivity(intent)
                }
            }, 3000)
        })

        // The helper is created only when a target exists, and checkTargetDone guards on
        // isInitialized for this reason.
        mSportsViewModel.getByTypeSportTargetLiveData().observe(this, {
            if (it.code == 0) {
                val sportTargetBean = it.data
                if (sportTargetBean != null) {
                    sportTargetHelper = SportTargetHelper(sportTargetBean)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.outdoorMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.outdoorMap.onPause()
    }

    /**
     * The override is empty, so the back button does nothing; the screen is left only through the
     * stop flows.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        // The location layer is disabled before the map view is destroyed.
        mViewBinding.outdoorMap.map.isMyLocationEnabled = false
        sportSound.release()

        unregisterReceiver(sportReceiver)

        mViewBinding.outdoorMap.onDestroy()
        // Polling stops and the service is unbound before APSService is stopped.
        stopCheckDeviceStatusTimer()
        unbindService(conn)
        stopService(Intent(this, APSService::class.java))
        super.onDestroy()
    }

    private fun checkTargetDone(distance: Double, steps: Int, calorie: Double) {
        if (targetDone) {
            return
        }

        // Without a target the check is skipped. The first time standards returns true, the latch
        // is set and the completion sound plays.
        if (::sportTargetHelper.isInitialized) {
            if (sportTargetHelper.standards(distance, steps, calorie)) {
                targetDone = true
                sportSound.doneTarget()
            }
        }
    }

    private fun showStopDialog() {
        // Pauses both the service and the watch before asking, whether or not the workout is
        // device-backed.
        iSportBinder.iPause()
        mWearViewModel.pauseSports(sportType)
        // Below the minimum distance the user chooses between cancel, which resumes the control
        // view, service and watch, and confirm, which discards the workout. At or above the
        // minimum the workout is saved directly.
        if (distance < Constants.SPORT_MIN_DISTANCE) {
            LogUtils.w("运动距离过短，不满足保存条件，最小保存距离" + Constants.SPORT_MIN_DISTANCE + "米，实际运动" + distance + " 米")
            val msg = AskDialog(this, resources.getString(R.string.running_too_short))
            msg.setLeftButtonText(resources.getString(R.string.cancel))
            msg.setRightButtonText(resources.getString(R.string.confirm))
            msg.setCancelListener {
                mViewBinding.includeSportControl.clSportsControl.resume()
                iSportBinder.iResume()

                if (deviceSportFlag) {
                    mWearViewModel.continueSports(sportType)
                }
                msg.dismiss()
            }
            msg.setOnConfirmClickListener {
                giveUpSport()
                msg.dismiss()
            }
            msg.show()
        } else {
            stopCheckDeviceStatusTimer()
            finishSport()
        }
    }

    private val handlerFinish = 1
    private val handlerFinishByWatch = 2
    private val handlerShowLoading = 3
    private val handlerWatchPause = 4
    private val handlerWatchResume = 5
    /**
     * Main-looper handler that receives message codes from broadcast and Timer threads. It returns
     * true so each message counts as handled.
     */
    private val uiHandler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            handlerFinish -> {
                dismissLoading()
                finish()
            }
            handlerFinishByWatch -> finishSportByWatch()
            handlerShowLoading -> showLoading()
            // Watch-driven pause and resume also update the control view, so its buttons match the
            // watch state.
            handlerWatchPause -> {
                sportSound.pause()
                mViewBinding.includeSportControl.clSportsControl.pause()
                iSportBinder.iPause()
            }
            handlerWatchResume -> {
                sportSound.resume()
                mViewBinding.includeSportControl.clSportsControl.resume()
                iSportBinder.iResume()
            }
        }
        return@Handler true
    }

    private fun finishSportByWatch() {
        // Applies the same minimum-distance rule as showStopDialog but without asking.
        if (distance < Constants.SPORT_MIN_DISTANCE) {
            giveUpSport()
        } else {
            finishSport()
        }
    }

    /**
     * Stops the watch when device-backed, tells the service to give up, and closes after 1000 ms.
     * No upload happens on this path.
     */
    private fun giveUpSport() {
        if (deviceSportFlag) {
            mWearViewModel.stopSports(sportType)
        }

        showLoading()
        iSportBinder.iGiveUp()
        uiHandler.sendEmptyMessageDelayed(handlerFinish, 1000)
    }

    private fun getMarkerOptions(loc: LatLng, res: Int): MarkerOptions {
        val markerOptions = MarkerOptions()
        markerOptions.icon(BitmapDescriptorFactory.fromResource(res))
        markerOptions.position(loc)
        markerOptions.period(60)

        return markerOptions
    }

    /**
     * Each call draws only the newest segment, the last two points, so repeated location
     * broadcasts build the track from short polylines. For example, with 5 points the segment from
     * index 3 to index 4 is added. The begin marker is placed once from point 0, and a single
     * point produces only the marker.
     */
    private fun drawTrack() {
        val locationList = iSportBinder.locations
        if (locationList.isEmpty()) {
            return
        }

        val pointList = mutableListOf<LatLng>()
        locationList.forEach {
            pointList.add(LatLng(it.latitude, it.longitude))
        }

        val aMap = mViewBinding.outdoorMap.map
        if (beginMarker == null) {
            beginMarker = aMap.addMarker(
                getMarkerOptions(pointList[0], R.mipmap.ic_sport_track_begin)
            )
        }

        if (pointList.size == 1) {
            return
        }

        val pointToDraw = mutableListOf(pointList[pointList.size - 2], pointList.last())

        aMap.addPolyline(
            PolylineOptions()
                .color(ContextCompat.getColor(this, R.color.main_color))
                .setDottedLine(false) //设置是否显示虚线 默认为实线
                .width(resources.getDimension(R.dimen.sport_track))
                .geodesic(true)  //画大地曲线
                .addAll(pointToDraw)
        )

        // The camera follows the newest point unless the user touched the map within the last 5
        // seconds.
        if (mapTouchLastTime == 0L || System.currentTimeMillis() - mapTouchLastTime > 5000) {
            mViewBinding.outdoorMap.map.moveCamera(CameraUpdateFactory.changeLatLng(pointToDraw.last()))
        }
    }

    private val conn = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
        }

        override fun onServiceConnected(name: ComponentName?, iBinder: IBinder?) {
            // The binder is kept after a disconnect, since onServiceDisconnected leaves it in
            // place.
            iSportBinder = iBinder as IOutSportBinder
        }
    }

    private fun startRunService() {
        val intent = Intent(this, OutDoorSportForAMapService::class.java)
        intent.putExtra("sportId", sportId)
        intent.putExtra("sportType", sportType)
        intent.putExtra("deviceSportFlag", deviceSportFlag)
        // BIND_AUTO_CREATE creates the service if it is not already running; the workout exists
        // only while this binding is held.
        bindService(intent, conn, Context.BIND_AUTO_CREATE)
    }

    private val sportReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Pause is ignored if the service is not running and resume is ignored if it is, so
            // repeated watch commands do not toggle twice. Finish is ignored once sportFinished is
            // set. Done starts the upload keyed by sportId.
            when (intent!!.action) {
                "com.jalmevik.dalletor.outdoor.sport.activity.receive.refresh" -> {
                    parseRefreshData(intent)
                }
                "com.jalmevik.dalletor.outdoor.sport.activity.receive.add.location" -> {
                    parseLocationData(intent)
                }
                "com.jalmevik.dalletor.outdoor.sport.first.location" -> {
                    // Missing coordinates default to 0.0.
                    val lat = intent.getDoubleExtra("lat", .0)
                    val lng = intent.getDoubleExtra("lng", .0)
                    mViewBinding.outdoorMap.map.moveCamera(
                        CameraUpdateFactory.changeLatLng(
                            LatLng(lat, lng)
                        )
                    )
                }
                "com.jalmevik.dalletor.sport.receive.pause" -> {
                    if (!iSportBinder.isRunning) {
                        return
                    }

                    uiHandler.sendEmptyMessage(handlerWatchPause)
                }
                "com.jalmevik.dalletor.sport.receive.resume" -> {
                    if (iSportBinder.isRunning) {
                        return
                    }

                    uiHandler.sendEmptyMessage(handlerWatchResume)
                }
                "com.jalmevik.dalletor.sport.receive.finish" -> {
                    if (sportFinished) {
                        return
                    }
                    uiHandler.sendEmptyMessage(handlerFinishByWatch)
                }
                "com.jalmevik.dalletor.sport.receive.done" -> {
                    mSportsViewModel.uploadSport(sportId)
                }
            }
        }
    }

    private fun registerSportReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.jalmevik.dalletor.outdoor.sport.activity.receive.refresh")
        intentFilter.addAction("com.jalmevik.dalletor.outdoor.sport.activity.receive.add.location")
        intentFilter.addAction("com.jalmevik.dalletor.outdoor.sport.first.location")
        intentFilter.addAction("com.jalmevik.dalletor.sport.receive.resume")
        intentFilter.addAction("com.jalmevik.dalletor.sport.receive.pause")
        intentFilter.addAction("com.jalmevik.dalletor.sport.receive.finish")
        intentFilter.addAction("com.jalmevik.dalletor.sport.receive.done")

        // RECEIVER_NOT_EXPORTED means only broadcasts from this app reach the receiver.
        this.registerReceiver(
            sportReceiver,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    private fun startCheckDeviceStatusTimer() {
        timer = Timer()
        // Runs every 5000 ms after a 5000 ms delay on the Timer thread, so getDeviceConnectStatus
        // posts its UI changes to the main thread.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                getDeviceConnectStatus()
            }
        }, 5000, 5000)
    }

    private fun stopCheckDeviceStatusTimer() {
        // Timer.cancel can be called repeatedly, and the stop paths do call it more than once.
        timer?.cancel()
    }

    private fun getDeviceConnectStatus() {
        if (!deviceSportFlag || !iSportBinder.isRunning) {
            return
        }
        // When connected, any dialog is dismissed and the counter and dialog flag are reset. When
        // disconnected, the counter grows and the tip dialog is shown once per disconnection.
        if (mWearViewModel.deviceConnected()) {
            if (::alertDialog.isInitialized)
                alertDialog.dismiss()

            isShowDisconnectTipsDialog = false
            disconnectInterval = 0
            runOnUiThread {
                mViewBinding.includeSportControl.ivDeviceStatus.setImageResource(R.mipmap.ic_sport_device_connected)
            }
        } else {
            disconnectInterval++
            runOnUiThread {
                mViewBinding.includeSportControl.ivDeviceStatus.setImageResource(R.mipmap.ic_sport_device_not_connected)
            }
            if (!isShowDisconnectTipsDialog) {

            //为了没有弹窗的情况弹出窗口
            Handler(Looper.getMainLooper()).post {
                val builder = AlertDialog.Builder(this@OutDoorSportForAMapActivity)
                builder.setMessage(R.string.device_disconnect_stop_sport)
                builder.setCancelable(false)
                builder.setPositiveButton(
                    R.string.confirm
                ) { _, _ ->
                    alertDialog.dismiss()
                }

                alertDialog = builder.create()
                alertDialog.show()
            }

            // The flag is set on the timer thread right away, before the posted dialog runs, so
            // the next tick does not post another one.
            isShowDisconnectTipsDialog = true
            }
        }
        // Past the timeout the service is paused and the tip dialog is replaced by one whose
        // confirm button saves the workout through finishSport. Polling then stops.
        if (disconnectInterval > Constants.sportTimeOut) {
            //暂停
            iSportBinder.iPause()
            //弹出窗口
            Handler(Looper.getMainLooper()).post {
                if (::alertDialog.isInitialized)
                    alertDialog.dismiss()

                val builder = AlertDialog.Builder(this@OutDoorSportForAMapActivity)
                builder.setMessage(R.string.sport_device_disconnect_tips)
                builder.setCancelable(false)
                builder.setPositiveButton(
                    R.string.confirm
                ) { _, _ ->
                    alertDialog.dismiss()
                    finishSport()
                }

                alertDialog = builder.create()
                alertDialog.show()

                //销毁定时器
                stopCheckDeviceStatusTimer()
            }
        }
    }

    /**
     * Each refresh replaces all dashboard values. Zero calories, heart rate or steps are shown as
     * "--".
     */
    private fun parseRefreshData(intent: Intent) {
        distance = intent.getDoubleExtra("distance", .0)
        val calorie = intent.getIntExtra("calorie", 0)
        val speed = intent.getIntExtra("pace", 0)
        sportTime = intent.getIntExtra("sportTime", 0)
        val hr = intent.getIntExtra("hr", 0)
        val steps = intent.getIntExtra("steps", 0)

        val converter = KMUnitConverter(this).getConverter(HealthApplication.measureUnit)

        // Locale.ENGLISH keeps a dot as the decimal separator; for example, a converted 1.2345 is
        // shown as "1.23".
        val showDistance =
            String.format(Locale.ENGLISH, "%.2f", converter.value(distance))
        mViewBinding.includeSportControl.tvHeadValue.text = showDistance
        mViewBinding.includeSportControl.tvHeadKmUnit.text = converter.unit()
        mViewBinding.includeSportControl.tvHeadTimeValue.text =
            CalendarUtil.formatSeconds(sportTime)

        mViewBinding.includeSportControl.tvDistance.text = showDistance
        mViewBinding.includeSportControl.tvDistanceUnit.text = converter.unit()

        mViewBinding.includeSportControl.tvSportTime.text =
            CalendarUtil.formatSeconds(sportTime)

        mViewBinding.includeSportControl.tvCalorie.text =
            if (calorie > 0) String.format(Locale.ENGLISH, "%d", calorie) else "--"

        // Pace is shown only for sport types that showPaceSport accepts.
        if (SportsModel.showPaceSport(sportType)) {
            mViewBinding.includeSportControl.tvPace.text =
                SportUtil.formatPace(speed)
        } else {
            mViewBinding.includeSportControl.tvPace.text = "--"
        }

        mViewBinding.includeSportControl.tvHeartRate.text =
            if (hr > 0) String.format(Locale.ENGLISH, "%d", hr) else "--"

        mViewBinding.includeSportControl.tvSteps.text =
            if (steps > 0) steps.toString() else "--"

        checkTargetDone(distance, steps, calorie.toDouble())
    }

    private fun parseLocationData(intent: Intent) {
        // The intent carries nothing that is used here; the track is redrawn from the service's
        // location list.
        drawTrack()
    }

    private fun finishSport() {
        // Set first so that a watch finish arriving during shutdown is ignored. The upload starts
        // only when the done broadcast arrives.
        sportFinished = true
        if (deviceSportFlag) {
            mWearViewModel.stopSports(sportType)
        }
        uiHandler.sendEmptyMessage(handlerShowLoading)

        sportSound.finish()
        iSportBinder.iFinish()
    }
}
