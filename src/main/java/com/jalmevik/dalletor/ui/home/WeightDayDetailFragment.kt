/*
 * Shows one day's weight, BMI and change from the previous day, along with the weight target, for
 * a date the user picks from a calendar popup. On start it asks WeightInfoViewModel for the list
 * of calendar dates and selects the last one. It then requests that day's details, and LiveData
 * observers fill the header and tab views. selectedDate is the shared state: the popup,
 * showSelectDate and getDetail all read or write it. Target edits go through ChooseFloatDialog to
 * setWeightTarget, and a successful save triggers a new detail request.
 */
package com.jalmevik.dalletor.ui.home

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.github.mikephil.charting.data.Entry
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.OnCalendarListener
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.databinding.FragmentWeightDayDetailBinding
import com.jalmevik.dalletor.layer.InfoContent
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.tool.unit.KGUnitConverter
import com.jalmevik.dalletor.ui.CalendarPopupWindow
import com.jalmevik.dalletor.ui.dialog.ChooseFloatDialog
import com.jalmevik.dalletor.modules.health.bean.WeightDayBean
import com.jalmevik.dalletor.ui.viewModel.UserInfoViewModel
import com.jalmevik.dalletor.ui.viewModel.WeightInfoViewModel
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.DateUtil
import java.math.BigDecimal
import java.util.Date

class WeightDayDetailFragment :
    BaseMvvmFragment<WeightInfoViewModel, FragmentWeightDayDetailBinding>() {
    /**
     * Kept in a field so onDestroy can dismiss it if it is still open; a new popup is built on
     * every date tap.
     */
    var calendar: CalendarPopupWindow? = null
    /**
     * Holds the UserInfoViewModel. initDataObserver and onResume dereference it with !!, so they
     * rely on initView having assigned it first.
     */
    var mViewModelProvider: UserInfoViewModel? = null


    companion object {
        fun newInstance(): WeightDayDetailFragment {
            return WeightDayDetailFragment()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWeightDayDetailBinding {
        return FragmentWeightDayDetailBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_weight_day_detail


    /**
     * Filled by the calendar observer; its last entry becomes the selected date, and the whole
     * list is handed to the popup through setValues.
     */
    var calendarDates: java.util.ArrayList<String> = arrayListOf()
    val entries: MutableList<Entry> = mutableListOf()
    var xLabelArray: ArrayList<String> = ArrayList()
    /**
     * Starts as the current time and is replaced by the last calendar date or by the date the user
     * picks.
     */
    var selectedDate: Date = Date()

    override fun initView() {
        super.initView()
        // One unit string from the converter for the current measureUnit is applied to every unit
        // label, so they always agree.
        val unit = KGUnitConverter().getConverter(HealthApplication.measureUnit).unit()
        mViewBinding.tab.tvUnit.text = unit
        mViewBinding.clTop.tvBeginTargetUnit.text = unit
        mViewBinding.clTop.tvEndTargetUnit.text = unit
        mViewBinding.clTop.tvWeightUnit.text = unit
        // Builds a label of the form "(kg/" + the square-meter string + ")" when the unit is kg.
        mViewBinding.clTop.tvKgM2.text = "($unit/"+getString(R.string.unit_square_meter)+")"
        // Falls back to 50.0 when nothing is stored; showSelectDate reads the same key again
        // later, without a default.
        val beginTarget=SPUtils.getInstance().getFloat("TARGET_WEIGHT_BEGIN", 50.0f)
        mViewBinding.clTop.tvBeginTargetValue.text=beginTarget.toString()
        mViewModelProvider = ViewModelProvider(this)[UserInfoViewModel::class.java]

        mViewBinding.clTop.tvEditTarget.setOnClickListener {
            val target = mViewBinding.clTop.tvEndTargetValue.text.toString()
            var end = 50
            var decimalEnd = 0
            // Splits the shown target into an integer part and a first decimal digit, e.g. "62.5"
            // gives 62, and (62.5 - 62) * 10 = 5. Any further digits are truncated: "62.57" still
            // gives 5. Empty text keeps 50 and 0.
            if (target.isNotEmpty()) {
                // split the current target into its integer part and first decimal digit
                end = target.toFloat().toInt()
                decimalEnd =
                    ((BigDecimal(target).subtract(BigDecimal(end))).toFloat() * 10).toInt()
            }
            // The integer part is limited to 10..200, and the dialog opens on the current target.
            val dialog = ChooseFloatDialog(
                10, 200, end, decimalEnd,
                getString(R.string.weight)
            ) { integer: Int, decimal: Int ->
                val weight = "$integer.$decimal"
                // Joins the picked parts, e.g. 62 and 5 give "62.5". The save result comes back
                // through setWeightTargetLiveData, which fetches the day again.
                mViewModel.setWeightTarget(weight.toFloat())
            }
            dialog.show(childFragmentManager, dialog.javaClass.canonicalName)
        }
        mViewBinding.llManualEnter.setOnClickListener {
            startActivity(Intent(requireActivity(), WeightAddActivity::class.java))
        }
        mViewBinding.llHistoryRecord.setOnClickListener {
            startActivity(Intent(requireActivity(), WeightHistoryRecordActivity::class.java))
        }
        // The popup spans CALENDAR_BEGIN_TIME up to today, with the current selection preselected.
        mViewBinding.clTop.tvDate.setOnClickListener {
            calendar = CalendarPopupWindow(
                requireContext(),
                Constants.CALENDAR_BEGIN_TIME, Date(),
                DateUtil.formatDate(selectedDate)
            )
            calendar!!.animationStyle = R.style.popwin_anim_style
            calendar!!.showAsDropDown(mViewBinding.clTop.tvDate, Gravity.BOTTOM, 0, 0)
            calendar!!.setValues(calendarDates)
            calendar!!.setListener(object : OnCalendarListener {
                // Updates the selection and header first, then closes the popup and requests that
                // day's record.
                override fun onClick(date: String) {
                    selectedDate = DateUtil.parseDate(date)
                    showSelectDate()
                    calendar!!.dismiss()
                    getDetail()
                }
            })
        }
        // Setting a goal for the first time always starts the dialog at 50.0, not at any stored
        // value.
        mViewBinding.clTop.tvSetWeightGoals.setOnClickListener {
            val dialog =
                ChooseFloatDialog(10, 200, 50, 0, getString(R.string.weight)) {
                        integer: Int, decimal: Int ->
                    val weight = "$integer.$decimal"
                    mViewModel.setWeightTarget(weight.toFloat())
                }
            dialog.show(childFragmentManager, dialog.javaClass.canonicalName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only clears the field when the popup is showing; a hidden popup stays referenced.
        if (null != calendar && calendar!!.isShowing) {
            calendar!!.dismiss()
            calendar = null
        }
    }

    override fun initData() {
        super.initData()
        // The loading indicator started here is dismissed by the calendar observer when
        // getWeightCalendar answers.
        showSelectDate()
        showLoading()
        mViewModel.getWeightCalendar()
    }

    /**
     * Chooses one of three layouts. A date other than today hides all target views. Today with a
     * stored target above 0 shows the begin and end values. Today without a target shows only the
     * set-goals prompt.
     */
    private fun showSelectDate() {
        val date =
            DateUtil.format(selectedDate, getString(R.string.date_format)).toString()
        mViewBinding.clTop.tvDate.text = date
        val isToday = DateUtil.dateEqual(DateUtil.formatDate(selectedDate), DateUtil.formatDate(Date()))
        // 0.0 is returned when the key is unset, and any value that is not above 0 is treated as
        // no target.
        val target=SPUtils.getInstance().getFloat("TARGET_WEIGHT",0.0f)
        if (!isToday) {
            mViewBinding.clTop.clGoals.visibility = View.GONE
            mViewBinding.clTop.tvBeginTarget.visibility = View.GONE
            mViewBinding.clTop.tvBeginTargetValue.visibility = View.GONE
            mViewBinding.clTop.tvEndTarget.visibility = View.GONE
            mViewBinding.clTop.tvEndTargetValue.visibility = View.GONE
            mViewBinding.clTop.tvBeginTargetUnit.visibility = View.GONE
            mViewBinding.clTop.tvEndTargetUnit.visibility = View.GONE
            mViewBinding.clTop.tvEditTarget.visibility = View.GONE
        }else{
            if(target>0){
                mViewBinding.clTop.clGoals.visibility = View.GONE
                mViewBinding.clTop.tvEditTarget.visibility = View.VISIBLE
                mViewBinding.clTop.tvBeginTarget.visibility = View.VISIBLE
                mViewBinding.clTop.tvBeginTargetValue.visibility = View.VISIBLE
                mViewBinding.clTop.tvEndTarget.visibility = View.VISIBLE
                mViewBinding.clTop.tvEndTargetValue.visibility = View.VISIBLE
                mViewBinding.clTop.tvBeginTargetUnit.visibility = View.VISIBLE

                val beginTarget=SPUtils.getInstance().getFloat("TARGET_WEIGHT_BEGIN")
                mViewBinding.clTop.tvBeginTargetValue.text=beginTarget.toString()
                mViewBinding.clTop.tvEndTargetValue.text=target.toString()
            }else{
                mViewBinding.clTop.clGoals.visibility = View.VISIBLE
                mViewBinding.clTop.tvEditTarget.visibility = View.GONE
                mViewBinding.clTop.tvBeginTarget.visibility = View.GONE
                mViewBinding.clTop.tvBeginTargetValue.visibility = View.GONE
                mViewBinding.clTop.tvEndTarget.visibility = View.GONE
                mViewBinding.clTop.tvEndTargetValue.visibility = View.GONE
                mViewBinding.clTop.tvBeginTargetUnit.visibility = View.GONE
                mViewBinding.clTop.tvEndTargetUnit.visibility = View.GONE
            }

        }
    }

    /**
     * The date is formatted before the request, and the answer arrives in weightDayBeanLiveData.
     */
    private fun getDetail() {
        val date = DateUtil.formatDate(selectedDate)
        showSelectDate()
        mViewModel.getWeightDay(date)
    }

    override fun initDataObserver() {
        mViewModel.weightDayBeanLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                val data = it.data as WeightDayBean?
                if (data != null) {
                    // Resets the values to "--" first, so numbers from an earlier date don't stay
                    // visible when the record is empty or belongs to another day.
                    mViewBinding.clTop.tvWeightValue.text = "--"
                    mViewBinding.tab.tvBmiValue.text = "--"
                    mViewBinding.tab.tvYesterdayDiffWeight.text =
                        "--"
                    if (data.time.isEmpty()) {
                        return@observe
                    }
                    val time = data.time
                    // The record's time is a numeric timestamp string; it fills the views only
                    // when it falls on the same day as selectedDate.
                    val date = DateUtil.stampToDate(time.toLong())

                    val selectDate = DateUtil.formatDate(selectedDate)

                    if (DateUtil.dateEqual(date, selectDate)) {

                        mViewBinding.clTop.tvWeightValue.text =
                            data.weight.toString()
                        mViewBinding.tab.tvBmiValue.text =
                            data.bmi.toString()
                        mViewBinding.tab.tvYesterdayDiffWeight.text =
                            data.yesterdayDiffWeight.toString()
                    }
                }else{
                    // A null record falls back to the weight held in InfoContent, with BMI and
                    // daily change shown as "0.0".
                    mViewBinding.clTop.tvWeightValue.text =
                        InfoContent.weight.toString()
                    mViewBinding.tab.tvBmiValue.text = "0.0"
                    mViewBinding.tab.tvYesterdayDiffWeight.text =
                        "0.0"
                }
            }
        }
        // Because onResume calls getWeightCalendar again, every return to this fragment resets the
        // selection to the last calendar date.
        mViewModel.weightCalendarLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                calendarDates = it.data as java.util.ArrayList<String>
                if (calendarDates.size > 0) {
                    val date = calendarDates[calendarDates.size - 1]
                    selectedDate = DateUtil.parseDate(date)
                    showSelectDate()
                }
                // Runs even when the list is empty, so the initial selectedDate (today) is still
                // requested.
                getDetail()
            }
        }
        mViewModel.setWeightTargetLiveData.observe(this) {
            dismissLoading()
            if (it.code == 0) {
                // getDetail also calls showSelectDate, which rereads TARGET_WEIGHT so the new
                // target layout appears.
                getDetail()
            }
        }
        mViewModelProvider!!.infoLiveData.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 0) {
                // Stores the user info in InfoContent, which the null-record branch above also
                // reads, then shows its target weight as the end target.
                InfoContent.setInfo(it.data!! as UserBean)
                mViewBinding.clTop.tvEndTargetValue.text =
                    InfoContent.targetWeight.toString()
            }
        }
    }

    override fun onResume() {
        // Both the calendar and the user info are requested on every resume, so data added in
        // WeightAddActivity appears on return.
        super.onResume()
        mViewModel.getWeightCalendar()
        mViewModelProvider!!.getUserInfo()
    }
}
