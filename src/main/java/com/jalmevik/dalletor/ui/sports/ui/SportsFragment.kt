package com.jalmevik.dalletor.ui.sports.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.dbservice.SportDBService
import com.jalmevik.dalletor.databinding.FragmentSportsBinding
import com.jalmevik.dalletor.tool.unit.KMUnitConverter
import com.jalmevik.dalletor.ui.ContentActivity
import com.jalmevik.dalletor.ui.base.BaseFragment
import com.jalmevik.dalletor.ui.dialog.AskDialog
import com.jalmevik.dalletor.ui.dialog.SportTargetPickerDialog
import com.jalmevik.dalletor.ui.sports.model.SportsModel
import com.jalmevik.dalletor.ui.sports.ui.set.SportPermissionFragment
import com.jalmevik.dalletor.util.FormatUtil
import com.jalmevik.dalletor.util.SPUtils
import permissions.dispatcher.PermissionRequest

/**
 * The sports tab: outdoor and indoor sports in two rows of tabs, the chosen sport's page (its total, this
 * week's sport days and its start), the last record (tap: the records), the sound prompts switch, the
 * chosen sport's target and the background-protection settings. GO starts the chosen sport once location
 * and activity recognition are granted.
 */
class SportsFragment : BaseFragment() {
    private var _binding: FragmentSportsBinding? = null
    private val binding get() = _binding!!
    private var sportType = SportsModel.OUTDOOR[1]
    private var page: HomeSportBaseFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSportsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(R.string.sports_tab_title)
        binding.tvCumulativeData.setText(R.string.sports_last_record)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.sports_outdoor))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.sports_indoor))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showCategory(if (tab.position == 0) SportsModel.OUTDOOR else SportsModel.INDOOR)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.tabLayoutSport.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showSport(tab.tag as Int)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        showCategory(SportsModel.OUTDOOR)
        val toRecords = View.OnClickListener {
            startActivity(Intent(requireContext(), SportsRecordActivity::class.java).putExtra("model", sportType))
        }
        binding.tvLastRecordValue.setOnClickListener(toRecords)
        binding.layoutHeader.setOnClickListener(toRecords)
        binding.ivGo.setOnClickListener { agreePermissionWithPermissionCheck() }
        binding.ivSportSound.setOnClickListener {
            val on = !SPUtils.getInstance().getBoolean(SOUND_FLAGS, true)
            SPUtils.getInstance().put(SOUND_FLAGS, on)
            refreshSound()
        }
        binding.ivSportTarget.setOnClickListener {
            val target = SportDBService.getByTypeSportTarget(sportType)
            val value = when (target.useTargetType) {
                SportTargetType.DISTANCE -> target.distanceTarget
                SportTargetType.STEP -> target.stepsTarget
                SportTargetType.CALORIE -> target.calorieTarget
                else -> 0
            }
            SportTargetPickerDialog(getString(R.string.sports_target), value, sportType, target.useTargetType)
                .show(childFragmentManager, "sport_target")
        }
        binding.imgbSportConfig.setOnClickListener {
            ContentActivity.startContentActivity(requireContext(), SportPermissionFragment::class.java.canonicalName)
        }
        refreshSound()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Fills the sport row with the category's sports; the first is chosen. */
    private fun showCategory(types: IntArray) {
        binding.tabLayoutSport.removeAllTabs()
        types.forEach { binding.tabLayoutSport.addTab(binding.tabLayoutSport.newTab().setText(sportName(it)).setTag(it)) }
    }

    private fun showSport(type: Int) {
        sportType = type
    }

    /** Reads the totals and sport days again, then shows them and the last record. */
    private fun refresh() {
        val summary = SportDBService.getSummary()
        details = summary.details.associate { it.model to it.summary }
        calendarDates = ArrayList(summary.dates)
        if (page?.view != null) page?.refreshData()
        val last = SportDBService.getLastSportRecord()
        if (last.id.isEmpty()) {
            binding.tvDate.text = ""
            binding.tvTotal.text = "--"
            binding.tvTotalUnit.text = ""
            binding.tvLastRecordValue.setText(R.string.no_data)
            return
        }
        binding.tvDate.text = last.beginTime
        binding.tvLastRecordValue.text = sportName(last.type)
        if (SportsModel.isOutDoorSport(last.type)) {
            binding.tvTotal.text = FormatUtil.doubleKeepTwoDecimal(last.distance)
            binding.tvTotalUnit.text = KMUnitConverter(requireContext()).getConverter(HealthApplication.measureUnit).unit()
        } else {
            binding.tvTotal.text = FormatUtil.doubleKeepTwoDecimal(last.calorie)
            binding.tvTotalUnit.setText(R.string.kcal)
        }
    }

    private fun refreshSound() {
        val on = SPUtils.getInstance().getBoolean(SOUND_FLAGS, true)
        binding.ivSportSound.setImageResource(if (on) R.mipmap.ic_sport_sound else R.mipmap.ic_sport_not_sound)
    }

    private fun sportName(type: Int): String = getString(SportsModel.nameRes(type))

    /** Location and activity recognition granted: the chosen sport starts, as its page's start does. */
    fun agreePermission() {
        page?.view?.findViewById<View>(R.id.img_go)?.performClick()
    }

    /** Asked again after a denial: says why first, then asks or gives up as the user says. */
    fun showPermissionAlter(request: PermissionRequest) {
        val dialog = AskDialog(requireContext(), getString(R.string.get_location_tips_message)) { _, agreed ->
            if (agreed) request.proceed() else request.cancel()
        }.setTitle(getString(R.string.get_location_tips_title))
            .setPositiveButton(getString(R.string.agree))
            .setNegativeButton(getString(R.string.refuse))
        dialog.setMessageGravity(Gravity.LEFT)
        dialog.show()
    }

    fun permissionDenied() {
        ToastUtils.showShort(R.string.sports_permission_denied)
    }

    /** The system no longer asks: the app's settings page lets the user grant them. */
    fun onLocationNeverAskAgain() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + requireContext().packageName)))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {
        private const val SOUND_FLAGS = "SPORT_SOUND_FLAGS"

        /** Each sport model's shown total (calorie or distance), as the tab last read them. */
        private var details: Map<Int, String> = emptyMap()

        /** The days ("yyyy-MM-dd") that have a sport, as the tab last read them. */
        var calendarDates: ArrayList<String> = ArrayList()
            @JvmName("calendarDatesList") get
            private set

        @JvmStatic
        fun getCalendarDates(): List<String> = calendarDates

        @JvmStatic
        fun getDetailType(type: Int): String = details[type] ?: ""
    }
}
