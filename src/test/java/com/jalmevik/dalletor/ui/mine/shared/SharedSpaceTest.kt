/*
 * Runs the shared-space feature end to end against ApiServer. Users are registered through
 * LoginViewModel and switched by setting HealthApplication's current user. They then drive the
 * space screens or call SharedSpacesViewModel directly. Every asynchronous answer is awaited
 * either by until, which idles the main looper and polls a condition, or by await, which keeps a
 * LiveData active until it holds a value. The long test follows one space from creation through
 * search, application, approval, map, ranking, member details, sharing, leaving and deletion; the
 * others cover refusal, the menu, and the admin's notice, picture and handover. The order of user
 * switches matters, because each request is made as whoever is current.
 */
package com.jalmevik.dalletor.ui.mine.shared

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.SharedSpaceStepRankingAdapter
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.mvvm.http.NetConstant
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jalmevik.dalletor.ui.login.LoginViewModel
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.ui.viewModel.UserViewModel
import com.dalletor.lib.core.util.DateUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** Two users, A and B, signed in in turn, through the shared-space screens and view model against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SharedSpaceTest {

    /**
     * Each test starts the server and points the API base URL property at it before any view model
     * is created.
     */
    @Before
    fun pointAtStandInServer() {
        System.setProperty(NetConstant.API_URL_PROPERTY, ApiServer.start())
    }

    /**
     * Polls up to 500 times, running queued main-thread work and sleeping 10 ms between rounds. A
     * condition therefore gets about five seconds before the test fails with the given
     * description.
     */
    private fun until(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("never: $what")
    }

    private fun <T> await(liveData: LiveData<T>): T {
        // An observer makes the LiveData active so it delivers. The empty observer stays
        // registered for the rest of the test.
        liveData.observeForever { }
        until("an answer") { liveData.value != null }
        return liveData.value!!
    }

    /**
     * Registers a fresh random account, makes it the current user and returns it, so two calls
     * yield two different users.
     */
    private fun signIn(): UserBean {
        val login = LoginViewModel()
        login.getRandomAccount()
        val account = await(login.getRandomAccountLiveData).data!!
        login.accountRegister(account.account, account.password)
        return await(login.accountRegisterLiveData).data!!.also { HealthApplication.setUser(it) }
    }

    /** A location upload carrying the day's steps so far. */
    private fun uploadSteps(steps: Int) = runBlocking {
        // The upload is signed over the same map it sends, and a code of 0 means the server stored
        // it.
        val vm = SharedSpacesViewModel()
        val map = hashMapOf<String, Any>("measurementTime" to DateUtil.format(Date(), "yyyy-MM-dd HH:mm:ss"), "lat" to 31.2,
            "lng" to 121.4, "address" to "Park", "mapType" to 2, "steps" to steps)
        assertEquals(0, vm.mRepository.addLocationHealth(map, vm.getSign(map)).code)
    }

    /**
     * Creates the space as the given user and returns its id, which the answer carries as data.
     */
    private fun createSpace(a: UserBean): Int {
        HealthApplication.setUser(a)
        val vm = SharedSpacesViewModel()
        vm.addSharedSpaces("Walkers")
        return await(vm.addSharedSpaceLiveData).data!!.toInt()
    }

    /** The admin's screen for the application the server told them of in a message. */
    private fun audit(a: UserBean): SharedSpaceAuditActivity {
        // The admin's newest message must be the application notice, whose three content ids open
        // the audit screen.
        val m = ApiServer.messagesTo(a.id).last()
        assertEquals(SharedSpaceAuditActivity.MESSAGE_TYPE, m.type)
        val intent = SharedSpaceAuditActivity.intent(RuntimeEnvironment.getApplication(), m.contentId1, m.contentId2, m.contentId3)
        return Robolectric.buildActivity(SharedSpaceAuditActivity::class.java, intent).setup().get()
    }

    @Test
    fun createSearchApplyAgreeRankQuitAndDelete() {
        val b = signIn()
        // B uploads 8000 steps, a weight of 70 kg and a heart rate of 70 before A signs in, so the
        // figures exist when A later views them.
        uploadSteps(8000)
        UserViewModel().run { updateInfo(b.apply { weight = 70f }); await(infoLiveData) }
        SharedSpacesViewModel().addHeartRateHealth(70)
        val a = signIn()
        uploadSteps(3000)
        val spacesScreen = Robolectric.buildActivity(SharedSpaceActivity::class.java).setup()
        val spaces = spacesScreen.get()
        spaces.mViewBinding.tvCreateSpace.performClick()
        val create = ShadowDialog.getLatestDialog()
        create.findViewById<EditText>(R.id.et_name).setText("Walkers")
        create.findViewById<View>(R.id.tv_sure).performClick()
        // Creating the space opens it, so the started intent carries the new space id.
        until("the new space opens") { shadowOf(spaces).peekNextStartedActivity() != null }
        val id = shadowOf(spaces).nextStartedActivity.getIntExtra("id", 0)

        HealthApplication.setUser(b)
        val search = Robolectric.buildActivity(SearchSharedSpaceActivity::class.java).setup().get()
        search.mViewBinding.etId.setText(id.toString())
        // Action 3 is IME_ACTION_SEARCH, which triggers the search for the typed id.
        search.mViewBinding.etId.onEditorAction(3)
        until("the space is found") { search.mViewBinding.clSpaceInfo.visibility == View.VISIBLE }
        assertEquals("Walkers", search.mViewBinding.tvName.text.toString())
        search.mViewBinding.etId.setText("") // text changed after the search leaves the space found
        search.mViewBinding.clSpaceInfo.performClick()
        val applyIntent = shadowOf(search).nextStartedActivity
        val apply = Robolectric.buildActivity(SharedSpaceApplyJoinActivity::class.java, applyIntent).setup().get()
        // The apply screen loads the space's admin, so A's nickname appearing shows the lookup
        // finished.
        until("the admin is shown") { apply.mViewBinding.tvAdminName.text.toString() == a.nickname }
        apply.mViewBinding.etRemarks.setText("B here")
        // Location, steps and weight are shared; heart rate stays off until B changes it later.
        apply.mViewBinding.scLocation.isChecked = true
        apply.mViewBinding.scStep.isChecked = true
        apply.mViewBinding.scWeight.isChecked = true
        apply.mViewBinding.btnSubmit.performClick()
        until("the application is sent") { apply.isFinishing }

        HealthApplication.setUser(a)
        val audit = audit(a)
        until("the application is shown") { audit.mViewBinding.tvRemarksContent.text.toString() == "B here" }
        assertEquals(b.nickname, audit.mViewBinding.tvName.text.toString())
        audit.mViewBinding.btnAgree.performClick()
        until("it is agreed") { audit.mViewBinding.btnResult.text.toString() == "Agreed" }
        assertEquals(View.GONE, audit.mViewBinding.btnAgree.visibility)
        val vm = SharedSpacesViewModel()
        vm.getMemberList(id)
        // After approval the member list holds the admin first and then B.
        assertEquals(listOf(a.id, b.id), await(vm.memberListLiveData).data!!.map { it.userId })

        val map = Robolectric.buildActivity(SharedSpaceMapActivity::class.java, Intent().putExtra("id", id)).setup().get()
        // Both members uploaded a location, so the map offers two users to choose.
        until("both located members are shown") { map.mViewBinding.llChooseUser.childCount == 2 }
        map.mViewBinding.ibInfo.performClick()
        val info = Robolectric.buildActivity(SpaceInfoActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        until("the top of the ranking is listed") { info.mViewBinding.rvStepRanking.adapter!!.itemCount == 2 }
        info.mViewBinding.tvMore.performClick()
        val steps = Robolectric.buildActivity(SharedSpaceStepActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        val ranking = steps.mViewBinding.rvList.adapter as SharedSpaceStepRankingAdapter
        until("the ranking is listed") { ranking.itemCount == 2 }
        // The ranking is ordered by steps, highest first: B with 8000 before A with 3000.
        assertEquals(listOf(b.id to 8000, a.id to 3000), ranking.list.map { it.userId to it.steps })
        HealthApplication.measureUnit = 1 // A reads in pounds
        val detail = Robolectric.buildActivity(MemberDetailActivity::class.java,
            Intent().putExtra("spaceId", id).putExtra("userId", b.id)).setup().get()
        until("B's figures are shown") { detail.mViewBinding.tvSteps.text.toString() == "8000" }
        assertTrue(detail.mViewBinding.tvHr.text.startsWith("0")) // B does not share heart rate
        // 70 kg times about 2.2046 is 154.32 lb, shown with one decimal as 154.3lb.
        assertEquals("154.3lb", detail.mViewBinding.tvWeight.text.toString())
        HealthApplication.measureUnit = 0
        detail.mViewBinding.llLookHisLocation.performClick()
        assertEquals(b.id, shadowOf(detail).nextStartedActivity.getIntExtra("userId", 0))

        HealthApplication.setUser(b)
        val mine = Robolectric.buildActivity(MySharedActivity::class.java, Intent().putExtra("id", id)).setup().get()
        until("B's sharing is loaded") { mine.mViewBinding.scStep.isChecked }
        // Turning heart-rate sharing on and saving makes B's reading of 70 visible to A further
        // down.
        mine.mViewBinding.scHeartRate.isChecked = true
        mine.mViewBinding.btnSave.performClick()
        until("the sharing is saved") { mine.isFinishing }
        val bVm = SharedSpacesViewModel()
        bVm.delSharedSpace(id)
        assertEquals(2, await(bVm.delSharedSpaceLiveData).code) // only the admin deletes
        HealthApplication.setUser(a)
        vm.getSharedSpaceMemberDetail(id, b.id)
        // Now that B shares heart rate, the admin's detail call returns the 70 uploaded at the
        // start.
        assertEquals(70, await(vm.memberDetailLiveData).data!!.hr)

        HealthApplication.setUser(b)
        val bMap = Robolectric.buildActivity(SharedSpaceMapActivity::class.java, Intent().putExtra("id", id)).setup().get()
        until("the space is loaded") { bMap.mViewBinding.layoutTopbar.tvTitle.text.toString() == "Walkers" }
        bMap.mViewBinding.ibSetting.performClick()
        val settings = Robolectric.buildActivity(SpaceMemberSettingActivity::class.java, shadowOf(bMap).nextStartedActivity).setup().get()
        until("the members are tiled") { settings.mViewBinding.rvMemberList.adapter!!.itemCount == 2 }
        settings.mViewBinding.btnExit.performClick()
        // This dialog confirms with tv_confirm, unlike the logout dialog, and leaving returns
        // result code 1.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        until("B has left") { settings.isFinishing }
        assertEquals(1, shadowOf(settings).resultCode)

        HealthApplication.setUser(a)
        vm.memberQuit(id)
        assertEquals(2, await(vm.memberQuitLiveData).code) // the admin hands the space on first
        vm.getSharedSpaceDetail(id)
        // With B gone only the admin remains, so deletion is allowed and succeeds with code 0.
        assertEquals(1, await(vm.detailLiveData).data!!.memberNumber)
        vm.delSharedSpace(id)
        assertEquals(0, await(vm.delSharedSpaceLiveData).code)
        spacesScreen.pause().resume()
        // Resuming reloads the list, and with no space left the join prompt becomes visible.
        until("no space is left") { spaces.mViewBinding.clJoinSpaces.visibility == View.VISIBLE }
    }

    @Test
    fun theDescriptionOpensFromTheMenu() {
        HealthApplication.setUser(signIn())
        val spaces = Robolectric.buildActivity(SharedSpaceActivity::class.java).setup().get()
        spaces.mViewBinding.ibMenu.performClick()
        // Clicks the fourth menu entry, position 3, which must start the description screen.
        spaces.powerMenu!!.menuListView.performItemClick(null, 3, 3)
        assertEquals(SpaceDescriptionActivity::class.java.name, shadowOf(spaces).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRejectedApplicantStaysOutsideAndSeesNoDetails() {
        val b = signIn()
        val a = signIn()
        val id = createSpace(a)
        HealthApplication.setUser(b)
        val bVm = SharedSpacesViewModel()
        // B applies with an empty remark and all seven sharing flags on. The answer's data is the
        // application record id.
        bVm.sharedSpaceApplyJoin(id.toString(), "", true, true, true, true, true, true, true)
        val recordId = await(bVm.applyJoinLiveData).data!!.toInt()
        bVm.agreeApplyJoin(id, b.id, recordId)
        assertEquals(2, await(bVm.agreeApplyJoinLiveData).code) // only the admin agrees

        HealthApplication.setUser(a)
        val audit = audit(a)
        // The refuse button appears once the pending application has loaded.
        until("the application waits") { audit.mViewBinding.btnRefuse.visibility == View.VISIBLE }
        audit.mViewBinding.btnRefuse.performClick()
        until("it is refused") { audit.mViewBinding.btnResult.text.toString() == "Refused" }
        val vm = SharedSpacesViewModel()
        vm.agreeApplyJoin(id, b.id, recordId)
        // After the refusal, even the admin can no longer agree to the same record.
        assertEquals(2, await(vm.agreeApplyJoinLiveData).code)

        HealthApplication.setUser(b)
        bVm.getMemberList(id)
        // B is not a member, so the member list is refused with code 2, and the space info reports
        // not joined with no members.
        assertEquals(2, await(bVm.memberListLiveData).code)
        bVm.getSharedSpaceInfo(id)
        val info = await(bVm.sharedSpaceInfoLiveData).data!!
        assertFalse(info.joined)
        assertTrue(info.members.isEmpty())
    }

    @Test
    fun theAdminSetsTheNoticeAndHandsTheSpaceOnFromTheSettings() {
        val b = signIn()
        val a = signIn()
        val id = createSpace(a)
        HealthApplication.setUser(b)
        val bVm = SharedSpacesViewModel()
        bVm.sharedSpaceApplyJoin(id.toString(), "", true, true, true, true, true, true, true)
        val recordId = await(bVm.applyJoinLiveData).data!!.toInt()
        HealthApplication.setUser(a)
        // The approval is not awaited here; the settings screen below waits for both members to
        // appear instead.
        SharedSpacesViewModel().agreeApplyJoin(id, b.id, recordId)

        val settings = Robolectric.buildActivity(SpaceSettingActivity::class.java, Intent().putExtra("id", id)).setup().get()
        // The four tiles are the two members plus the add and remove tiles.
        until("both members, add and remove are tiled") { settings.mViewBinding.rvMemberList.adapter!!.itemCount == 4 }
        settings.mViewBinding.llNotice.performClick()
        val notice = Robolectric.buildActivity(SharedSpaceNoticeActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        notice.mViewBinding.etContent.setText("Walk at six")
        notice.mViewBinding.btnSubmit.performClick()
        until("the notice is saved") { notice.isFinishing }
        // A three-byte file is enough to check that the uploaded picture comes back byte for byte.
        val picture = java.io.File(settings.cacheDir, "space.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        settings.mViewModel.uploadImg(picture.path) // the cropped picture, as the cropper hands it back
        until("the space shows its picture") { settings.mViewModel.updateSharedSpaceInfoLiveData.value?.data?.imgUrl?.isNotEmpty() == true }
        settings.mViewBinding.clTransferAdministrator.performClick()
        val transfer = Robolectric.buildActivity(SharedSpaceTransferAdminActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val rows = transfer.mViewBinding.rvUserList
        // Only B is listed, not the admin. childCount confirms the row is laid out before it is
        // clicked.
        until("B is offered") { rows.adapter!!.itemCount == 1 && rows.childCount == 1 }
        rows.getChildAt(0).findViewById<View>(com.jalmevik.dalletor.R.id.cl_selected).performClick()
        transfer.mViewBinding.ibConfirm.performClick()
        until("the space is handed on") { transfer.isFinishing }
        // A completed handover finishes the screen with result code 2.
        assertEquals(2, shadowOf(transfer).resultCode)

        HealthApplication.setUser(b)
        bVm.getSharedSpaceDetail(id)
        val space = await(bVm.detailLiveData).data!!
        assertEquals(listOf(b.id, "Walk at six"), listOf(space.adminId, space.notice))
        // The stored picture is fetched from its URL and must match the written bytes exactly.
        assertTrue(java.net.URL(space.imgUrl).readBytes().contentEquals(picture.readBytes()))
    }
}
