/*
 * Shows a shared space's members on an AMap map and in a row of avatars. initView reads the space
 * id and creates the MapView, keeping map null when the native map cannot link, and every later
 * map call goes through that null check. Each onResume reloads the space detail, which gives the
 * title and adminId, and the member locations, which redraw markers and avatars and move the
 * camera. The settings button opens the admin or member settings for a result, and result codes 1
 * or 2 close this screen.
 */
package com.jalmevik.dalletor.ui.mine.shared

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivitySharedSpaceMapBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.util.LogUtils

/**
 * A shared space ("id" extra) on the map, centred on the member given as "userId" (else the
 * first): each member who shares a location is a marker and an avatar in the member row
 * (ib_choose_user shows or hides it); an avatar opens the member's details, ib_info the space's
 * page (SpaceInfoActivity), ib_my_location the user's own share settings, ib_setting the space's
 * settings, the admin's or a member's (a space deleted, handed on or left there ends this screen
 * too).
 */
class SharedSpaceMapActivity : BaseMvvmActivity<SharedSpacesViewModel, ActivitySharedSpaceMapBinding>() {
    private var spaceId = 0
    /**
     * This is filled from the detail answer. Until that answer arrives it is 0, so a settings tap
     * before then compares the user's id against 0.
     */
    private var adminId = 0
    /** Null when the map's native library cannot be loaded (as on a host without it): no drawing then. */
    private var map: AMap? = null

    override fun getViewBinding() = ActivitySharedSpaceMapBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId() = R.layout.activity_shared_space_map

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.shared_space)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        spaceId = intent.getIntExtra("id", 0)
        map = try {
            // onCreate gets null instead of saved state, so the map starts fresh each time the
            // screen is created.
            mViewBinding.mapView.onCreate(null)
            mViewBinding.mapView.map
        } catch (e: LinkageError) {
            LogUtils.e("map not available: " + e.message)
            null
        }
        mViewBinding.ibChooseUser.setOnClickListener {
            mViewBinding.llChooseUser.visibility = if (mViewBinding.llChooseUser.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        mViewBinding.ibInfo.setOnClickListener {
            startActivity(Intent(this, SpaceInfoActivity::class.java).putExtra("id", spaceId))
        }
        mViewBinding.ibMyLocation.setOnClickListener {
            startActivity(Intent(this, MySharedActivity::class.java).putExtra("id", spaceId))
        }
        mViewBinding.ibSetting.setOnClickListener {
            val settings = if (adminId == HealthApplication.getUser_2().id) SpaceSettingActivity::class.java else SpaceMemberSettingActivity::class.java
            // onActivityResult does not check the request code 1; only the result code decides
            // what happens.
            startActivityForResult(Intent(this, settings).putExtra("id", spaceId), 1)
        }
    }

    @Deprecated("the platform's result callback, as SpaceSettingActivity uses it")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, including a plain back press, keeps the map open, and onResume
        // then reloads it.
        if (resultCode == 1 || resultCode == 2) finish()
    }

    override fun onResume() {
        super.onResume()
        // MapView lifecycle calls run only when the map was created, matching the onCreate that
        // succeeded.
        map?.let { mViewBinding.mapView.onResume() }
        // Reloading here picks up changes made on the settings or share screens the user has just
        // left.
        mViewModel.getSharedSpaceDetail(spaceId)
        mViewModel.getMemberLocationsList(spaceId)
    }

    override fun onPause() {
        map?.let { mViewBinding.mapView.onPause() }
        super.onPause()
    }

    override fun onDestroy() {
        map?.let { mViewBinding.mapView.onDestroy() }
        super.onDestroy()
    }

    override fun initDataObserver() {
        mViewModel.detailLiveData.observe(this) {
            if (it.code != 0) return@observe
            mViewBinding.layoutTopbar.tvTitle.text = it.data?.name
            adminId = it.data?.adminId ?: 0
        }
        mViewModel.memberLocationsLiveData.observe(this) {
            // A failed answer, or one with no locations, keeps the current markers and avatars.
            val locations = (if (it.code == 0) it.data?.locations else null) ?: return@observe
            // Markers and avatars are cleared first, so a reload replaces them instead of doubling
            // them.
            map?.clear()
            mViewBinding.llChooseUser.removeAllViews()
            for (location in locations) {
                map?.addMarker(MarkerOptions().position(LatLng(location.lat, location.lng)).title(location.name).snippet(location.address))
                val avatar = ImageView(this)
                // Each avatar is as wide as the row is tall, which gives square cells. A
                // wrap_content row height would pass through as a wrap_content width.
                avatar.layoutParams = LinearLayout.LayoutParams(mViewBinding.llChooseUser.layoutParams.height, LinearLayout.LayoutParams.MATCH_PARENT)
                avatar.contentDescription = location.name
                Glide.with(this).load(location.avatarUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.mipmap.ic_avatar).placeholder(R.mipmap.ic_avatar).into(avatar)
                avatar.setOnClickListener {
                    startActivity(Intent(this, MemberDetailActivity::class.java).putExtra("spaceId", spaceId).putExtra("userId", location.userId))
                }
                mViewBinding.llChooseUser.addView(avatar)
            }
            // Example: with userId 7 in the extra and members 3 and 7, the camera goes to member
            // 7. With no match or no extra it goes to the first member, and an empty list leaves
            // the camera where it was.
            val focus = locations.find { l -> l.userId == intent.getIntExtra("userId", 0) } ?: locations.firstOrNull()
            focus?.let { l -> map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(l.lat, l.lng), 14f)) }
        }
    }
}
