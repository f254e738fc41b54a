/*
 * Shows one step at a time inside flGuideStep, with step choosing both the title and the layout.
 * Next first calls keepStep, which copies the shown step's answer into InfoContent; then it moves
 * on, or on the last step shows loading and sends InfoContent. The observer stores the returned
 * user and opens HomeActivity only when code is 0 and data is present; otherwise loading is just
 * dismissed and the weight step stays open for another try. showStep must set current before
 * keepStep reads it.
 */
package com.jalmevik.dalletor.ui.guide

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityInitUserInfoBinding
import com.jalmevik.dalletor.databinding.GuideHeightBinding
import com.jalmevik.dalletor.databinding.GuideNickBinding
import com.jalmevik.dalletor.databinding.GuideSexBinding
import com.jalmevik.dalletor.databinding.GuideWeightBinding
import com.jalmevik.dalletor.databinding.GuideYearsoldBinding
import com.jalmevik.dalletor.layer.InfoContent
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.home.HomeActivity
import com.jalmevik.dalletor.ui.viewModel.UserInfoViewModel
import com.jalmevik.dalletor.util.ToastUtils
import java.util.Calendar

/**
 * The guide a new user goes through once: nickname, sex, birthday, height and weight, one step
 * at a time, then sent to the server with updateInfo.
 */
class InitUserInfoActivity : BaseMvvmActivity<UserInfoViewModel, ActivityInitUserInfoBinding>() {

    /**
     * Its size is the number of steps; step indexes it, so step 4 is the last.
     */
    private val titles = listOf(R.string.guide_nick, R.string.guide_sex, R.string.guide_birthday, R.string.guide_height, R.string.guide_weight)
    private var step = 0
    /**
     * Binding of the shown step; keepStep decides what to save by its type.
     */
    private lateinit var current: ViewBinding

    override fun getViewBinding() = ActivityInitUserInfoBinding.inflate(layoutInflater)

    override fun getLayoutId() = R.layout.activity_init_user_info

    override fun initView() {
        showStep()
        mViewBinding.btnGuideNext.setOnClickListener {
            // An unanswered step keeps the user on it.
            if (!keepStep()) return@setOnClickListener
            if (step < titles.size - 1) {
                step++
                showStep()
            } else {
                showLoading()
                // InfoContent already holds every step's answer by now.
                mViewModel.updateInfo(InfoContent)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.infoLiveData.observe(this) {
            dismissLoading()
            val user = it.data
            if (it.code == 0 && user != null) {
                InfoContent.setInfo(user)
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        }
    }

    private fun showStep() {
        mViewBinding.tvGuideTitle.setText(titles[step])
        val host = mViewBinding.flGuideStep
        // The previous step's views are removed; inflating with attach true adds the new one.
        host.removeAllViews()
        current = when (step) {
            0 -> GuideNickBinding.inflate(layoutInflater, host, true).also { it.etName.setText(InfoContent.nickname) }
            1 -> GuideSexBinding.inflate(layoutInflater, host, true).also { sex ->
                sex.llMan.setOnClickListener { InfoContent.sex = MAN; markSex(sex) }
                sex.llWoman.setOnClickListener { InfoContent.sex = WOMAN; markSex(sex) }
                markSex(sex)
            }
            2 -> GuideYearsoldBinding.inflate(layoutInflater, host, true).also { date ->
                val year = Calendar.getInstance().get(Calendar.YEAR)
                // With this year as Y, the wheel lists Y-100..Y (101 items) and starts at Y-30,
                // index 70.
                date.wheelviewDateChoseYear.range(year - 100, year, year - 30)
                date.wheelviewDateChoseMonth.range(1, 12, 1)
                date.wheelviewDateChoseDay.range(1, 31, 1)
                // On the birthday step the sure button acts as Next.
                date.btnNumberChoseSure.setOnClickListener { mViewBinding.btnGuideNext.performClick() }
            }
            3 -> GuideHeightBinding.inflate(layoutInflater, host, true).also { h ->
                h.scaleViewHeight.setValue(100f, 220f, if (InfoContent.height > 0) InfoContent.height.toFloat() else 170f)
                // Shows the starting value as a whole number; the listener below keeps the label
                // up to date.
                h.tvRule.text = h.scaleViewHeight.value.toInt().toString()
                h.scaleViewHeight.setOnValueChangeListener { h.tvRule.text = it.toInt().toString() }
            }
            else -> GuideWeightBinding.inflate(layoutInflater, host, true).also { w ->
                w.scaleViewWeight.setValue(30f, 200f, if (InfoContent.weight > 0) InfoContent.weight else 60f)
                w.tvRuleW.text = w.scaleViewWeight.value.toInt().toString()
                w.scaleViewWeight.setOnValueChangeListener { w.tvRuleW.text = it.toInt().toString() }
            }
        }
    }

    /** Keeps what this step chose in InfoContent; false when the step needs an answer first. */
    private fun keepStep(): Boolean {
        // The nickname is trimmed and must not be empty; the sex step refuses, without a message,
        // until man or woman is picked; height is saved truncated to Int and weight as the float.
        when (val b = current) {
            is GuideNickBinding -> {
                val name = b.etName.text.toString().trim()
                if (name.isEmpty()) {
                    ToastUtils.show(R.string.not_empty)
                    return false
                }
                InfoContent.nickname = name
            }
            is GuideSexBinding -> if (InfoContent.sex != MAN && InfoContent.sex != WOMAN) return false
            is GuideYearsoldBinding -> InfoContent.birthday = "%04d-%02d-%02d".format(
                b.wheelviewDateChoseYear.picked(), b.wheelviewDateChoseMonth.picked(), b.wheelviewDateChoseDay.picked())
            is GuideHeightBinding -> InfoContent.height = b.scaleViewHeight.value.toInt()
            is GuideWeightBinding -> InfoContent.weight = b.scaleViewWeight.value
        }
        return true
    }

    private fun markSex(b: GuideSexBinding) {
        // Neither row is selected while sex is neither MAN nor WOMAN.
        b.llMan.isSelected = InfoContent.sex == MAN
        b.llWoman.isSelected = InfoContent.sex == WOMAN
    }

    /** The wheel lists from..to and stands on value. */
    private fun WheelView.range(from: Int, to: Int, value: Int) {
        // Index i stands for from + i and indexOf is the inverse; months 1..12 give 12 items,
        // index 0 being 1.
        adapter = object : WheelAdapter<Int> {
            override fun getItemsCount() = to - from + 1
            override fun getItem(index: Int) = from + index
            override fun indexOf(o: Int) = o - from
        }
        // The starting index is value - from, so month 1 starts at index 0.
        currentItem = value - from
    }

    /**
     * Reads the value back through the adapter; the cast holds because range installed an Int
     * adapter.
     */
    private fun WheelView.picked() = adapter.getItem(currentItem) as Int

    companion object {
        /**
         * The codes kept in InfoContent.sex.
         */
        private const val MAN = 1
        private const val WOMAN = 2
    }
}
