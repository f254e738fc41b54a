/*
 * Requests the uploaded sport by the "id" extra in initData. show() fills the figures when
 * uploadedSportLiveData brings a code 0 answer with data; any other answer leaves the screen as
 * laid out. initView creates the map view inside a try that catches LinkageError. When that fails,
 * `map` stays null, show() stops after the figures, and onDestroy skips the MapView. The track is
 * stored as one string and parsed into points only for drawing.
 */
package com.jalmevik.dalletor.ui.sports.ui

import android.view.LayoutInflater
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityOutDoorSportDetailBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.tool.unit.KMUnitConverter
import com.jalmevik.dalletor.ui.sports.entity.UploadedSportBean
import com.jalmevik.dalletor.ui.sports.model.SportsModel
import com.jalmevik.dalletor.ui.sports.model.SportsViewModel
import com.jalmevik.dalletor.util.CalendarUtil
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.SportUtil
import java.util.Date
import java.util.Locale

/**
 * A finished outdoor sport after its upload (extras "type" and "id", the id the server answered): its
 * figures and its track, as the server keeps them. The server keeps no per-minute details, so the heart
 * rate, pace and cadence sections stay hidden. Without AMap's native part the track is not drawn.
 */
class OutDoorSportDetailActivity : BaseMvvmActivity<SportsViewModel, ActivityOutDoorSportDetailBinding>() {
    /**
     * Null when the map could not be created. It gates both the drawing and the MapView's
     * onDestroy.
     */
    private var map: AMap? = null

    override fun getViewBinding() = ActivityOutDoorSportDetailBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId() = R.layout.activity_out_door_sport_detail

    override fun initView() {
        // A missing type extra gives 0, which nameRes maps to its catch-all name.
        mViewBinding.viewTopbar.tvTitle.setText(SportsModel.nameRes(intent.getIntExtra("type", 0)))
        mViewBinding.viewTopbar.tvTitle.setOnClickListener { finish() }
        mViewBinding.clHeartRate.visibility = View.GONE
        mViewBinding.clPace.visibility = View.GONE
        mViewBinding.clStepFrequency.visibility = View.GONE
        map = try {
            // No saved state is passed to the MapView.
            mViewBinding.mapView.onCreate(null)
            mViewBinding.mapView.map
        } catch (e: LinkageError) {
            LogUtils.e("map not available: " + e.message)
            null
        }
    }

    override fun initDataObserver() {
        mViewModel.uploadedSportLiveData.observe(this) { if (it.code == 0) it.data?.let(::show) }
    }

    override fun initData() = mViewModel.getUploadedSport(intent.getIntExtra("id", 0))

    private fun show(sport: UploadedSportBean) {
        val converter = KMUnitConverter(this).getConverter(HealthApplication.measureUnit)
        // The distance is converted to the user's unit. An English locale keeps a dot as the
        // decimal sign whatever the device language.
        mViewBinding.tvKm.text = String.format(Locale.ENGLISH, "%.2f", converter.value(sport.distance))
        mViewBinding.tvUnitKm.text = converter.unit()
        mViewBinding.tvBeginTime.text = DateUtil.formatDateTime(Date(sport.beginTime))
        mViewBinding.tvSportTimeValue.text = CalendarUtil.formatSeconds(sport.sportTime)
        // Truncated, not rounded: 123.9 shows as 123.
        mViewBinding.tvCalorieValue.text = sport.calorie.toInt().toString()
        mViewBinding.tvCalorieValueUnit.setText(R.string.kcal)
        mViewBinding.tvAvgPaceValue.text = SportUtil.formatPace(sport.avgPace)
        mViewBinding.tvStepsValue.text = sport.steps.toString()
        // The track is "lat,lng" pairs separated by ";". Pieces without a comma, such as the empty
        // one after a trailing ";", are dropped. So "30.1,120.2;30.2,120.3;" gives two points.
        val track = sport.track.split(";").filter { it.contains(",") }.map {
            val (lat, lng) = it.split(",")
            LatLng(lat.toDouble(), lng.toDouble())
        }
        // Without a map the figures stay shown and nothing is drawn.
        val aMap = map ?: return
        // A line needs at least two points, so a one-point track is neither drawn nor centred on.
        if (track.size > 1) {
            aMap.addPolyline(PolylineOptions().addAll(track).color(getColor(R.color.sport_track)).width(resources.getDimension(R.dimen.sport_track)))
            // Centres on the track's last point at zoom 16.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(track.last(), 16f))
        }
    }

    override fun onDestroy() {
        // Mirrors the try in initView: the MapView is destroyed only if its onCreate succeeded.
        if (map != null) mViewBinding.mapView.onDestroy()
        super.onDestroy()
    }
}
