/*
 * Lets the current user choose which kinds of their data a shared space may see. On start it loads
 * that user's own member detail for the space given by the "id" extra and copies the seven func
 * flags into switches. Save sends the switch states back through updateMemberInfo, and the screen
 * closes only when that update answers with code 0.
 */
package com.jalmevik.dalletor.ui.mine.shared

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityMySharedBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel

class MySharedActivity : BaseMvvmActivity<SharedSpacesViewModel, ActivityMySharedBinding>() {

    override fun getViewBinding(): ActivityMySharedBinding {
        return ActivityMySharedBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(baseContext,R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.my_share)
        val spaceId = intent.getIntExtra("id", 0)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        mViewBinding.btnSave.setOnClickListener {
            // The empty second argument is passed as is. The seven flags go in the order location,
            // step, heart rate, blood pressure, blood oxygen, sleep and weight, which must match
            // the parameter order of updateMemberInfo.
            mViewModel.updateMemberInfo(spaceId,"",mViewBinding.scLocation.isChecked,
                mViewBinding.scStep.isChecked,mViewBinding.scHeartRate.isChecked,
                mViewBinding.scBloodPressure.isChecked,mViewBinding.scBloodOxygen.isChecked,
                mViewBinding.scSleep.isChecked,mViewBinding.scWeight.isChecked
            )
        }
        // Loads the detail of HealthApplication.user_2.id in this space so the switches start from
        // the stored settings rather than the layout defaults.
        mViewModel.getSharedSpaceMemberDetail(spaceId,HealthApplication.user_2.id)
    }

    override fun initDataObserver() {
        // A failed update keeps the screen open, with the switches as the user left them.
        mViewModel.updateMemberInfoLiveData.observe(this){
            if (it.code == 0){
                finish()
            }
        }
        mViewModel.memberDetailLiveData.observe(this){
            if (it.code == 0) {
                val data = it.data!!
                mViewBinding.scLocation.isChecked = data.funcLocation
                mViewBinding.scStep.isChecked = data.funcStep
                mViewBinding.scHeartRate.isChecked = data.funcHr
                mViewBinding.scBloodPressure.isChecked = data.funcBloodPressure
                mViewBinding.scBloodOxygen.isChecked = data.funcBloodOxygen
                mViewBinding.scSleep.isChecked = data.funcSleep
                mViewBinding.scWeight.isChecked = data.funcWeight
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_shared
    }
}
