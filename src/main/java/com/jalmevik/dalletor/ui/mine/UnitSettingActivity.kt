/*
 * Lets the user pick the measurement unit and the temperature unit with two pairs of radio
 * options. Both choices are read from SPUtils at start. Each tap sets the matching field and calls
 * its refresh method, which persists the value, copies it into HealthApplication, sends both flags
 * to WearViewModel and redraws the radio icons. The temperature refresh also sends the
 * weather-sync broadcast.
 */
package com.jalmevik.dalletor.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityUnitSettingBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.UserViewModel
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.util.SPUtils

class UnitSettingActivity : BaseMvvmActivity<UserViewModel, ActivityUnitSettingBinding>() {

    var mWearViewModel: WearViewModel? = null

    /**
     * 0 selects the metric option; any other value is shown and sent as imperial.
     */
    var unitType = 0

    /**
     * 0 selects Centigrade; any other value is shown and sent as Fahrenheit.
     */
    var temperatureUnit = 0

    override fun getViewBinding(): ActivityUnitSettingBinding {
        return ActivityUnitSettingBinding.inflate(LayoutInflater.from(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_unit_setting
    }

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        // Must be created before the first refresh calls below, since refreshUnit and
        // refreshTemperatureUnit skip the wearable update while it is null.
        mWearViewModel = ViewModelProvider(this)[WearViewModel::class.java]
        addListener()
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.unit_setting)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener {
            finish()
        }
        // Both fields are loaded before either refresh runs because each refresh sends both flags;
        // for example, stored values 1 and 0 give setMetricEnglishSystem(false, true). These first
        // refreshes rewrite the stored values and send the broadcast even if the user changes
        // nothing.
        unitType = SPUtils.getInstance().getInt("MEASURE_UNIT", 0)
        temperatureUnit = SPUtils.getInstance().getInt("TEMPERATURE_UNIT", 0)
        refreshUnit()
        refreshTemperatureUnit()
        mViewBinding.layoutUnitMetric.setOnClickListener {
            unitType = 0
            refreshUnit()
        }
        mViewBinding.layoutUnitImperial.setOnClickListener {
            unitType = 1
            refreshUnit()
        }
        mViewBinding.layoutCentigrade.setOnClickListener {
            temperatureUnit = 0
            refreshTemperatureUnit()
        }
        mViewBinding.layoutFahrenheit.setOnClickListener {
            temperatureUnit = 1
            refreshTemperatureUnit()
        }
    }

    private fun refreshUnit() {
        SPUtils.getInstance().put("MEASURE_UNIT", unitType)
        HealthApplication.measureUnit = unitType
        mWearViewModel?.setMetricEnglishSystem(unitType == 0, temperatureUnit == 0)

        mViewBinding.ivUnitMetric.setImageResource(if (unitType == 0) R.mipmap.ic_radio_selected else R.mipmap.ic_radio_unselected)
        mViewBinding.ivUnitImperial.setImageResource(if (unitType == 0) R.mipmap.ic_radio_unselected else R.mipmap.ic_radio_selected)
    }

    private fun refreshTemperatureUnit() {
        SPUtils.getInstance().put("TEMPERATURE_UNIT", temperatureUnit)
        HealthApplication.temperatureUnit = temperatureUnit
        mWearViewModel?.setMetricEnglishSystem(unitType == 0, temperatureUnit == 0)

        mViewBinding.ivCentigrade.setImageResource(if (temperatureUnit == 0) R.mipmap.ic_radio_selected else R.mipmap.ic_radio_unselected)
        mViewBinding.ivFahrenheit.setImageResource(if (temperatureUnit == 0) R.mipmap.ic_radio_unselected else R.mipmap.ic_radio_selected)
        sendBroadcast(Intent("com.jalmevik.dalletor.sync.weather"))
    }

    override fun initDataObserver() {

    }

    private fun addListener() {

    }

}
