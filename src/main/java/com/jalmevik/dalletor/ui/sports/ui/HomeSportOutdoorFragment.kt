/*
 * Shows one outdoor sport's page and gates starting a run behind GPS and runtime permissions. The
 * sport type lives in the arguments and drives the background image, the distance total and the
 * countdown launched by startRun. Tapping start checks GPS first, then location and, from API 29,
 * activity recognition. Missing permissions go through the dispatcher extensions. Their results
 * come back through onRequestPermissionsResult, which forwards to the two-argument extension, and
 * that calls startRun, getActivityRecognition or a settings opener. mBinding is set only in
 * onCreateView, and the later callbacks dereference it with !!, so they must run after it.
 */
package com.jalmevik.dalletor.ui.sports.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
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
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.WeekCalendarAdapter
import com.jalmevik.dalletor.data.dbservice.SportDBService
import com.jalmevik.dalletor.databinding.FragmentHomeSportOutdoorNewBinding
import com.jalmevik.dalletor.tool.permission.MyPermissionUtils
import com.jalmevik.dalletor.tool.unit.KMUnitConverter
import com.jalmevik.dalletor.ui.dialog.AskDialog
import com.jalmevik.dalletor.util.LogUtil
import com.jalmevik.dalletor.util.MultiLanguageUtils
import java.util.Locale

class HomeSportOutdoorFragment() : HomeSportBaseFragment() {
    /**
     * Callers use this constructor; the no-arg one is for the system, and sportType then throws
     * from requireArguments if no arguments were ever set.
     */
    constructor(sportsType: Int) : this() { arguments = bundleOf("sportType" to sportsType) }

    /** Kept in the arguments, so a page the system re-creates (a rotation) shows the same sport. */
    private val sportType get() = requireArguments().getInt("sportType")
    /**
     * Replaced on every onResume, so the field only holds the adapter of the latest resume.
     */
    private var adapter: WeekCalendarAdapter? = null
    /**
     * Nothing shown clears it, and onResume, refreshData and onViewCreated all use !!, so none of
     * them may run before onCreateView.
     */
    private var mBinding: FragmentHomeSportOutdoorNewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = FragmentHomeSportOutdoorNewBinding.inflate(inflater,container,false)
        val binding=mBinding!!
        // Default background; onViewCreated may swap it depending on sportType.
        binding.clView.imgvBg.setImageResource(R.mipmap.img_sport_map)
        binding.clView.tvTitle.setText(R.string.sport_total_km)
        // The record screen receives the sport type under the key "model", not "sportType".
        binding.clView.tvTitle.setOnClickListener {
            val intent = Intent(activity, SportsRecordActivity::class.java)
            intent.putExtra("model", sportType)
            startActivity(intent)
        }
        binding.clView.imgGo.setOnClickListener {
            val myPermissionUtils =  MyPermissionUtils()
            // GPS comes before any permission check; while it is off the user only gets the
            // dialog, and the handler returns without starting.
            if(!myPermissionUtils.checkGPSIsOpen(requireContext())){
                val dialog = AskDialog(requireActivity(),getString(R.string.open_gpg_tip)) { _, which ->
                    if (which) {
                        // After returning from location settings the user must tap start again,
                        // since this handler has already returned.
                        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0)
                    }
                }
                    .setTitle(getString(R.string.open_gps_permission))
                    .setPositiveButton(getString(R.string.agree))
                    .setNegativeButton(getString(R.string.refuse))
                dialog.setMessageGravity(Gravity.LEFT)
                dialog.show()
                return@setOnClickListener
            }

            // ACTIVITY_RECOGNITION is a runtime permission only from API 29, so the checks split
            // on that level.
            if (Build.VERSION.SDK_INT >= 29) {
                // 有定位和运动识别权限，直接进入运动
                if (PermissionUtils.isGranted(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACTIVITY_RECOGNITION
                    )
                ) {
                    startRun()
                } else {
                    // The dialog appears only when location is missing; if location is held but
                    // activity recognition is not, the else branch starts the run anyway.
                    if (!PermissionUtils.isGranted(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        val dialog = AskDialog(
                            requireActivity(),
                            getString(R.string.get_location_tips_message)
                        ) { _, which ->
                            if (which) {
                                if (Build.VERSION.SDK_INT >= 29) {
                                    // Agreeing chains two requests: activity recognition first,
                                    // then getActivityRecognition asks for location through
                                    // startRunWithPermissionCheck.
                                    getActivityRecognitionWithPermissionCheck()
                                } else {
                                    startRunWithPermissionCheck()
                                }
                            }
                        }
                            .setTitle(getString(R.string.get_location_tips_title))
                            .setPositiveButton(getString(R.string.agree))
                            .setNegativeButton(getString(R.string.refuse))
                        dialog.setMessageGravity(Gravity.LEFT)
                        dialog.show()
                    } else {
                        startRun()
                    }
                }
            } else {
                // android10以下，如果有定位权限，直接进行运动
                if (PermissionUtils.isGranted(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    startRun()
                } else {
                    // Below API 29 only location matters, and the dialog explains it before the
                    // system prompt appears.
                    val dialog = AskDialog(
                        requireActivity(),
                        getString(R.string.get_location_tips_message)
                    ) { _, which ->
                        if (which) {
                            if (Build.VERSION.SDK_INT >= 29) {
                                getActivityRecognitionWithPermissionCheck()
                            } else {
                                startRunWithPermissionCheck()
                            }
                        }
                    }
                        .setTitle(getString(R.string.get_location_tips_title))
                        .setPositiveButton(getString(R.string.agree))
                        .setNegativeButton(getString(R.string.refuse))
                    dialog.setMessageGravity(Gravity.LEFT)
                    dialog.show()
                }
            }
        }
        // A seven-column grid lays out the week calendar's days.
        binding.clView.rvCalendar.layoutManager = GridLayoutManager(context, 7)
        return  binding.root
    }

    override fun onResume() {
        super.onResume()
        // A fresh adapter on each resume picks up whatever SportsFragment.calendarDates holds at
        // that moment.
        adapter = WeekCalendarAdapter(SportsFragment.calendarDates)
        val binding=mBinding!!
        binding.clView.rvCalendar.adapter = adapter
    }

    /**
     * Runs once activity recognition is granted or already held, then moves on to the location
     * check and request.
     */
    fun getActivityRecognition(){
        startRunWithPermissionCheck()
    }

    fun startRun() {
        // Hands the stored sport type to the countdown screen that starts the outdoor session.
        SportsCountdownFragment.startByOutdoorRunning(requireContext(),sportType)
    }

    fun locationPermissionDenied() {
        LogUtil.d("locationPermissionDenied")
    }

    /**
     * Reached when location is denied and no rationale may be shown; it sends the user to this
     * app's settings page to grant it by hand.
     */
    fun onLocationNeverAskAgain() {
        LogUtil.d("onLocationNeverAskAgain")
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.parse("package:" + AppUtils.getAppPackageName())
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Same settings jump for a denied activity recognition request, without the log line.
     */
    fun onLocationNeverAskAgain2() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.parse("package:" + AppUtils.getAppPackageName())
        intent.data = uri
        startActivity(intent)
    }

    override fun refreshData() {
        super.refreshData()
        val value = SportsFragment.getDetailType(sportType)
        val binding=mBinding!!
        // TextUtils.isEmpty is also true for null, so a missing detail value shows as "0.00".
        binding.clView.tvValue.text = if(TextUtils.isEmpty(value)) "0.00" else value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding=mBinding!!
        initCalendar(binding.viewTop, binding.clView.llSportsWeekCalendar)
        // Type 43 gets its own image; 41, 42 and 44 set the map again, and any other type keeps
        // the image set in onCreateView.
        when(sportType){
            41, 42, 44->{
                binding.clView.imgvBg.setImageResource(R.mipmap.img_sport_map)
            }
            43->{
                binding.clView.imgvBg.setImageResource(R.mipmap.img_sport_mountain_climbing)
            }
        }

        val sp = PreferencesHelper.getSharedPreferences(requireContext())
        // "auto" is the fallback when nothing is stored; only "en" and "zh" force a start-button
        // image, and anything else follows the system language.
        val language = sp.getString("SP_LANGUAGE", "auto")
        if ("en" == language) {
            // 英文
            binding.clView.imgGo.setBackgroundResource(R.drawable.bg_sports_icon_start_en)
        } else if ("zh" == language) {
            // 中文
            binding.clView.imgGo.setBackgroundResource(R.drawable.bg_sports_icon_start_nol)
        } else {
            // 跟随系统
            if (Locale.ENGLISH === MultiLanguageUtils.getSystemLanguage()[0]) {
                binding.clView.imgGo.setBackgroundResource(R.drawable.bg_sports_icon_start_en)
            } else {
                binding.clView.imgGo.setBackgroundResource(R.drawable.bg_sports_icon_start_nol)
            }
        }

        binding.clView.tvValue.text = "0.00"
        // The unit label follows the app-wide measure unit chosen through KMUnitConverter.
        binding.clView.tvUnit.text = KMUnitConverter().getConverter(HealthApplication.measureUnit).unit()
        // The stored total for this sport is shown at first; refreshData may later replace it with
        // SportsFragment's detail value.
        binding.clView.tvValue.text = SportDBService.getShowTotalDistance(sportType)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and grant results on to the dispatcher's overload, which maps
        // each code back to its action.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
