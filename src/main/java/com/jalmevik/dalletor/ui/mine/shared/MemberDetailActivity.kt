/*
 * Shows one shared-space member's latest health readings. initView reads the space and user ids
 * from the intent, ties the title tap to closing and the location row to the map screen, then asks
 * SharedSpacesViewModel for the member detail. The observer on memberDetailLiveData fills the
 * avatar and each reading once a result with code 0 and non-null data arrives.
 */
package com.jalmevik.dalletor.ui.mine.shared

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityMemberDetailBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.tool.unit.KGUnitConverter
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.util.FormatUtil
import com.dalletor.lib.core.util.DateUtil

class MemberDetailActivity : BaseMvvmActivity<SharedSpacesViewModel, ActivityMemberDetailBinding>() {
    override fun getViewBinding(): ActivityMemberDetailBinding {
        return ActivityMemberDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this,R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.member_details)
        // Missing extras fall back to 0, and that 0 is passed to both the map intent and the
        // detail request unchanged.
        val spaceId = intent.getIntExtra("spaceId", 0)
        val userId = intent.getIntExtra("userId", 0)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        mViewBinding.llLookHisLocation.setOnClickListener {
            // The map screen takes the space id under the key "id", not "spaceId", so the keys
            // differ between the two screens.
            startActivity(android.content.Intent(this, SharedSpaceMapActivity::class.java).putExtra("id", spaceId).putExtra("userId", userId))
        }
        mViewModel.getSharedSpaceMemberDetail(spaceId,userId)
    }

    override fun initDataObserver() {
        mViewModel.memberDetailLiveData.observe(this){
            // A non-zero code or null data leaves every view as the layout defines it.
            if (it.code == 0){
                it.data?.let { data ->
                    Glide.with(this)
                        .load(data.avatarUrl)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .error(R.mipmap.ic_avatar)
                        .placeholder(R.mipmap.ic_avatar)
                        .into(mViewBinding.ivAvatar)
                    mViewBinding.tvNickname.text = data.name.toString()
                    mViewBinding.tvSteps.text = data.steps.toString()
                    mViewBinding.tvCalorie.text = data.calorie.toString()
                    mViewBinding.tvDistance.text = data.distance.toString()
                    mViewBinding.tvHr.text = data.hr.toString() + getString(R.string.times_per_minute)
                    // For example, 120 and 80 give "120/80" followed by the mmhg string.
                    mViewBinding.tvBloodPressure.text = data.bloodPressureHigh.toString()+"/"+data.bloodPressureLow.toString()+getString(R.string.mmhg)
                    mViewBinding.tvBloodOxygen.text = data.bloodOxygen.toString()+"%"
                    // The server sends kilograms; the number and its unit follow the measureUnit setting.
                    val weightUnit = KGUnitConverter(this).getConverter(HealthApplication.measureUnit)
                    // The number and the unit suffix come from the same converter, so they always
                    // match each other.
                    mViewBinding.tvWeight.text = FormatUtil.floatKeepOneDecimal(weightUnit.value(data.weight.toDouble()).toFloat()) + weightUnit.unit()
                    // Only indices 1 and 2 of the returned array are read, as hours and minutes;
                    // index 0 is not shown.
                    val sleepArray = DateUtil.turnDayHourMinute(data.sleepDuration)
                    // Zero hours and zero minutes show "--" rather than a zero duration; an array
                    // such as [0, 7, 30] shows "7", the hour string, "30", then the minute string.
                    if((sleepArray[1] == 0) && (sleepArray[2] == 0)){
                        mViewBinding.tvSleep.text = "--"
                    }else{
                        mViewBinding.tvSleep.text = sleepArray[1].toString() +getString(R.string.hour)+
                                sleepArray[2].toString() +getString(R.string.minute)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_member_detail
    }
}
