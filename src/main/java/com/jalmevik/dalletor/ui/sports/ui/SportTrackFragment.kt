/*
 * Shows a finished workout on an AMap map. The binding is inflated in onCreateView, and
 * onActivityCreated sets up the MapView, its zoom and its custom style, then schedules a Timer
 * task. Half a second later that task calls initView, which switches to the UI thread, copies the
 * activity-shared SportDetailViewModel value into the text views and passes its GPS samples to
 * drawTrack. drawTrack adds a start marker and a polyline, then frames the first and last points.
 * MapView lifecycle calls are forwarded here, and onDestroy cancels the timer before destroying
 * the map.
 */
package com.jalmevik.dalletor.ui.sports.ui

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.entity.SportDetailEntity
import com.jalmevik.dalletor.databinding.FragmentSportTrackBinding
import com.jalmevik.dalletor.tool.unit.KMUnitConverter
import com.jalmevik.dalletor.ui.sports.entity.SportsDetailItem
import com.jalmevik.dalletor.ui.viewModel.SportDetailViewModel
import com.jalmevik.dalletor.util.CalendarUtil
import com.jalmevik.dalletor.util.LogUtil
import com.jalmevik.dalletor.util.SportUtil
import java.util.Timer
import java.util.TimerTask

class SportTrackFragment : Fragment(), AMap.OnMapLoadedListener {

    // shared with the host activity
    private val model: SportDetailViewModel by activityViewModels()
    private var mViewBinding: FragmentSportTrackBinding? = null
    private var mapView: MapView? = null
    private var aMap: AMap? = null
    /**
     * Created in onActivityCreated; onDestroy dereferences it with !!, so it relies on
     * onActivityCreated having run.
     */
    var timer: Timer? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mViewBinding = FragmentSportTrackBinding.inflate(inflater, container, false)
        return mViewBinding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mapView = mViewBinding!!.map
        // The unit label comes from the converter chosen by HealthApplication.measureUnit, while
        // tvKm later shows data.distance as a raw number.
        mViewBinding!!.tvUnitKm.text = KMUnitConverter().getConverter(HealthApplication.measureUnit).unit()
        timer = Timer()
        // TimerTask.run executes on the Timer's own thread, which is why initView posts its work
        // to the UI thread; the task fires once, 500 ms after scheduling.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                initView()
            }
        }, 500)
        // MapView.onCreate must receive the saved state before the map is obtained; aMap is only
        // assigned here, and the calls below assume it is non-null.
        if (mapView != null) {
            mapView!!.onCreate(savedInstanceState)
            aMap = mapView!!.map
        }

        aMap!!.setOnMapLoadedListener(this)
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(16f))
        // The style files are read from an amap folder under the app's internal files directory.
        val mapPath: String = requireActivity().filesDir.absolutePath + "/amap/"
        aMap!!.setCustomMapStyle(
            CustomMapStyleOptions().setEnable(true)
                .setStyleDataPath(mapPath + "style.data")
                .setStyleExtraPath(mapPath + "style_extra.data")
        )
    }

    fun initView() {
        requireActivity().runOnUiThread(Runnable {
            // The !! needs the shared LiveData to hold a value by the time the timer fires; an
            // empty value throws here.
            val data: SportsDetailItem = model.sportsBeanLiveData.value!!
            mViewBinding!!.tvKm.text = data.distance.toString()
            mViewBinding!!.tvBeginTime.text = data.beginTime
            mViewBinding!!.tvSportTimeValue.text = CalendarUtil.formatSeconds(data.sportTime)
            mViewBinding!!.tvHeatValue.text = data.calorie.toString()
            mViewBinding!!.tvAvgPaceOfPerKmValue.text = SportUtil.formatPace(data.avgPace)
            drawTrack(data.details)
        })
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwarding lets the MapView keep its own state across recreation.
        mapView!!.onSaveInstanceState(outState)
    }

    private fun addPolylineInPlayGround(mPointList: List<LatLng>) {
        val r = context?.resources
        // When the fragment has no context, options stays null and that null is passed to
        // addPolyline.
        val options = r?.let {
            PolylineOptions().color(it.getColor(R.color.sport_track))
                .setDottedLine(false)
                .width(it.getDimension(R.dimen.sport_track))
                .geodesic(true)
                .addAll(mPointList)
                .width(18f)
        }
        aMap!!.addPolyline(options)
    }

    private fun addMove(list: MutableList<LatLng>) {
        val bounds = LatLngBounds.Builder()
        // Bounds use the first and the second-to-last point, so the list needs at least two
        // entries; with two, both calls include list[0].
        bounds.include(list[0])
        bounds.include(list[list.size - 2])
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds.build(), 50)
        aMap!!.animateCamera(cameraUpdate)
        val marker = aMap!!.addMarker(
            MarkerOptions().icon(
                BitmapDescriptorFactory.fromResource(
                    R.mipmap.ic_wechat
                )
            ).anchor(0.5f, 0.5f)
        )
        val smoothMoveMarker = MovingPointOverlay(
            aMap, marker
        )
        val drivePoint = list[0]
        // Finds the track index nearest to the start point; e.g. with five points and drivePoint
        // equal to list[0], index is 0, so the marker moves along all five.
        val rs: Pair<Int, LatLng> =
            SpatialRelationUtil.calShortestDistancePoint(list, drivePoint)
        val index = rs.first
        list[index] = drivePoint
        smoothMoveMarker.setPoints(list.subList(index, list.size))
        // AMap takes this duration in seconds, so the whole move lasts 40 s regardless of path
        // length.
        smoothMoveMarker.setTotalDuration(40)
        marker!!.showInfoWindow()
        smoothMoveMarker.startSmoothMove()
    }

    private fun drawTrack(details: List<SportDetailEntity>) {
        val data = ArrayList<LatLng>()
        for (d in details) {
            // Samples with any negative coordinate are skipped; e.g. (-1.0, 116.3) is dropped,
            // while (39.9, 116.3) is kept.
            if (!(d.lat >= 0 && d.lng >= 0)) {
                continue
            }
            data.add(LatLng(d.lat, d.lng))
        }
        // With no usable points, no marker or line is drawn and the camera stays at the zoom set
        // in onActivityCreated.
        if (data.size == 0){
            return
        }
        // 开始点
        aMap!!.addMarker(
            getMarkerOptions(
                data[0],
                R.mipmap.ic_sport_track_begin
            )
        )

        // The camera first jumps to the last point at zoom 17; the animation below then replaces
        // that view.
        aMap!!.moveCamera(CameraUpdateFactory.changeLatLng(data[data.size - 1]))
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(data[data.size - 1], 17f))

        addPolylineInPlayGround(data)

        // Only the start and end points define the box, so intermediate points outside it may be
        // off-screen; 150 is the padding in pixels.
        val latLngBounds = LatLngBounds.Builder().include(data[0]).include(data[data.size - 1]).build()
        aMap!!.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                latLngBounds,
                150
            )
        )
        data.clear() //清除数据
    }

    /**
     * Draws a fixed five-point route with an arrow texture on every segment.
     */
    private fun drawLines2() {
        val pointList: MutableList<LatLng> =
            mutableListOf()
        pointList.add(
            LatLng(
                26.57, 106.71
            )
        )
        pointList.add(
            LatLng(
                26.14, 105.55
            )
        )
        pointList.add(
            LatLng(
                26.58, 104.82
            )
        )
        pointList.add(
            LatLng(
                27.68, 104.07
            )
        )
        pointList.add(
            LatLng(
                30.67, 104.06
            )
        )
        for (lng in pointList) {
            LogUtil.d("last add :" + lng.latitude + ", " + lng.longitude)
        }
        val bitmapDescriptorList: MutableList<BitmapDescriptor> =
            mutableListOf()
        val bitmapDescriptor =
            BitmapDescriptorFactory.fromResource(R.drawable.ic_arrow_right)
        // One texture per segment: five points give four descriptors.
        for (i in 1 until pointList.size) {
            bitmapDescriptorList.add(bitmapDescriptor)
        }
        val canIndex: MutableList<Int> =
            mutableListOf()
        // Segment i-1 uses texture i-1; for five points canIndex becomes 0, 1, 2, 3.
        for (i in 1 until pointList.size) {
            canIndex.add(i - 1)
        }
        aMap!!.moveCamera(CameraUpdateFactory.changeLatLng(pointList[0])) //移动地图
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                pointList[0],
                14f
            )
        )//放大地图
        aMap!!.addPolyline(
            PolylineOptions().width(25f).addAll(pointList).setCustomTextureList(
                bitmapDescriptorList
            ).setCustomTextureIndex(canIndex).setUseTexture(true)
        )
        pointList.clear()
        bitmapDescriptorList.clear()
        canIndex.clear()
    }

    /**
     * Builds a marker with the given icon resource at latLng, used for the track's start point.
     */
    private fun getMarkerOptions(latLng: LatLng, drawableId: Int): MarkerOptions {
        val markerOptions = MarkerOptions()
        markerOptions.icon(BitmapDescriptorFactory.fromResource(drawableId))
        markerOptions.position(latLng) //marker的位置
        markerOptions.period(60)
        return markerOptions
    }

    var myLocationStyle: MyLocationStyle? = null

    private var mlocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    override fun onMapLoaded() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a still-pending initView, which would otherwise call requireActivity
        // after the fragment is gone.
        timer!!.cancel()
        // Releases the map resources held by the MapView.
        mapView?.onDestroy()
    }

}
