/*
 * Checks the health tab's view models and the screens that read the server: the home cards,
 * app-update info, step uploads and ranking, check-in, the weight goal and My Data. Each test
 * signs in first. Local data is placed in the heart-rate and blood-glucose stores and SPUtils
 * before the model reads it. The `next` extension pairs each view-model call with waiting for its
 * fresh LiveData answer, so a test can call the same method twice in a row. Results are checked
 * against ApiServer's stored records and the values the screens display.
 */
package com.jalmevik.dalletor.ui.health

import android.bluetooth.BluetoothManager
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.dalletor.lib.core.util.DateUtil
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.AppNewVersionBean
import com.jalmevik.dalletor.data.dbservice.BloodGlucoseDBService
import com.jalmevik.dalletor.data.dbservice.HeartRateDBService
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.modules.health.ui.MenstrualCycle
import com.jalmevik.dalletor.modules.health.ui.PeriodType
import com.jalmevik.dalletor.modules.health.ui.StepRankingActivity
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jalmevik.dalletor.tool.bluetooth.BluetoothHelper
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.mine.MyDataActivity
import com.jalmevik.dalletor.ui.mine.signIn
import com.jalmevik.dalletor.ui.mine.waitFor
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.util.SPUtils
import com.jalmevik.dalletor.util.SignUntil
import com.jieli.simulated.SimulatedWatch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The health tab's view model and the screens that read the server: step ranking and my data. */
@RunWith(RobolectricTestRunner::class)
class HealthTabServerTest {
    /**
     * Records the value before the call, then waits until the value is non-null and a different
     * instance. This way a second call on the same LiveData returns its own answer, not the
     * previous one. The check uses identity, so an equal but newly posted object still counts as
     * fresh.
     */
    private fun <T> LiveData<T>.next(call: () -> Unit): T {
        val before = value
        // An observer keeps the LiveData active while the call's answer is awaited.
        observeForever { }
        call()
        waitFor { value != null && value !== before }
        return value!!
    }

    @Test
    fun homeCardsBadgesCountsAndSteps() {
        signIn()
        val me = HealthApplication.getUser()
        val model = HomeViewModel()
        // The device id is set before the heart-rate rows are added, because those rows are stored
        // and read by device id.
        HealthApplication.deviceId = "AA:BB:CC:DD:EE:16"
        // Two readings on consecutive days. The home card must pick 81 from the later day.
        HeartRateDBService.add(HealthApplication.deviceId, DateUtil.parse("2024-03-05 08:00", "yyyy-MM-dd HH:mm"), 66)
        HeartRateDBService.add(HealthApplication.deviceId, DateUtil.parse("2024-03-06 08:00", "yyyy-MM-dd HH:mm"), 81)
        BloodGlucoseDBService.add(DateUtil.parse("2024-03-06 09:00", "yyyy-MM-dd HH:mm").time, 6.4f)
        // Period tracking is switched on with today as the last period start, so the card's period
        // type is expected to be the menstrual period.
        SPUtils.getInstance().put(MenstrualCycle.KEY_ON, true)
        SPUtils.getInstance().put(MenstrualCycle.KEY_LAST, DateUtil.formatDate(Date()))
        // The heart-rate rows are written asynchronously, so getHome waits until both days are
        // present.
        waitFor { HeartRateDBService.getCalendar(HealthApplication.deviceId).size == 2 }
        val home = model.homeLiveData.next { model.getHome() }.data!!
        assertEquals("2024-03-06 81", "${home.hr.date} ${home.hr.hr}") // the latest day's last reading
        assertEquals(6.4f, home.bloodGlucose.value)
        assertEquals(PeriodType.TYPE_MENSTRUAL_PERIOD, home.periodBean.periodType)

        // A version published as Int.MAX_VALUE, the largest Int, is expected to count as newer
        // than the installed app.
        ApiServer.publishApp(Int.MAX_VALUE, AppNewVersionBean(2, "2.0", "", ""))
        assertEquals(true, model.appInfoLiveData.next { model.getAppInfo() }.data!!.hasNewVersion)

        // a day's steps sent twice: the later total stands
        assertEquals(0, model.uploadStepLiveData.next { model.uploadStep(3000, 90, 2100, HealthApplication.deviceId) }.code)
        model.uploadStepLiveData.next { model.uploadStep(4200, 120, 2900, HealthApplication.deviceId) }
        // Only one step record is kept for the user, holding the second total of 4200. Its values
        // come back as strings.
        assertEquals(listOf("4200"), ApiServer.healthRecords(me.id, "step").map { it["steps"] })
        assertEquals(2, model.uploadStepLiveData.next { model.uploadStep(-1, 0, 0, "x") }.code) // refused

        val first = model.homeInfoLiveData.next { model.getHomeInfo() }.data!!
        // The ranking holds just the signed-in user, with the 4200 steps uploaded above.
        assertEquals(4200, first.rankings.single().steps)
        assertEquals(true, first.showCheckInView) // the first visit of the day checks in
        // A second getHomeInfo on the same day no longer offers the check-in.
        assertEquals(false, model.homeInfoLiveData.next { model.getHomeInfo() }.data!!.showCheckInView)
    }

    @Test
    fun stepRankingAmongFollowed() {
        signIn()
        // The first signed-in user is kept as the friend before the second signIn() switches the
        // session.
        val friend = HealthApplication.getUser()
        // The friend uploads 9000 steps, so they rank ahead of the second user.
        HomeViewModel().apply { uploadStepLiveData.next { uploadStep(9000, 300, 6000, "AA:01") } }
        signIn()
        val map = mapOf<String, Any>("token" to HealthApplication.userToken, "userId" to friend.id)
        // The follow request carries the current token and the friend's id, signed with
        // SignUntil.sign over the same map.
        assertEquals(0, runBlocking { ApiRepository().follow(map, SignUntil.sign(map)) }.code)

        val screen = Robolectric.buildActivity(StepRankingActivity::class.java).setup().get()
        // The ranking lists two rows: the followed friend and the current user.
        waitFor { screen.findViewById<RecyclerView>(R.id.rv_rank).adapter?.itemCount == 2 }
        val mine = screen.findViewById<android.view.View>(R.id.view_my)
        // The current user's own row shows rank 2, and "--" for steps since they uploaded none.
        assertEquals("2 --", mine.findViewById<TextView>(R.id.tv_ranking).text.toString() + " " + mine.findViewById<TextView>(R.id.tv_steps).text)
    }

    @Test
    fun theRankingCarriesTheWatchsStepsOfToday() {
        signIn()
        // The simulated watch is reset and given today's steps, which reach the server only
        // through the app.
        SimulatedWatch.get().apply { reset(); setStepsNow(4321, 150, 3100) }
        val adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter
        // The shadow Bluetooth adapter must be enabled before BluetoothHelper can connect to the
        // simulated watch's address.
        shadowOf(adapter).setEnabled(true)
        BluetoothHelper.getInstance().connectDevice(adapter.getRemoteDevice(SimulatedWatch.ADDRESS))
        waitFor { WatchManager.getInstance().isConnected }
        WearViewModel().getRealTimeSteps() // as the health tab's refresh asks
        // getRealTimeSteps reads the watch and stores the total in SPWatch. The test waits for
        // that before opening the ranking.
        waitFor { SPWatch.steps == 4321 }
        val screen = Robolectric.buildActivity(StepRankingActivity::class.java).setup().get()
        val mine = screen.findViewById<android.view.View>(R.id.view_my)
        waitFor { mine.findViewById<TextView>(R.id.tv_steps).text.toString() == "4321" } // the server ranks what the call carried
    }

    @Test
    fun aWeightGoalIsKeptAndSentForTheSignedInUser() {
        signIn()
        val model = com.jalmevik.dalletor.ui.viewModel.WeightInfoViewModel()
        // setWeightTarget answers with code 0 and also keeps the goal locally under
        // "TARGET_WEIGHT".
        assertEquals(0, model.setWeightTargetLiveData.next { model.setWeightTarget(58.5f) }.code)
        assertEquals(58.5f, SPUtils.getInstance().getFloat("TARGET_WEIGHT"))
        // The value set by next() is read again here, so this needs no second wait.
        assertEquals(58.5f, model.setWeightTargetLiveData.value!!.data!!.targetWeight)
    }

    @Test
    fun myDataFromTheUploads() {
        signIn()
        val uploads = SharedSpacesViewModel()
        // Each upload waits for its own answer before the next upload starts.
        uploads.addHeartRateHealthLiveData.next { uploads.addHeartRateHealth(72) }
        uploads.addBloodPressureHealthLiveData.next { uploads.addBloodPressureHealth(118, 76) }
        val screen = Robolectric.buildActivity(MyDataActivity::class.java).setup().get()
        // MyDataActivity shows the uploads formatted with units: 72 becomes "72bpm", and 118 and
        // 76 become "118/76mmHg".
        waitFor { screen.findViewById<TextView>(R.id.tv_health_hr).text == "72bpm" }
        assertEquals("118/76mmHg", screen.findViewById<TextView>(R.id.tv_health_blood_pressure).text.toString())
    }
}
