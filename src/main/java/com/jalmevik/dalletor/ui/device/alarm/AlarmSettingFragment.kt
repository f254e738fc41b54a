/*
 * Edits one AlarmBean in place: onViewCreated decodes it from the arguments and fills the two
 * wheels, the name and the repeat text. chooseRepeat and editName change that same object from
 * their dialogs at once, while the wheels are read back only in save. Nothing reaches the watch
 * until save hands the alarm to updateAlarm, or the delete button hands it to deleteAlarm, both on
 * this fragment's own AlarmViewModel. The screen closes after a save the watch accepted; a failed
 * save leaves it open with a toast.
 */
package com.jalmevik.dalletor.ui.device.alarm

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.contrarywind.adapter.WheelAdapter
import com.google.gson.Gson
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.FragmentAlarmSettingBinding
import com.jalmevik.dalletor.databinding.FragmentEditAlarmNameBinding
import com.jalmevik.dalletor.databinding.ItemAlarmRepeatDayBinding
import com.jalmevik.dalletor.ui.base.BaseFragment
import com.jalmevik.dalletor.ui.device.file.Util
import com.jalmevik.dalletor.util.ToastUtils
import com.jieli.jl_rcsp.model.device.AlarmBean

/**
 * Sets one alarm: its time on two wheels, its repeat days (the days to tick) and its name (the name
 * editor), each opened from its row in a dialog; saving sends it to the watch, and an alarm being
 * edited (key_edit_flag) can be deleted. The alarm comes as JSON under "alarm", as AlarmListFragment
 * hands it on.
 */
class AlarmSettingFragment : BaseFragment() {

    private lateinit var binding: FragmentAlarmSettingBinding
    /**
     * Scoped to this fragment by ViewModelProvider(this); used here only to send updateAlarm and
     * deleteAlarm.
     */
    private lateinit var viewModel: AlarmViewModel
    /**
     * The one alarm every control edits: repeat days and name change it as soon as they are
     * picked, hour and minute only in save.
     */
    private lateinit var alarm: AlarmBean

    /**
     * Wheel items run from 0 to count-1 with two digits, so an item's index is its number: item 7
     * reads "07", and indexOf("07") gives 7 back; text that is not a number gives -1.
     */
    private class NumberAdapter(val count: Int) : WheelAdapter<String> {
        override fun getItemsCount() = count
        override fun getItem(index: Int) = "%02d".format(index)
        override fun indexOf(o: String) = o.toIntOrNull() ?: -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAlarmSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(AlarmViewModel::class.java)
        alarm = Gson().fromJson(requireArguments().getString("alarm"), AlarmBean::class.java)
        val edit = requireArguments().getBoolean("key_edit_flag")

        binding.viewTopbar.tvTopbarTitle.setText(R.string.alarm)
        binding.viewTopbar.tvTopbarLeft.setOnClickListener { requireActivity().finish() }
        binding.viewTopbar.tvTopbarRight.visibility = View.VISIBLE
        binding.viewTopbar.tvTopbarRight.setText(R.string.alarm_save)
        binding.viewTopbar.tvTopbarRight.setOnClickListener { save() }

        binding.hour.adapter = NumberAdapter(24)
        // Works as a plain value because item i of NumberAdapter shows i: hour 7 selects "07".
        binding.hour.currentItem = alarm.hour
        binding.min.adapter = NumberAdapter(60)
        binding.min.currentItem = alarm.min
        binding.tvEditAlarmName.text = alarm.name
        binding.tvRepeat.text = Util.getRepeatDescModify(requireContext(), alarm)
        binding.tvRepeat.setOnClickListener { chooseRepeat() }
        binding.tvEditAlarmName.setOnClickListener { editName() }

        // The delete button shows only when key_edit_flag was passed true; a missing flag reads as
        // false.
        binding.btnDelAlarm.visibility = if (edit) View.VISIBLE else View.GONE
        binding.btnDelAlarm.setOnClickListener {
            // The screen closes right after the request is sent, without waiting for the watch's
            // answer; a failure is only logged by the view model.
            viewModel.deleteAlarm(alarm)
            requireActivity().finish()
        }
    }

    private fun save() {
        // The wheels are read only here, so turning them without saving changes nothing; setHour
        // returns the bean, which lets setMin chain.
        alarm.setHour(binding.hour.currentItem).setMin(binding.min.currentItem)
        // Both ok false and a failed request keep the screen open and show the toast.
        viewModel.updateAlarm(alarm) { ok ->
            if (ok) requireActivity().finish() else ToastUtils.show(R.string.save_alarm_failed)
        }
    }

    /** A row a day, Monday first, ticked when the alarm rings that day (bit 0 Monday … bit 6 Sunday). */
    private fun chooseRepeat() {
        // The rows are built anew each time the dialog opens, from the current repeatMode.
        val days = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        resources.getStringArray(R.array.alarm_week_days).forEachIndexed { day, name ->
            val row = ItemAlarmRepeatDayBinding.inflate(layoutInflater, days, true)
            row.tvTitle.text = name
            // Example: repeatMode 5 (bits 0 and 2) shows the tick for days 0 and 2 and hides it
            // for day 1.
            val tick = { row.ivChoose.visibility = if (alarm.repeatMode.toInt() and (1 shl day) != 0) View.VISIBLE else View.INVISIBLE }
            tick()
            row.clAlarmDayChoose.setOnClickListener {
                // xor flips only this day's bit: 5 with day 1 tapped gives 7, and tapped again
                // gives 5; seven bits fit in the byte.
                alarm.setRepeatMode((alarm.repeatMode.toInt() xor (1 shl day)).toByte())
                tick()
                binding.tvRepeat.text = Util.getRepeatDescModify(requireContext(), alarm)
            }
        }
        // The confirm button only closes the dialog; each tap has already changed the alarm, and
        // there is no cancel to undo it.
        AlertDialog.Builder(requireContext()).setTitle(R.string.alarm_repeat).setView(days)
            .setPositiveButton(R.string.util_confirm, null).show()
    }

    private fun editName() {
        val edit = FragmentEditAlarmNameBinding.inflate(layoutInflater)
        edit.tietAlarmName.setText(alarm.name)
        val dialog = AlertDialog.Builder(requireContext()).setView(edit.root).show()
        edit.layoutTopbar.tvTopbarTitle.setText(R.string.alarm_name)
        // Closing from the left keeps the old name.
        edit.layoutTopbar.tvTopbarLeft.setOnClickListener { dialog.dismiss() }
        edit.layoutTopbar.tvTopbarRight.visibility = View.VISIBLE
        edit.layoutTopbar.tvTopbarRight.setText(R.string.alarm_save)
        edit.layoutTopbar.tvTopbarRight.setOnClickListener {
            // The name is trimmed before it is kept, so an entry of only spaces becomes an empty
            // name.
            alarm.setName(edit.tietAlarmName.text.toString().trim())
            binding.tvEditAlarmName.text = alarm.name
            dialog.dismiss()
        }
    }
}
