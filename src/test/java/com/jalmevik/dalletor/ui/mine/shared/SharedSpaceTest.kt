package com.jalmevik.dalletor.ui.mine.shared

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.adapter.SharedSpaceStepRankingAdapter
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.mvvm.http.NetConstant
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jalmevik.dalletor.ui.login.LoginViewModel
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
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
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** Two users, A and B, signed in in turn, through the shared-space screens and view model against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SharedSpaceTest {

    @Before
    fun pointAtStandInServer() {
        System.setProperty(NetConstant.API_URL_PROPERTY, ApiServer.start())
    }

    private fun until(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("never: $what")
    }

    private fun <T> await(liveData: LiveData<T>): T {
        liveData.observeForever { }
        until("an answer") { liveData.value != null }
        return liveData.value!!
    }

    private fun signIn(): UserBean {
        val login = LoginViewModel()
        login.getRandomAccount()
        val account = await(login.getRandomAccountLiveData).data!!
        login.accountRegister(account.account, account.password)
        return await(login.accountRegisterLiveData).data!!.also { HealthApplication.setUser(it) }
    }

    /** A location upload carrying the day's steps so far (no other upload of the app carries steps). */
    private fun uploadSteps(steps: Int) = runBlocking {
        val vm = SharedSpacesViewModel()
        val map = hashMapOf<String, Any>("measurementTime" to DateUtil.format(Date(), "yyyy-MM-dd HH:mm:ss"), "lat" to 31.2,
            "lng" to 121.4, "address" to "Park", "mapType" to 2, "steps" to steps)
        assertEquals(0, vm.mRepository.addLocationHealth(map, vm.getSign(map)).code)
    }

    private fun createSpace(a: UserBean): Int {
        HealthApplication.setUser(a)
        val vm = SharedSpacesViewModel()
        vm.addSharedSpaces("Walkers")
        return await(vm.addSharedSpaceLiveData).data!!.toInt()
    }

    @Test
    fun createSearchApplyAgreeRankTransferAndQuit() {
        val b = signIn()
        uploadSteps(8000)
        SharedSpacesViewModel().addHeartRateHealth(70)
        val a = signIn()
        uploadSteps(3000)
        val id = createSpace(a)

        HealthApplication.setUser(b)
        val search = Robolectric.buildActivity(SearchSharedSpaceActivity::class.java).setup().get()
        search.mViewBinding.etId.setText(id.toString())
        search.mViewBinding.etId.onEditorAction(3)
        until("the space is found") { search.mViewBinding.clSpaceInfo.visibility == View.VISIBLE }
        assertEquals("Walkers", search.mViewBinding.tvName.text.toString())
        search.mViewBinding.clSpaceInfo.performClick()
        val applyIntent = shadowOf(search).nextStartedActivity
        val apply = Robolectric.buildActivity(SharedSpaceApplyJoinActivity::class.java, applyIntent).setup().get()
        until("the admin is shown") { apply.mViewBinding.tvAdminName.text.toString() == a.nickname }
        apply.mViewBinding.etRemarks.setText("B here")
        apply.mViewBinding.scLocation.isChecked = true
        apply.mViewBinding.scStep.isChecked = true
        apply.mViewBinding.btnSubmit.performClick()
        until("the application is sent") { apply.isFinishing }
        val recordId = apply.mViewModel.applyJoinLiveData.value!!.data!!.toInt()

        HealthApplication.setUser(a)
        val vm = SharedSpacesViewModel()
        vm.getApplyDetail(id, b.id, recordId)
        assertEquals("B here", await(vm.applyDetailLiveData).data!!.remark)
        vm.agreeApplyJoin(id, b.id, recordId)
        assertEquals(0, await(vm.agreeApplyJoinLiveData).code)
        vm.getMemberList(id)
        assertEquals(listOf(a.id, b.id), await(vm.memberListLiveData).data!!.map { it.userId })

        val steps = Robolectric.buildActivity(SharedSpaceStepActivity::class.java, Intent().putExtra("id", id)).setup().get()
        val ranking = steps.mViewBinding.rvList.adapter as SharedSpaceStepRankingAdapter
        until("the ranking is listed") { ranking.itemCount == 2 }
        assertEquals(listOf(b.id to 8000, a.id to 3000), ranking.list.map { it.userId to it.steps })
        val map = Robolectric.buildActivity(SharedSpaceMapActivity::class.java, Intent().putExtra("id", id)).setup().get()
        until("both located members are shown") { map.mViewBinding.llChooseUser.childCount == 2 }
        val detail = Robolectric.buildActivity(MemberDetailActivity::class.java,
            Intent().putExtra("spaceId", id).putExtra("userId", b.id)).setup().get()
        until("B's figures are shown") { detail.mViewBinding.tvSteps.text.toString() == "8000" }
        assertTrue(detail.mViewBinding.tvHr.text.startsWith("0")) // B does not share heart rate

        HealthApplication.setUser(b)
        val mine = Robolectric.buildActivity(MySharedActivity::class.java, Intent().putExtra("id", id)).setup().get()
        until("B's sharing is loaded") { mine.mViewBinding.scStep.isChecked }
        mine.mViewBinding.scHeartRate.isChecked = true
        mine.mViewBinding.btnSave.performClick()
        until("the sharing is saved") { mine.isFinishing }
        val bVm = SharedSpacesViewModel()
        bVm.delSharedSpace(id)
        assertEquals(2, await(bVm.delSharedSpaceLiveData).code) // only the admin deletes

        HealthApplication.setUser(a)
        vm.getSharedSpaceMemberDetail(id, b.id)
        assertEquals(70, await(vm.memberDetailLiveData).data!!.hr)
        vm.memberQuit(id)
        assertEquals(2, await(vm.memberQuitLiveData).code) // the admin hands the space on first
        vm.transferAdmin(id, b.id)
        assertEquals(0, await(vm.transferAdminLiveData).code)
        vm.memberQuit(id)
        until("A has quit") { vm.memberQuitLiveData.value!!.code == 0 }

        HealthApplication.setUser(b)
        bVm.getSharedSpaceDetail(id)
        val space = await(bVm.detailLiveData).data!!
        assertEquals(b.id to 1, space.adminId to space.memberNumber)
    }

    @Test
    fun aRejectedApplicantStaysOutsideAndSeesNoDetails() {
        val b = signIn()
        val a = signIn()
        val id = createSpace(a)
        HealthApplication.setUser(b)
        val bVm = SharedSpacesViewModel()
        bVm.sharedSpaceApplyJoin(id.toString(), "", true, true, true, true, true, true, true)
        val recordId = await(bVm.applyJoinLiveData).data!!.toInt()
        bVm.agreeApplyJoin(id, b.id, recordId)
        assertEquals(2, await(bVm.agreeApplyJoinLiveData).code) // only the admin agrees

        HealthApplication.setUser(a)
        val vm = SharedSpacesViewModel()
        vm.rejectApplyJoin(id, b.id, recordId)
        assertEquals(0, await(vm.rejectApplyJoinLiveData).code)
        vm.agreeApplyJoin(id, b.id, recordId)
        assertEquals(2, await(vm.agreeApplyJoinLiveData).code)

        HealthApplication.setUser(b)
        bVm.getMemberList(id)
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
        SharedSpacesViewModel().agreeApplyJoin(id, b.id, recordId)

        val settings = Robolectric.buildActivity(SpaceSettingActivity::class.java, Intent().putExtra("id", id)).setup().get()
        until("both members, add and remove are tiled") { settings.mViewBinding.rvMemberList.adapter!!.itemCount == 4 }
        settings.mViewBinding.llNotice.performClick()
        val notice = Robolectric.buildActivity(SharedSpaceNoticeActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        notice.mViewBinding.etContent.setText("Walk at six")
        notice.mViewBinding.btnSubmit.performClick()
        until("the notice is saved") { notice.isFinishing }
        settings.mViewBinding.clTransferAdministrator.performClick()
        val transfer = Robolectric.buildActivity(SharedSpaceTransferAdminActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val rows = transfer.mViewBinding.rvUserList
        until("B is offered") { rows.adapter!!.itemCount == 1 && rows.childCount == 1 }
        rows.getChildAt(0).findViewById<View>(com.jalmevik.dalletor.R.id.cl_selected).performClick()
        transfer.mViewBinding.ibConfirm.performClick()
        until("the space is handed on") { transfer.isFinishing }
        assertEquals(2, shadowOf(transfer).resultCode)

        HealthApplication.setUser(b)
        bVm.getSharedSpaceDetail(id)
        val space = await(bVm.detailLiveData).data!!
        assertEquals(listOf(b.id, "Walk at six"), listOf(space.adminId, space.notice))
    }
}
