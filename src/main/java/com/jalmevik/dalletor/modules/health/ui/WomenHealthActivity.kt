/*
 * Edits the women's-health settings that MenstrualCycle reads. initView loads the saved values
 * into three fields. The switch, date picker and number dialogs change only those fields and what
 * is shown. Nothing is stored until Confirm. save then writes all four keys as MenstrualCycle
 * expects them. The two numbers are stored as offsets into DURATIONS and INTERVALS. save then
 * reads the settings back through MenstrualCycle.load and shows today's kind of day, so the tip
 * reflects what was actually stored.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityWomenHealthSettingBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.SimpleViewModel
import com.jalmevik.dalletor.util.SPUtils
import java.util.Calendar
import java.util.Date

/**
 * Women's health, opened from the health tab's card, on its settings layout: on/off, the day the
 * last period began, how long a period lasts and the days from one to the next. Confirm keeps
 * them (MenstrualCycle) and tells what kind of day today is.
 */
class WomenHealthActivity : BaseMvvmActivity<SimpleViewModel, ActivityWomenHealthSettingBinding>() {
    /**
     * 0 means no day chosen yet. Otherwise it holds the epoch millis of the chosen day as parsed
     * from "yyyy-MM-dd".
     */
    private var lastPeriod = 0L
    /**
     * These defaults are overwritten in initView by the stored settings.
     */
    private var duration = MenstrualCycle.DEFAULT_DURATION
    private var interval = MenstrualCycle.DEFAULT_INTERVAL

    override fun getViewBinding() = ActivityWomenHealthSettingBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId(): Int = R.layout.activity_women_health_setting

    override fun initDataObserver() {}

    override fun initView() {
        super.initView()
        val sp = SPUtils.getInstance()
        // An empty saved date maps to 0, which show renders as "--".
        lastPeriod = sp.getString(MenstrualCycle.KEY_LAST).let { if (it.isEmpty()) 0L else DateUtil.parse(it, "yyyy-MM-dd").time }
        // duration() adds the stored offset to DURATIONS.first, so a stored 5 gives 7 days.
        duration = MenstrualCycle.duration()
        interval = MenstrualCycle.interval()
        with(mViewBinding) {
            layoutTopbar.tvTitle.text = getString(R.string.women_health)
            layoutTopbar.tvTitle.setOnClickListener { finish() }
            tvLast.setText(R.string.last_menstrual_period)
            tvDaysTitle.setText(R.string.period_duration)
            tvIntervalDaysTitle.setText(R.string.interval_days)
            scPeriod.isChecked = sp.getBoolean(MenstrualCycle.KEY_ON, false)
            // Toggling only shows or hides the parameters; the on/off state is stored by save.
            scPeriod.setOnCheckedChangeListener { _, on -> llParameter.visibility = if (on) View.VISIBLE else View.GONE }
            llParameter.visibility = if (scPeriod.isChecked) View.VISIBLE else View.GONE
            llLastMenstrualPeriod.setOnClickListener { chooseDate() }
            tvMenstrualPeriodDateRight.setOnClickListener { chooseDate() }
            llPeriodDuration.setOnClickListener { chooseNumber(MenstrualCycle.DURATIONS, duration) { duration = it } }
            tvPeriodDuration.setOnClickListener { chooseNumber(MenstrualCycle.DURATIONS, duration) { duration = it } }
            llIntervalDays.setOnClickListener { chooseNumber(MenstrualCycle.INTERVALS, interval) { interval = it } }
            tvIntervalDaysRight.setOnClickListener { chooseNumber(MenstrualCycle.INTERVALS, interval) { interval = it } }
            btnConfirm.setOnClickListener { save() }
        }
        show()
    }

    private fun show() {
        mViewBinding.tvMenstrualPeriodDateRight.text = if (lastPeriod == 0L) "--" else DateUtil.formatDate(Date(lastPeriod))
        mViewBinding.tvPeriodDuration.text = getString(R.string.days_format, duration)
        mViewBinding.tvIntervalDaysRight.text = getString(R.string.days_format, interval)
    }

    private fun chooseDate() {
        // The picker opens on the chosen day, or on today when none is chosen.
        val c = Calendar.getInstance().apply { if (lastPeriod != 0L) timeInMillis = lastPeriod }
        DatePickerDialog(this, { _, y, m, d ->
            lastPeriod = DateUtil.parse("%d-%02d-%02d".format(y, m + 1, d), "yyyy-MM-dd").time
            show()
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).apply {
            // Future days cannot be picked, so a saved day never comes after today.
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    private fun chooseNumber(range: IntRange, current: Int, set: (Int) -> Unit) {
        val items = range.map { getString(R.string.days_format, it) }.toTypedArray()
        // indexOf gives the checked row, or -1 (nothing checked) if current is outside the range.
        // A tapped row maps back as first + which, so row 4 of INTERVALS gives 25.
        AlertDialog.Builder(this).setSingleChoiceItems(items, range.indexOf(current)) { dialog, which ->
            set(range.first + which)
            show()
            dialog.dismiss()
        }.show()
    }

    private fun save() {
        val on = mViewBinding.scPeriod.isChecked
        // Turning the feature on without a day only shows the tip; nothing is stored and no result
        // is set.
        if (on && lastPeriod == 0L) {
            mViewBinding.tvPeriodDayTip.setText(R.string.choose_last_menstrual_period)
            return
        }
        SPUtils.getInstance().put(MenstrualCycle.KEY_ON, on)
        // An empty date makes MenstrualCycle.load return null, just as the off state does.
        SPUtils.getInstance().put(MenstrualCycle.KEY_LAST, if (lastPeriod == 0L) "" else DateUtil.formatDate(Date(lastPeriod)))
        // Offsets are stored, not day counts: 7 days is stored as 5, because DURATIONS starts at
        // 2.
        SPUtils.getInstance().put(MenstrualCycle.KEY_DURATION, duration - MenstrualCycle.DURATIONS.first)
        SPUtils.getInstance().put(MenstrualCycle.KEY_INTERVAL, interval - MenstrualCycle.INTERVALS.first)
        // This is null when the feature is off, and the else branch below then clears the tip.
        val type = MenstrualCycle.load()?.typeOf(Date())
        mViewBinding.tvPeriodDayTip.text = when (type) {
            PeriodType.TYPE_MENSTRUAL_PERIOD -> getString(R.string.menstrual_period)
            PeriodType.TYPE_FORECAST_MENSTRUAL_PERIOD -> getString(R.string.forecast_menstrual_period)
            PeriodType.TYPE_OVULATORY_PERIOD -> getString(R.string.ovulation)
            PeriodType.TYPE_SAFE_PERIOD -> getString(R.string.safe_period)
            else -> ""
        }
        // Only reached after the settings are stored.
        setResult(RESULT_OK)
    }
}
