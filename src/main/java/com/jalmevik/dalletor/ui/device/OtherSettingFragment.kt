/*
 * A settings screen for a wearable. It loads saved toggles, interval choices and time windows from
 * SPUtils into switches and text views. It then wires each control so that a change is both stored
 * in SPUtils and passed to WearViewModel. Most changes go through setFunction, which rebuilds the
 * whole function bundle from what is on screen plus the stored menstrual settings. Sedentary
 * changes go through setSedentaryRemind instead. Interval fields hold indices into label lists
 * built in initView, so those lists must be filled before any stored index is looked up. Replies
 * arrive in handlerMsg as numeric event codes, which show toasts or overwrite the water-clock
 * views.
 */
package com.jalmevik.dalletor.ui.device

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bluetooth.BleTool
import com.jalmevik.dalletor.databinding.FragmentOtherSettingBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.mvvm.MsgEvent
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.dialog.AskDialog
import com.jalmevik.dalletor.ui.dialog.ChooseDialog
import com.jalmevik.dalletor.ui.dialog.ChooseTimeDialog
import com.jalmevik.dalletor.ui.viewModel.MainDeviceViewModel
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.util.PermissionUtil
import com.jalmevik.dalletor.util.SPUtils
import com.jalmevik.dalletor.util.ToastUtils
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates openQuickReplyWithPermissionCheck and the two-argument
 * onRequestPermissionsResult extension from the SEND_SMS annotations in this class. Those
 * generated calls link the quick-reply switch to openQuickReply and showDeniedForSendSMS.
 */
@RuntimePermissions
class OtherSettingFragment : BaseMvvmFragment<MainDeviceViewModel, FragmentOtherSettingBinding>() {

    /**
     * Each position is the value stored as HEART_RATE_INTERVAL and passed to funSwitch as
     * hrIntervalIndex, so the order of the adds in initView is part of the stored format.
     */
    val heartRateList: MutableList<String> = mutableListOf()
    /**
     * Shared by the sedentary and water intervals. Index i stands for 30 * (i + 1) minutes in
     * setSedentaryRemind and setFunction. For example, index 2 is labelled 1.5 hours and becomes
     * 90.
     */
    val reminderList = mutableListOf<String>()
    /**
     * Used only to turn the stored MENSTRUAL_DAY_INDEX into a day count in setFunction. It holds 2
     * to 7, so index 5 gives 7.
     */
    val menstrualPeriodDaysList = mutableListOf<String>()//经期天数
    /**
     * Turns the stored MENSTRUAL_INTERVAL_INDEX into a day count. It holds 21 to 35, so index 4
     * gives 25.
     */
    val intervalDaysList = mutableListOf<String>()//周期天数
    /**
     * These three indices are loaded from SPUtils in initView and replaced only by the
     * ChooseDialog callbacks.
     */
    var hrIntervalIndex = 0
    var sedentaryReminderNo = 0
    var waterReminderNo = 0
    var calendar: CalendarPopupWindow? = null
    /**
     * Assigned in initView. setFunction and setSedentaryRemind dereference it with !!, so neither
     * may run before initView.
     */
    var mWearViewModel: WearViewModel? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOtherSettingBinding {
        return FragmentOtherSettingBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        // Scoped to this fragment through ViewModelProvider(this), and held separately from the
        // base class's MainDeviceViewModel.
        mWearViewModel = ViewModelProvider(this).get(WearViewModel::class.java)
        mViewBinding.viewTitleBar.tvTopbarTitle.text = getString(R.string.other)
        mViewBinding.viewTitleBar.tvTopbarLeft.setOnClickListener { requireActivity().finish() }
        // Adding labels in this fixed order makes indices 0 to 4 mean 5, 10 and 30 minutes, then 1
        // and 2 hours.
        heartRateList.add(getString(R.string.min_format, "5"))
        heartRateList.add(getString(R.string.min_format, "10"))
        heartRateList.add(getString(R.string.min_format, "30"))
        heartRateList.add(getString(R.string.hour_format, "1"))
        heartRateList.add(getString(R.string.hour_format, "2"))
        reminderList.add(getString(R.string.min_format, "30"))
        reminderList.add(getString(R.string.hour_format, "1"))
        reminderList.add(getString(R.string.hour_format, "1.5"))
        reminderList.add(getString(R.string.hour_format, "2"))
        reminderList.add(getString(R.string.hour_format, "2.5"))
        reminderList.add(getString(R.string.hour_format, "3"))
        reminderList.add(getString(R.string.hour_format, "3.5"))

        // Both ranges include their end values, giving 6 and 15 entries. Stored indices must stay
        // within 0..5 and 0..14.
        for (i in 2..7) {
            menstrualPeriodDaysList.add(i.toString())
        }
        for (i in 21..35) {
            intervalDaysList.add(i.toString())
        }
        // The key strings here must match the ones the listeners below write, character for
        // character, or saved state will not come back.
        val bluetoothDisconnectSwitch: Boolean = SPUtils.getInstance().getBoolean("BLUETOOTH_DISCONNECT_SWITCH", false)
        val heartRateSwitch: Boolean = SPUtils.getInstance().getBoolean("HEART_RATE__SWITCH", false)
        val raiseHandBrightScreen: Boolean = SPUtils.getInstance().getBoolean("RAISE_HAND_BRIGHT_SCREEN", true)
        val sedentaryRemindSwitch: Boolean = SPUtils.getInstance().getBoolean("SEDENTARY_REMIND_SWITCH", false)
        val waterRemindSwitch: Boolean = SPUtils.getInstance().getBoolean("WATER_REMIND_SWITCH", false)
        val avoidInterferenceSwitch: Boolean = SPUtils.getInstance().getBoolean("AVOID_INTERFERENCE_SWITCH", false)
        val timeFormat: Boolean = SPUtils.getInstance().getBoolean("TIME_FORMAT", true)
        val quickReply: Boolean = SPUtils.getInstance().getBoolean("quick_reply", false)
        mViewBinding.ivBluetoothDisconnectSwitch.isChecked = bluetoothDisconnectSwitch
        mViewBinding.ivHeartRateSwitch.isChecked = heartRateSwitch
        mViewBinding.scHandScreenSwitch.isChecked = raiseHandBrightScreen
        mViewBinding.scSedentaryReminderSwitch.isChecked = sedentaryRemindSwitch
        mViewBinding.scWaterClockSwitch.isChecked = waterRemindSwitch
        mViewBinding.scFreeLunchBreak.isChecked = avoidInterferenceSwitch
        mViewBinding.scHourFormat.isChecked = timeFormat
        mViewBinding.scQuickReply.isChecked = quickReply

        // A detail row can be tapped only while its switch is on. The switch listeners repeat
        // these assignments whenever the user toggles.
        mViewBinding.llHeartRateRemindInterval.isEnabled = mViewBinding.ivHeartRateSwitch.isChecked
        mViewBinding.llSedentaryRemindInterval.isEnabled = mViewBinding.scSedentaryReminderSwitch.isChecked
        mViewBinding.llSedentaryStartTime.isEnabled = mViewBinding.scSedentaryReminderSwitch.isChecked
        mViewBinding.llSedentaryEndTime.isEnabled = mViewBinding.scSedentaryReminderSwitch.isChecked
        mViewBinding.llWaterClockRemindInterval.isEnabled = mViewBinding.scWaterClockSwitch.isChecked
        mViewBinding.llWaterClockStartTime.isEnabled = mViewBinding.scWaterClockSwitch.isChecked
        mViewBinding.llWaterClockEndTime.isEnabled = mViewBinding.scWaterClockSwitch.isChecked

        // The stored index goes straight into the list, so it must lie in 0..4. The default 0
        // shows the 5-minute label.
        hrIntervalIndex = SPUtils.getInstance().getInt("HEART_RATE_INTERVAL", 0)
        mViewBinding.tvHeartRateRemindIntervalValue.text = heartRateList[hrIntervalIndex]

        sedentaryReminderNo = SPUtils.getInstance().getInt("SEDENTARY_REMIND_INTERVAL_INDEX", 0)
        // Times are kept as zero-padded HH:mm strings. Every picker and setFunction split the
        // text-view value on ':' and parse both halves, so the text must keep that shape.
        val sedentaryStartTime = SPUtils.getInstance().getString("SEDENTARY_REMIND_START_TIME", "08:00")
        val sedentaryEndTime = SPUtils.getInstance().getString("SEDENTARY_REMIND_END_TIME", "18:00")
        mViewBinding.tvSedentaryRemindIntervalValue.text = reminderList[sedentaryReminderNo]
        mViewBinding.tvSedentaryReminderStartTimeValue.text = sedentaryStartTime
        mViewBinding.tvSedentaryReminderEndTimeValue.text = sedentaryEndTime

        waterReminderNo = SPUtils.getInstance().getInt("WATER_REMIND_INTERVAL_INDEX", 0)
        val waterStartTime = SPUtils.getInstance().getString("WATER_REMIND_START_TIME", "08:00")
        val waterEndTime = SPUtils.getInstance().getString("WATER_REMIND_END_TIME", "18:00")
        mViewBinding.tvWaterClockRemindIntervalValue.text = reminderList[waterReminderNo]
        mViewBinding.tvWaterClockStartTimeValue.text = waterStartTime
        mViewBinding.tvWaterClockEndTimeValue.text = waterEndTime
        // A click listener runs after the switch has toggled, so isChecked is already the new
        // value. This switch is only stored, not sent through WearViewModel.
        mViewBinding.ivBluetoothDisconnectSwitch.setOnClickListener {
            SPUtils.getInstance().put(
                "BLUETOOTH_DISCONNECT_SWITCH",
                mViewBinding.ivBluetoothDisconnectSwitch.isChecked
            )
        }
        // setFunction reads the switch directly, so the new state goes out before it is stored.
        mViewBinding.ivHeartRateSwitch.setOnClickListener {
            mViewBinding.llHeartRateRemindInterval.isEnabled = mViewBinding.ivHeartRateSwitch.isChecked
            setFunction()
            SPUtils.getInstance().put("HEART_RATE__SWITCH", mViewBinding.ivHeartRateSwitch.isChecked)
        }
        // This is registered after the initial isChecked assignment, so loading saved state does
        // not fire it. After that it fires on every change, including ones made in code.
        mViewBinding.scHourFormat.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.getInstance().put("TIME_FORMAT", isChecked)
            requireContext().sendBroadcast(Intent("com.jalmevik.dalletor.sync.lang.and.time.format"))
        }
        mViewBinding.llHeartRateRemindInterval.setOnClickListener { showHeartRateIntervalDialog() }
        mViewBinding.scHandScreenSwitch.setOnClickListener {
            setFunction()
            SPUtils.getInstance().put("RAISE_HAND_BRIGHT_SCREEN", mViewBinding.scHandScreenSwitch.isChecked)
        }
        mViewBinding.scFreeLunchBreak.setOnClickListener {
            setFunction()
            SPUtils.getInstance().put("AVOID_INTERFERENCE_SWITCH", mViewBinding.scFreeLunchBreak.isChecked)
        }
        // Sedentary settings bypass setFunction. setSedentaryRemind sends only the interval
        // minutes and this switch state.
        mViewBinding.scSedentaryReminderSwitch.setOnClickListener {
            val isChecked: Boolean = mViewBinding.scSedentaryReminderSwitch.isChecked
            mViewBinding.apply {
                llSedentaryRemindInterval.isEnabled = isChecked
                llSedentaryStartTime.isEnabled = isChecked
                llSedentaryEndTime.isEnabled = isChecked
            }
            SPUtils.getInstance().put("SEDENTARY_REMIND_SWITCH", isChecked)
            setSedentaryRemind()
        }
        mViewBinding.llSedentaryRemindInterval.setOnClickListener { sedentaryIntervalDialog() }
        // The starting value comes from the text view, not SPUtils. The callback pads each part to
        // two digits, so 7 and 5 become "07:05". It then opens the interval chooser, and
        // confirming that chooser is what calls setSedentaryRemind.
        mViewBinding.llSedentaryStartTime.setOnClickListener {
            val time: String = mViewBinding.tvSedentaryReminderStartTimeValue.text.toString()
            val hour = time.split(":").toTypedArray()[0].toInt()
            val minutes = time.split(":").toTypedArray()[1].toInt()
            ChooseTimeDialog(hour, minutes, R.string.start_time) { startHour: Int, startMinutes: Int ->
                val newStartTime = (if (startHour < 10) "0$startHour" else "$startHour") + ":" +
                    (if (startMinutes < 10) "0$startMinutes" else "$startMinutes")
                mViewBinding.tvSedentaryReminderStartTimeValue.text = newStartTime
                sedentaryIntervalDialog()
                SPUtils.getInstance().put("SEDENTARY_REMIND_START_TIME", newStartTime)
            }.show(childFragmentManager, "ChooseTimeDialog")
        }
        // Same flow as the start time, with no extra arguments passed to ChooseTimeDialog.
        mViewBinding.llSedentaryEndTime.setOnClickListener {
            val time: String = mViewBinding.tvSedentaryReminderEndTimeValue.text.toString()
            val hour = time.split(":").toTypedArray()[0].toInt()
            val minutes = time.split(":").toTypedArray()[1].toInt()
            ChooseTimeDialog(hour, minutes, R.string.end_time
            ) { endHour: Int, endMinutes: Int ->
                val newEndTime = (if (endHour < 10) "0$endHour" else "$endHour") + ":" +
                    (if (endMinutes < 10) "0$endMinutes" else "$endMinutes")
                mViewBinding.tvSedentaryReminderEndTimeValue.text = newEndTime
                sedentaryIntervalDialog()
                SPUtils.getInstance().put("SEDENTARY_REMIND_END_TIME", newEndTime)
            }.show(childFragmentManager, "ChooseTimeDialog")
        }
        mViewBinding.scWaterClockSwitch.setOnClickListener {
            mViewBinding.apply {
                llWaterClockRemindInterval.isEnabled = scWaterClockSwitch.isChecked
                llWaterClockStartTime.isEnabled = scWaterClockSwitch.isChecked
                llWaterClockEndTime.isEnabled = scWaterClockSwitch.isChecked
            }
            setFunction()
            SPUtils.getInstance().put("WATER_REMIND_SWITCH", mViewBinding.scWaterClockSwitch.isChecked)
        }
        mViewBinding.llWaterClockRemindInterval.setOnClickListener { waterIntervalDialog() }
        // Besides the current value, the start picker receives 8:00 and the current end time. The
        // end picker below receives the current start time and 23:59 in the same positions, tying
        // the two water-clock times together.
        mViewBinding.llWaterClockStartTime.setOnClickListener {
            val time: String = mViewBinding.tvWaterClockStartTimeValue.text.toString()
            val hour = time.split(":").toTypedArray()[0].toInt()
            val minutes = time.split(":").toTypedArray()[1].toInt()
            val endTime: String = mViewBinding.tvWaterClockEndTimeValue.text.toString()
            val endHour = endTime.split(":").toTypedArray()[0].toInt()
            val endMinutes = endTime.split(":").toTypedArray()[1].toInt()
            ChooseTimeDialog(
                hour, minutes
                , 8, 0, endHour, endMinutes, R.string.start_time
            ) { startHour: Int, startMinutes: Int ->
                val newStartTime = (if (startHour < 10) "0$startHour" else "$startHour") + ":" +
                    (if (startMinutes < 10) "0$startMinutes" else "$startMinutes")
                mViewBinding.tvWaterClockStartTimeValue.text = newStartTime
                // setFunction reads the water times from the text views, so the text must be
                // updated on the line before this call.
                setFunction()
                SPUtils.getInstance().put("WATER_REMIND_START_TIME", newStartTime)
            }.show(childFragmentManager, "ChooseTimeDialog")
        }
        mViewBinding.llWaterClockEndTime.setOnClickListener {
            val time: String = mViewBinding.tvWaterClockEndTimeValue.text.toString()
            val hour = time.split(":").toTypedArray()[0].toInt()
            val minutes = time.split(":").toTypedArray()[1].toInt()
            val alarmTime: String = mViewBinding.tvWaterClockStartTimeValue.text.toString()
            val alarmHour = alarmTime.split(":").toTypedArray()[0].toInt()
            val alarmMinutes = alarmTime.split(":").toTypedArray()[1].toInt()
            ChooseTimeDialog(hour, minutes,
                alarmHour, alarmMinutes,
                23, 59, R.string.end_time
            ) { endHour: Int, endMinutes: Int ->
                val newEndTime = (if (endHour < 10) "0$endHour" else "$endHour") + ":" +
                    (if (endMinutes < 10) "0$endMinutes" else "$endMinutes")
                mViewBinding.tvWaterClockEndTimeValue.text = newEndTime
                setFunction()
                SPUtils.getInstance().put("WATER_REMIND_END_TIME", newEndTime)
            }.show(childFragmentManager, "ChooseTimeDialog")
        }
        // Confirming calls BleTool.reset. Success or failure is reported later through handlerMsg
        // event 3.
        mViewBinding.llFactoryReset.setOnClickListener {
            val dialog = AskDialog(requireContext(), resources.getString(R.string.confirm_device_reset))
            dialog.setLeftButtonText(resources.getString(R.string.cancel))
            dialog.setRightButtonText(resources.getString(R.string.confirm))
            dialog.setOnConfirmClickListener {
                BleTool.reset()
                dialog.dismiss()
            }
            dialog.show()
        }
        // With SEND_SMS already granted, true is stored at once. Otherwise a permission request
        // starts; on denial, showDeniedForSendSMS unchecks the switch, which fires this listener
        // again with false and stores false.
        mViewBinding.scQuickReply.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (PermissionUtil.isHasPermission(requireContext(), Manifest.permission.SEND_SMS)) {
                    SPUtils.getInstance().put("quick_reply", true)
                } else {
                    openQuickReplyWithPermissionCheck()
                }
            } else {
                SPUtils.getInstance().put("quick_reply", false)
            }
        }
    }

    /**
     * Called by the generated permission code once SEND_SMS is granted. Until then the switch
     * shows checked but nothing is stored.
     */
    @NeedsPermission(Manifest.permission.SEND_SMS)
    fun openQuickReply() {
        SPUtils.getInstance().put("quick_reply", true)
    }

    /**
     * Passes the grant results to the generated extension so the request started for quick reply
     * reaches openQuickReply or showDeniedForSendSMS.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Unchecking here re-enters the quick-reply listener with isChecked false, which writes false
     * to SPUtils.
     */
    @OnPermissionDenied(Manifest.permission.SEND_SMS)
    fun showDeniedForSendSMS() {
        mViewBinding.scQuickReply.isChecked = false
    }


    /**
     * Maps the sedentary index to minutes using the same table as setFunction: 0 gives 30 and 6
     * gives 210. Any other index gives 0. The result is sent together with the switch state.
     */
    private fun setSedentaryRemind() {
        var sedentaryTime = 0
        sedentaryTime = when (sedentaryReminderNo) {
            0 -> 30
            1 -> 60
            2 -> 90
            3 -> 120
            4 -> 150
            5 -> 180
            6 -> 210
            else -> 0
        }
        mWearViewModel!!.setSedentaryRemind(
            sedentaryTime,
            mViewBinding.scSedentaryReminderSwitch.isChecked
        )
    }

    /**
     * Sends every function setting at once, even when only one changed. The raise, heart-rate,
     * water and lunch-break flags come from the switches; the water times come from the text
     * views; the menstrual data comes from SPUtils.
     */
    private fun setFunction() {
        var drinkWaterInterval = 0
        drinkWaterInterval = when (waterReminderNo) {
            0 -> 30
            1 -> 60
            2 -> 90
            3 -> 120
            4 -> 150
            5 -> 180
            6 -> 210
            else -> 0
        }
        val startTime: String = mViewBinding.tvWaterClockStartTimeValue.text.toString()
        val endTime: String = mViewBinding.tvWaterClockEndTimeValue.text.toString()
        // Each HH:mm string is split twice to get the hour and the minute, for example "18:00"
        // gives 18 and 0.
        val dwStartHour = startTime.split(":").toTypedArray()[0].toInt()
        val dwStartMinutes = startTime.split(":").toTypedArray()[1].toInt()
        val dwEndHour = endTime.split(":").toTypedArray()[0].toInt()
        val dwEndMinutes = endTime.split(":").toTypedArray()[1].toInt()
        // The date is expected as year-month-day joined by '-'. When it is empty, year, month and
        // day all stay 0.
        val date: String = SPUtils.getInstance().getString("MENSTRUAL_DATE", "")
        val isOpen: Boolean = SPUtils.getInstance().getBoolean("IS_OPEN_MENSTRUAL_REMINDER", false)
        // With nothing stored, indices 5 and 4 give 7 period days and a 25-day cycle.
        val menstrualDaysIndex: Int = SPUtils.getInstance().getInt("MENSTRUAL_DAY_INDEX", 5)
        val periodDaysIndex: Int = SPUtils.getInstance().getInt("MENSTRUAL_INTERVAL_INDEX", 4)
        val menstrualDays = menstrualPeriodDaysList[menstrualDaysIndex].toInt()
        val periodDays = intervalDaysList[periodDaysIndex].toInt()
        var year = 0
        var month = 0
        var day = 0
        if (date.isNotEmpty()) {
            year = date.split("-").toTypedArray()[0].toInt()
            month = date.split("-").toTypedArray()[1].toInt()
            day = date.split("-").toTypedArray()[2].toInt()
        }
        mWearViewModel!!.funSwitch(
            mViewBinding.scHandScreenSwitch.isChecked,
            mViewBinding.ivHeartRateSwitch.isChecked,
            hrIntervalIndex,
            mViewBinding.scWaterClockSwitch.isChecked,
            drinkWaterInterval,
            dwStartHour,
            dwStartMinutes,
            dwEndHour,
            dwEndMinutes,
            mViewBinding.scFreeLunchBreak.isChecked,
            isOpen,
            menstrualDays,
            periodDays,
            year,
            month,
            day
        )
    }

    /**
     * The callback sets hrIntervalIndex before setFunction, because setFunction sends that field
     * rather than the dialog's argument.
     */
    private fun showHeartRateIntervalDialog() {
        val chooseDialog =
            ChooseDialog(hrIntervalIndex, getString(R.string.interval), heartRateList) { newIndex: Int ->
                hrIntervalIndex = newIndex
                mViewBinding.tvHeartRateRemindIntervalValue.text = heartRateList[newIndex]
                setFunction()
                SPUtils.getInstance().put("HEART_RATE_INTERVAL", newIndex)
            }
        chooseDialog.show(childFragmentManager, chooseDialog.javaClass.canonicalName)
    }

    /**
     * Also opened after either sedentary time is picked. The index is updated before
     * setSedentaryRemind, which reads the field.
     */
    private fun sedentaryIntervalDialog() {
        val chooseDialog =
            ChooseDialog(sedentaryReminderNo, getString(R.string.remind_interval), reminderList)
            { newIndex: Int ->
                sedentaryReminderNo = newIndex
                mViewBinding.tvSedentaryRemindIntervalValue.text =
                    reminderList[newIndex]
                setSedentaryRemind()
                SPUtils.getInstance().put("SEDENTARY_REMIND_INTERVAL_INDEX", newIndex)
            }
        chooseDialog.show(childFragmentManager, chooseDialog.javaClass.canonicalName)
    }

    /**
     * waterReminderNo must change before setFunction, which turns it into minutes.
     */
    private fun waterIntervalDialog() {
        val chooseDialog = ChooseDialog(waterReminderNo, getString(R.string.remind_interval), reminderList)
        { newIndex: Int ->
            waterReminderNo = newIndex
            mViewBinding.tvWaterClockRemindIntervalValue.text = reminderList[newIndex]
            setFunction()
            SPUtils.getInstance().put("WATER_REMIND_INTERVAL_INDEX", newIndex)
        }
        chooseDialog.show(childFragmentManager, chooseDialog.javaClass.canonicalName)
    }

    /**
     * Event 3 reports the reset result and event 4 reports a setting result; in both, a resultCode
     * of 1 means success. Event 5 carries device status. Each value is turned to text and parsed
     * as an Int, apart from the water strings.
     */
    override fun handlerMsg(msgEvent: MsgEvent) {
        super.handlerMsg(msgEvent)
        val event: Int = msgEvent.event
        if (event == 3) {
            if (msgEvent["resultCode"].toString().toInt() == 1) {
                ToastUtils.show(R.string.reset_complete)
            } else {
                ToastUtils.show(R.string.reset_fail)
            }
        } else if (msgEvent.event == 4) {
            val result = msgEvent["resultCode"].toString().toInt()
            if (result != 1) {
                ToastUtils.show(R.string.setting_fail)
            }
        } else if (msgEvent.event == 5) {
            val musicFlag = msgEvent["musicFlag"].toString().toInt()
            val waterFlag = msgEvent["waterFlag"].toString().toInt()
            val waterInterval: String = msgEvent["waterInterval"].toString()
            val waterBeginTime: String = msgEvent["waterBeginTime"].toString()
            val waterEndTime: String = msgEvent["waterEndTime"].toString()
            // These assignments do not fire the click listeners, so nothing is stored or sent
            // back. The interval text is shown as received, and waterReminderNo is left unchanged.
            mViewBinding.ivMusicControlSwitch.isChecked = musicFlag == 1
            mViewBinding.scWaterClockSwitch.isChecked = waterFlag == 1
            mViewBinding.tvWaterClockRemindIntervalValue.text = waterInterval
            mViewBinding.tvWaterClockStartTimeValue.text = waterBeginTime
            mViewBinding.tvWaterClockEndTimeValue.text = waterEndTime
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_other_setting
    }

    override fun initDataObserver() {

    }

}
