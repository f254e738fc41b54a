/*
 * Shows the user's health summary. Steps, distance and calories are read once from SPWatch when
 * the view is built. Heart rate, blood pressure, blood oxygen, sleep, weight and blood glucose
 * come from HealthPreviewViewModel. A request starts in initData and again on each
 * pull-to-refresh. The observer on myHealthDataLiveData closes the loading dialog and the refresh
 * for every result, but only fills in the text when code is 0 and data is present.
 */
package com.jalmevik.dalletor.ui.mine

import android.view.LayoutInflater
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.util.FormatUtil
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityMyDataBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.health.MyHealthData
import com.jalmevik.dalletor.ui.viewModel.HealthPreviewViewModel

class MyDataActivity : BaseMvvmActivity<HealthPreviewViewModel, ActivityMyDataBinding>() {

    override fun getViewBinding(): ActivityMyDataBinding {
        return ActivityMyDataBinding.inflate(LayoutInflater.from(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_data
    }

    override fun initView() {
        super.initView()
        mViewBinding.layoutTopbar.tvTopbarTitle.setText(R.string.mine_my_data)
        mViewBinding.layoutTopbar.tvTopbarLeft.setOnClickListener { finish() }
        val steps = SPWatch.steps
        val distance = FormatUtil.floatKeepTwoDecimal(SPWatch.distance)
        val calories = FormatUtil.floatKeepTwoDecimal(SPWatch.calories)
        // A step count of zero or less shows "--". Distance and calories have no such check, so a
        // zero value still shows with its unit.
        mViewBinding.tvHealthStep.text = (if (steps > 0) steps.toString() + getString(R.string.step) else "--")
        mViewBinding.tvHealthDistance.text = distance + getString(R.string.km)
        mViewBinding.tvHealthCalorie.text = calories + getString(R.string.kcal)
        // Only pull-to-refresh is enabled, and each pull repeats the same getHealth request made
        // in initData.
        mViewBinding.smartRefresh.setEnableRefresh(true)
        mViewBinding.smartRefresh.setEnableLoadMore(false)
        mViewBinding.smartRefresh.setOnRefreshListener {
            showLoading()
            mViewModel.getHealth()
        }
    }

    override fun initData() {
        super.initData()
        showLoading()
        mViewModel.getHealth()
    }

    override fun initDataObserver() {
        mViewModel.myHealthDataLiveData.observe(this) {
            dismissLoading()
            // This runs for every emission, including failed ones, so the refresh header is closed
            // whatever the response.
            mViewBinding.smartRefresh.finishRefresh()
            if (it.code == 0 && it.data != null) {
                val data: MyHealthData? = it.data
                val lowPressures = data?.bloodPressureLow.toString()
                val highPressures = data?.bloodPressureHigh.toString()
                mViewBinding.tvHealthHr.text = data?.heartRate.toString() + getString(R.string.times_per_minute)
                mViewBinding.tvHealthBloodPressure.text =
                    highPressures + "/" + lowPressures + getString(R.string.mmhg)
                mViewBinding.tvHealthBloodOxygen.text = data?.bloodOxygen.toString() + "%"
                // The non-null assertion relies on the it.data != null check above. After it, data
                // is used without safe calls.
                mViewBinding.tvHealthSleep.text = getString(R.string.min_format, data!!.sleepMinute)
                mViewBinding.tvHealthWeight.text = data.weight.toString() + getString(R.string.kg)
                mViewBinding.tvHealthBloodGlucose.text =
                    data.bloodGlucose.toString() + getString(R.string.blood_glucose_unit)
            }
        }
    }
}
