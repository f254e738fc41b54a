/*
 * Checks the Sports tab inside HomeActivity. A sport record inserted straight into the database
 * must show as the last record and in the totals. The go button must pass three gates in order:
 * asking for location permission, then asking to turn on GPS, and only then starting the countdown
 * screen. The same HomeActivity controller is finally recreated to check that the tab's figures
 * survive and an open target picker does not.
 */
package com.jalmevik.dalletor.ui.sports

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.db.HealthDataDbHelper
import com.jalmevik.dalletor.data.dbservice.SportDBService
import com.jalmevik.dalletor.data.entity.SportEntity
import com.jalmevik.dalletor.ui.ContentActivity
import com.jalmevik.dalletor.ui.dialog.SportTargetPickerDialog
import com.jalmevik.dalletor.ui.home.HomeActivity
import com.jalmevik.dalletor.ui.sports.ui.SportsCountdownFragment
import com.jalmevik.dalletor.ui.sports.ui.SportsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SportsTabTest {
    private val app = RuntimeEnvironment.getApplication()
    private val location = Manifest.permission.ACCESS_FINE_LOCATION

    @Test
    fun lastRecordAndEachSportsTotalShownAndGoAsksForPermissionsThenGpsThenCountsDown() {
        // Inserts one record with calorie 12.5; summary(1) is called so the totals include it
        // before the tab loads.
        HealthDataDbHelper.getInstance().sportDao.add(SportEntity().apply {
            id = "p"; model = 1; beginTime = System.currentTimeMillis(); calorie = 12.5; status = 1
        })
        SportDBService.summary(1)
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = screen.get()
        home.findViewById<BottomNavigationView>(R.id.bnv_home_bottom_bar).selectedItemId = R.id.tab_sports
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.supportFragmentManager.fragments.filterIsInstance<SportsFragment>().single().requireView()
        fun text(id: Int) = tab.findViewById<TextView>(id).text.toString()
        fun choose(category: Int, sport: Int) {
            tab.findViewById<TabLayout>(R.id.tab_layout).getTabAt(category)!!.select()
            tab.findViewById<TabLayout>(R.id.tab_layout_sport).getTabAt(sport)!!.select()
        }
        // The record's model is shown as the push-ups label, and the total is printed with two
        // decimals.
        assertEquals(app.getString(R.string.push_ups), text(R.id.tv_last_record_value))
        assertEquals("12.50", text(R.id.tv_total))

        choose(1, 2) // indoor: indoor running, indoor cycling, push-ups …
        // The per-sport page inside the indoor category shows the same total as the overview.
        assertEquals("12.50", tab.findViewById<View>(R.id.fl_sport_page).findViewById<TextView>(R.id.tv_value).text.toString())

        choose(0, 1) // outdoor running
        val go = tab.findViewById<View>(R.id.iv_go)
        go.performClick()
        // Without permissions, the first press only requests fine location.
        assertEquals(location, shadowOf(home).lastRequestedPermission.requestedPermissions[0])

        // With permissions granted but location off, the press opens a dialog instead of starting.
        shadowOf(app).grantPermissions(location, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.setLocationEnabled(false)
        go.performClick()
        val ask = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString()
        assertTrue(ask.endsWith(app.getString(R.string.open_gpg_tip))) // under its title

        gps.setLocationEnabled(true)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        go.performClick()
        // With location and the GPS provider on, the press starts ContentActivity with the chosen
        // sport's type in its bundle.
        val countdown = shadowOf(home).nextStartedActivity
        assertEquals(ContentActivity::class.java.name, countdown.component!!.className)
        assertEquals(42, countdown.getBundleExtra(ContentActivity.KEY_BUNDLE)!!.getInt(SportsCountdownFragment.SPORT_TYPE))

        // re-created by the system (a rotation) with the target picker open: the tab comes back, the picker closes
        tab.findViewById<View>(R.id.iv_sport_target).performClick()
        // recreate() destroys and rebuilds the activity, so the fragment is looked up again on the
        // new instance.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val sports = screen.get().supportFragmentManager.fragments.filterIsInstance<SportsFragment>().single()
        assertEquals("12.50", sports.requireView().findViewById<TextView>(R.id.tv_total).text.toString())
        assertTrue(sports.childFragmentManager.fragments.none { it is SportTargetPickerDialog })
    }
}
