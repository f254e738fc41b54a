/*
 * Lets the user manually record a weight with its date and time. Two wheels pick the whole part
 * (10 to 200) and the tenth (0 to 9), preset from InfoContent.weight. Their selected-item
 * listeners keep the value at or below 200.0. The Complete button builds a "date time" string and
 * a float and passes them to WeightInfoViewModel.addWeight. initDataObserver closes the screen
 * when addWeightLiveData reports code 0.
 */
package com.jalmevik.dalletor.ui.home

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityWeightAddBinding
import com.jalmevik.dalletor.layer.InfoContent
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.tool.unit.KGUnitConverter
import com.jalmevik.dalletor.ui.dialog.ChooseDateDialog
import com.jalmevik.dalletor.ui.dialog.ChooseTimeDialog
import com.jalmevik.dalletor.ui.viewModel.WeightInfoViewModel
import com.jalmevik.dalletor.util.DateUtil
import com.jalmevik.dalletor.util.LogUtil
import java.math.BigDecimal
import java.util.Date

/**
 * 添加体重
 */
class WeightAddActivity : BaseMvvmActivity<WeightInfoViewModel, ActivityWeightAddBinding>() {

    override fun getViewBinding() = ActivityWeightAddBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        super.initView()

        //设置栏目相关属性
        setStatusBar(isImmerse = false, true, getColor(R.color.bg_page))
        // Tapping the top bar title closes the screen without saving.
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener {
            finish()
        }
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.manual_enter)

        mViewBinding.tvDate.text = DateUtil.formatDate(Date())
        mViewBinding.tvTime.text = DateUtil.formatHourMinute(Date())

        val unitStr = KGUnitConverter().getConverter(HealthApplication.measureUnit).unit()
        mViewBinding.tvWeightUnit?.text = unitStr

        mViewBinding.llDate.setOnClickListener {
            showBirthdayDialog()
        }
        mViewBinding.llTime.setOnClickListener {
            // tvTime holds "HH:mm", from formatHourMinute or the dialog callback below, so the
            // split gives the hour and minute as two integer parts.
            val strs = mViewBinding.tvTime.text.split(":")
            ChooseTimeDialog(strs[0].toInt(), strs[1].toInt(), R.string.choose_time) { hour, minute ->
                var rs = "$hour"
                var rm = "$minute"
                // Pads single digits so the text keeps the "HH:mm" shape the split above relies
                // on; for example, hour 9 and minute 5 become "09:05".
                if (hour < 10) {
                    rs = "0$hour"
                }
                if (minute < 10) {
                    rm = "0$minute"
                }
                mViewBinding.tvTime.text = "$rs:$rm"
            }.show(supportFragmentManager, "ChooseTimeDialog")
        }
        // These two lists back the wheels, and wheel positions are read as indices into them, so
        // they must be built before initStyle and the Complete listener use them.
        val leftWeights = ArrayList<Int>()
        for (rs in 10..200) {
            leftWeights.add(rs)
        }
        val rightWeights = ArrayList<Int>()
        for (rs in 0..9) {
            rightWeights.add(rs)
        }
        mViewBinding.btnComplete.setOnClickListener {
            // The date and time texts are joined with a space; this exact string is both compared
            // with the current time and sent to addWeight.
            val chooseDate = "${mViewBinding.tvDate.text} ${mViewBinding.tvTime.text}"
            // 不允许添加未来时间的体重
            if (DateUtil.compareToDate(chooseDate, DateUtil.getNowDateHourMinute())) {
                // The selected indices are mapped back through the lists; for example, left index
                // 60 (70) and right index 5 (5) give "70.5", which becomes 70.5f.
                val previousWeight =
                    "${leftWeights[mViewBinding.wheelviewChoseLeft.currentItem]}.${
                        rightWeights[mViewBinding.wheelviewChoseRight.currentItem]
                    }".toFloat()


                mViewModel.addWeight(
                    chooseDate, previousWeight
                )
            } else {
                ToastUtils.showLong(R.string.add_weight_time_wrong)
            }
        }

        var lastWeight = InfoContent.weight
        // A stored weight of 0 is treated as "no previous weight", so the wheels start at 50.0.
        if (lastWeight == 0f) {
            lastWeight = 50f
        }
        val leftWeight = lastWeight.toInt()
        // Going through the float's decimal string avoids binary float leftovers; for example,
        // 65.3f gives "65.3", minus 65 is 0.3, times 10 is 3.
        val rightWeight = ((BigDecimal(lastWeight.toString()) - BigDecimal(leftWeight)).toFloat() * 10).toInt()

        mViewBinding.wheelviewChoseLeft.initStyle(leftWeights, R.color.text_center_color)
        mViewBinding.wheelviewChoseLeft.setLabel("")
        mViewBinding.wheelviewChoseLeft.currentItem = (leftWeights.indexOf(leftWeight))

        mViewBinding.wheelviewChoseRight.initStyle(rightWeights, R.color.text_center_color)
        mViewBinding.wheelviewChoseRight.setLabel("")
        mViewBinding.wheelviewChoseRight.currentItem = (rightWeights.indexOf(rightWeight))

        // Keeps the maximum at 200.0: landing the whole-number wheel on its last value (200) while
        // the tenth is above 0 resets the tenth to 0.
        mViewBinding.wheelviewChoseLeft.setOnItemSelectedListener { index ->
            val currentItem = (mViewBinding.wheelviewChoseLeft.adapter as WheelAdapter<Int>).getItem(index)
            if (mViewBinding.wheelviewChoseRight.currentItem > 0) {
                if (currentItem == leftWeights[leftWeights.size - 1]) {
                    mViewBinding.wheelviewChoseRight.currentItem = 0
                }
            }

        }
        // This is the mirror rule: choosing a tenth above 0 while the whole-number wheel is on its
        // last index (200) moves that wheel back one item, to 199.
        mViewBinding.wheelviewChoseRight.setOnItemSelectedListener { index ->
            val rightAdapter = mViewBinding.wheelviewChoseRight.adapter as WheelAdapter<Int>
            val currentItem = mViewBinding.wheelviewChoseLeft.currentItem
            val rightValue: Int = rightAdapter.getItem(
                index
            )
            if (rightValue > 0) {
                if (currentItem == mViewBinding.wheelviewChoseLeft.itemsCount - 1) {
                    mViewBinding.wheelviewChoseLeft.currentItem =
                        mViewBinding.wheelviewChoseLeft.itemsCount - 2
                }
            }

        }
    }

    /**
     * Applies the shared look to a wheel (5 visible rows, non-cyclic, 24f text) and installs an
     * adapter that simply indexes the given list. The later setTextColorCenter call decides the
     * center color.
     */
    private fun WheelView.initStyle(list: List<Int>, labelTextColor: Int) {
        val context = this@WeightAddActivity
        itemsVisibleCount = 5
        setTextColorCenter(ContextCompat.getColor(context, R.color.text_important_color))
        setTextColorOut(ContextCompat.getColor(context, R.color.text_secondary_disable_color))
        setTextSize(24f)

        isCyclic = false
        lineSpacingMultiplier = 2f

        setLabelTextSize(15)
        setLabelTextColor(ContextCompat.getColor(context, labelTextColor))
        setTextColorCenter(ContextCompat.getColor(context, R.color.text_center_color))
        setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        setDividerColor(ContextCompat.getColor(context, R.color.line_color))
        adapter = object : WheelAdapter<Int> {
            override fun getItemsCount(): Int {
                return list.size
            }

            override fun getItem(index: Int): Int? {
                return list[index]
            }

            override fun indexOf(o: Int?): Int {
                return list.indexOf(o)
            }
        }
    }

    /**
     * 显示日期选择框
     */
    private fun showBirthdayDialog() {
        // Splits the date text on "-" into year, month and day to preselect the dialog. This
        // requires tvDate to hold three dash-separated integers.
        val splitDate = mViewBinding.tvDate.text.split("-")
        val dialog = ChooseDateDialog(
            2022,
            5,
            splitDate[0].toInt(),
            splitDate[1].toInt(),
            splitDate[2].toInt(),
            getString(R.string.choose_date)
        ) { year, month, date ->
            mViewBinding.tvDate.text = "$year-$month-$date"
        }
        // The dialog's canonical class name serves as the fragment tag.
        dialog.show(supportFragmentManager, dialog.javaClass.canonicalName)
    }

    override fun initDataObserver() {
        mViewModel.addWeightLiveData.observe(this) {
            dismissLoading()
            // Any other result code only dismisses the loading state, leaving the user on the
            // screen to retry.
            if (it.code == 0) {
                LogUtil.i(getString(R.string.add_weight_finish))
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_weight_add
    }

}
