/*
 * Home panel for one outdoor sport type, chosen by the "sportType" argument. It shows the total
 * distance, a week calendar, a background picked by sport type and a start button whose artwork
 * follows the language setting. A tap on start first requires GPS to be on, then checks the
 * location and activity-recognition permissions. If they are missing, it explains why and asks
 * through the dispatcher extension, which ends in startRun, a log line or the app settings page.
 * mBinding is set in onCreateView, and every later callback assumes it is non-null.
 */
package com.jalmevik.dalletor.ui.sports.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.jieli.component.utils.PreferencesHelper
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.WeekCalendarAdapter
import com.jalmevik.dalletor.data.dbservice.SportDBService
import com.jalmevik.dalletor.databinding.FragmentHomeSportOutdoorNewBinding
import com.jalmevik.dalletor.tool.permission.MyPermissionUtils
import com.jalmevik.dalletor.ui.dialog.AskDialog
import com.jalmevik.dalletor.util.LogUtil
import com.jalmevik.dalletor.util.MultiLanguageUtils

import java.util.Locale

/**
 *
 * 運動首頁
 */

class HomeSportOutdoorNewFragment() : HomeSportBaseFragment() {
    /**
     * Only this constructor fills the arguments; with the no-argument one alone, reading sportType
     * makes requireArguments throw.
     */
    constructor(sportType: Int) : this() { arguments = bundleOf("sportType" to sportType) }

    /** Kept in the arguments, so a page the system re-creates (a rotation) shows the same sport. */
    private val sportType get() = requireArguments().getInt("sportType")
    /**
     * Rebuilt on each onResume from SportsFragment.calendarDates rather than updated in place.
     */
    private var adapter: WeekCalendarAdapter? = null
    private var mBinding: FragmentHomeSportOutdoorNewBinding? = null
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentHomeSportOutdoorNewBinding.inflate(inflater, container, false)
        // Default background; onViewCreated replaces it for types 41–44.
        mBinding!!.clView.imgvBg.setImageResource(R.mipmap.img_sport_map)
        mBinding!!.clView.tvTitle.setText(R.string.sport_total_km)
        mBinding!!.clView.tvTitle.setOnClickListener {
            val intent = Intent(activity, SportsRecordActivity::class.java)
            // The records screen receives the sport type under the "model" key.
            intent.putExtra("model", sportType)
            startActivity(intent)
        }
        mBinding!!.clView.imgGo.setOnClickListener(View.OnClickListener {
            val myPermissionUtils = MyPermissionUtils()
            // GPS comes first: with it off, the user is only offered the location settings and the
            // click ends there, so a run starts on a later tap.
            if (!myPermissionUtils.checkGPSIsOpen(requireContext())) {
                val dialog = AskDialog(activity,
                        getString(R.string.open_gpg_tip)
                ) { dialog, which ->
                    if (which) {
                        // 打開系統定位設置
                        startActivityForResult(
                                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0x00)
                    }
                }.setTitle(  getString(R.string.open_gps_permission))
                        .setPositiveButton( getString(R.string.agree))
                        .setNegativeButton(getString(R.string.refuse))
                dialog.setMessageGravity(Gravity.LEFT)
                dialog.show()
                return@OnClickListener
            }
            // When all three permissions are already held, the run starts with no dialog.
            if (PermissionUtils.isGranted(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACTIVITY_RECOGNITION)
            ) {
                startRun()
            } else {
                val dialog = AskDialog(activity,
                        getString(R.string.get_location_tips_message)
                ) { dialog, which ->
                    if (which) {
                        // Agreeing hands over to the dispatcher, which asks the system and
                        // forwards the outcome back through onRequestPermissionsResult.
                        startRunWithPermissionCheck()
                    }
                }.setTitle( getString(R.string.get_location_tips_title))
                        .setPositiveButton(getString(R.string.agree))
                        .setNegativeButton( getString(R.string.refuse))
                dialog.setMessageGravity(Gravity.LEFT)
                dialog.show()
            }
        })
        // Seven columns, one per day of the week.
        mBinding!!.clView.rvCalendar.layoutManager = GridLayoutManager(context, 7)
        return mBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        adapter = WeekCalendarAdapter(SportsFragment.calendarDates)
        mBinding!!.clView.rvCalendar.adapter = adapter
    }

    /**
     * 開始跑步
     */
    fun startRun() {
        SportsCountdownFragment.startByOutdoorRunning(requireContext(), sportType)
    }

    /**
     * Reached from the dispatcher when a request is refused but can still be asked again; it only
     * logs.
     */
    fun locationPermissionDenied() {
        LogUtil.d("locationPermissionDenied")
    }

    /**
     * 需要跳轉到應用詳情界面。
     */
    fun onLocationNeverAskAgain() {
        LogUtil.d("onLocationNeverAskAgain")
        // Opens this app's system details page via a "package:<name>" URI, where the user can
        // grant the permissions by hand.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.parse("package:" + AppUtils.getAppPackageName())
        intent.data = uri
        startActivity(intent)
    }

    override fun refreshData() {
        super.refreshData()
        val totalKm: String = SportsFragment.getDetailType(sportType)
        // An empty distance string is shown as "0.00".
        mBinding!!.clView.tvValue.text = if (TextUtils.isEmpty(totalKm)) "0.00" else totalKm
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //行事曆
        val viewRoot = mBinding!!.viewRoot
        val llSportsWeekCalendar = mBinding!!.clView.llSportsWeekCalendar
        initCalendar(viewRoot, llSportsWeekCalendar)
        // Types 41, 42 and 44 use the map picture, and 43 uses the mountain one; any other type
        // keeps the image set in onCreateView.
        when (sportType) {
            41, 42, 44 -> mBinding!!.clView.imgvBg.setImageResource(
                    R.mipmap.img_sport_map)
            43 -> mBinding!!.clView.imgvBg.setImageResource(
                    R.mipmap.img_sport_mountain_climbing)
        }
        // A stored "en" or "zh" choice decides the start artwork. With the default "auto" or any
        // other value, the first system locale decides: English artwork only when that entry is
        // the Locale.ENGLISH instance itself (===).
        val language = PreferencesHelper.getSharedPreferences(requireContext())
                .getString("SP_LANGUAGE", "auto")

        if("en" == language){
            mBinding!!.clView.imgGo.setBackgroundResource(R.drawable.bg_sports_icon_start_en)
        }else if("zh" == language){
            mBinding!!.clView.imgGo.setBackgroundResource(R.drawable.bg_sports_icon_start_nol)
        }else{
            if (Locale.ENGLISH === MultiLanguageUtils.getSystemLanguage()[0]) {
                mBinding!!.clView.imgGo.setBackgroundResource(R.drawable.bg_sports_icon_start_en)
            } else {
                mBinding!!.clView.imgGo.setBackgroundResource(R.drawable.bg_sports_icon_start_nol)
            }
        }
        mBinding!!.clView.tvValue.text = "0.00"
        mBinding!!.clView.tvUnit.setText(R.string.km)
        // Shown as returned, without the empty-string fallback used in refreshData.
        val totalKm: String = SportDBService.getShowTotalDistance(sportType)
        mBinding!!.clView.tvValue.text = totalKm
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The extension overload takes only the code and the grant results, because the dispatcher
        // compares against its own permission list.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to the dispatcher
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
