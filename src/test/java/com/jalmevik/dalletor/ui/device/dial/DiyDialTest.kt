/*
 * Drives the DIY dial flows through real screens under Robolectric and checks the results on
 * SimulatedWatch and ApiServer. Screens are chained by taking the intent a screen started from its
 * Robolectric shadow and building the next activity from it. Results that Android would route back
 * are handed over by hand with receiveResult or onActivityResult. The helpers lay out lists before
 * tapping, write an album picture, walk the photo dialog, album and crop sequence, and put a draft
 * on the server without the screens. A draft must exist on the server before drafts(1) or
 * WaitPublishActivity can be reached.
 */
package com.jalmevik.dalletor.ui.device.dial

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.modules.dial.MakeDialActivity
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jalmevik.dalletor.ui.CropPhotoActivity
import com.jalmevik.dalletor.ui.device.DeviceFragment
import com.jalmevik.dalletor.ui.device.DialDetailActivity
import com.jalmevik.dalletor.ui.device.DialStyleActivity
import com.jalmevik.dalletor.ui.device.DiyLogoActivity
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.ui.home.HomeActivity
import com.jieli.simulated.SimulatedWatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Making a DIY dial, its drafts, publishing, its publish status and deleting, as the screens do it. */
@RunWith(RobolectricTestRunner::class)
class DiyDialTest {

    /**
     * Runs before every test, so each test starts from signedInWithWatch().
     */
    @Before
    fun setUp() = signedInWithWatch()

    /**
     * Taps the row at adapter position [position] by clicking its item view.
     */
    private fun tap(list: RecyclerView, position: Int) {
        // Robolectric draws no frames, so the list is measured and laid out by hand. Without this,
        // findViewHolderForAdapterPosition returns null and the !! throws. Only rows that fit in
        // the 1080x1920 area get a view holder, so a position far down a long list would still
        // fail.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** A picture the test's "album" gives: a 300x200 PNG file. */
    private fun picture(): Uri {
        // The same file name is used on every call, so each call overwrites the previous picture.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "album.png")
        // The PNG quality argument of 100 has no effect, because PNG is lossless.
        file.outputStream().use { android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** The drafts tab of DialsActivity once it lists [count] dials. */
    private fun drafts(count: Int): DraftFragment {
        // Each call builds a fresh DialsActivity, so its list is read anew from the server.
        val dials = Robolectric.buildActivity(DialsActivity::class.java).setup().get()
        val draft = dials.mDraftFragment
        // For zero drafts, the empty-state view must also be visible. An empty list alone can
        // still be the state before the first load answers.
        until("$count drafts") { draft.list!!.size == count && (count > 0 || draft.mViewBinding.clNoData.visibility == View.VISIBLE) }
        return draft
    }

    @Test
    fun theDeviceTabsDialRowsOpenADialsDetailTheMarketAndTheDiyDials() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.mViewBinding.bnvHomeBottomBar.selectedItemId = R.id.tab_device
        val tab = home.supportFragmentManager.fragments.filterIsInstance<DeviceFragment>().single()
        // The third market preview becoming visible is the sign that the market's dials have
        // loaded, so the rows below can be clicked.
        until("the market's dials") { tab.mViewBinding.ivWatch3.visibility == View.VISIBLE }
        // nextStartedActivity consumes the intent it returns, so each opens() call sees only the
        // screen started by its own click.
        fun opens(view: View): Intent = view.performClick().let { shadowOf(home).nextStartedActivity }
        val detail = opens(tab.mViewBinding.ivWatch2)
        // The pair compares the started screen and its "id" extra together. A missing extra reads
        // as 0 and fails the check.
        assertEquals(DialDetailActivity::class.java.name to 12, detail.component!!.className to detail.getIntExtra("id", 0))
        assertEquals(DialStyleActivity::class.java.name, opens(tab.mViewBinding.tvMoreWatch).component!!.className)
        assertEquals(DialsActivity::class.java.name, opens(tab.mViewBinding.layoutDiyDial).component!!.className)
    }

    /** The test's picture chosen on [screen]: its photo button, the album, then the cropper. */
    private fun pickPicture(screen: androidx.appcompat.app.AppCompatActivity, button: View) {
        // The order matters. The album answer must reach the screen before the crop intent is
        // queued, and the crop answer closes the sequence.
        button.performClick()
        // The photo choice is shown as a DialogFragment, which is searched for among the screen's
        // fragments.
        until("the photo dialog") { screen.supportFragmentManager.fragments.any { it is DialogFragment } }
        (screen.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).requireView()
            .findViewById<View>(R.id.tv_dialog_choose_photo_from_album).performClick()
        val album = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.action)
        // Robolectric does not deliver activity results by itself, so the album's answer is fed
        // back with RESULT_OK and the picture Uri as its data.
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(picture()))
        val cropIntent = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(CropPhotoActivity::class.java.name, cropIntent.component!!.className)
        // CropPhotoActivity is built from the exact intent the screen started, so it gets whatever
        // extras the screen put on it.
        val crop = Robolectric.buildActivity(CropPhotoActivity::class.java, cropIntent).setup().get()
        crop.findViewById<View>(R.id.tv_crop_photo_select).performClick()
        // The cropper's own result code and intent are passed back, so the screen receives what
        // the cropper actually set.
        shadowOf(screen).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    @Test
    fun thePowerOnPictureChosenIsSentToTheWatch() {
        // the watch keeps one dial of the market: the picture goes to the face after its dials
        WearViewModel().apply { setWatchId(22); getCurrentWatchId() }
        // Waits until the watch's dials have been read and one dial is counted, before the main
        // screen opens.
        until("the watch's dials read") { Constants.watchCount == 1 }
        // The storage read permission is granted before any screen opens, so the picture can be
        // read from its file Uri.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.mViewBinding.bnvHomeBottomBar.selectedItemId = R.id.tab_device
        val tools = home.supportFragmentManager.fragments.filterIsInstance<DeviceFragment>().single().mViewBinding.rvFunctionTool
        // The last row of the device tab's tool list is the one the test uses to start
        // DiyLogoActivity.
        tap(tools, tools.adapter!!.itemCount - 1)
        // DiyLogoActivity is built from the intent the home screen started.
        val logo = Robolectric.buildActivity(DiyLogoActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        pickPicture(logo, logo.mViewBinding.tvAlbum)
        logo.mViewBinding.tvSave.performClick()
        // The logo screen finishes once it has sent the picture, so isFinishing signals that
        // sending is done.
        until("sent") { logo.isFinishing }
        assertTrue(SimulatedWatch.get().hasFile("/BG_WATCH2"))
        // The current watch face is compared in upper case, so the check does not depend on the
        // case the watch reports.
        assertEquals("/WATCH1", SimulatedWatch.get().currentWatch.uppercase())
    }

    @Test
    fun aMadeDialIsADraftThenGoesToReviewAndShowsSo() {
        val make = Robolectric.buildActivity(MakeDialActivity::class.java).setup().get()
        val templates = make.mViewBinding.rvContent
        // The template list is ready once its adapter holds 10 items.
        until("the templates") { templates.adapter!!.itemCount == 10 }
        pickPicture(make, make.mViewBinding.ibPhoto)
        tap(templates, 0)
        make.mViewBinding.tvSave.performClick()
        // MakeDialActivity finishes after making the dial, so the checks below run against the
        // finished state.
        until("the dial made") { make.isFinishing }

        // the watch shows the template with the picture, the server keeps the dial as a draft
        assertEquals("/WATCH5", SimulatedWatch.get().currentWatch.uppercase())
        assertTrue(SimulatedWatch.get().hasFile("/BG_WATCH6"))
        // single() also asserts that exactly one DIY dial exists on the server. It throws if there
        // are none or several.
        val id = ApiServer.diyDialIds().single()

        // drafts list it; its page publishes it under a name
        val draft = drafts(1)
        tap(draft.mViewBinding.rvList, 0)
        // Tapping a draft starts WaitPublishActivity for a result, carrying the server's dial id
        // as its "id" extra.
        val waitIntent = shadowOf(draft.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(id, waitIntent.getIntExtra("id", 0))
        val wait = Robolectric.buildActivity(WaitPublishActivity::class.java, waitIntent).setup().get()
        wait.mViewBinding.btnPublish.performClick()
        // The publish button starts DialPublishActivity for a result, and that intent is used to
        // build the publish screen.
        val publishIntent = shadowOf(wait).nextStartedActivityForResult.intent
        val publish = Robolectric.buildActivity(DialPublishActivity::class.java, publishIntent).setup().get()
        publish.findViewById<EditText>(R.id.et_name).setText("My sunset")
        publish.findViewById<View>(R.id.btn_publish).performClick()
        until("published") { publish.isFinishing }
        // RESULT_OK is the answer the drafts screen gets back after a successful publish.
        assertEquals(Activity.RESULT_OK, shadowOf(publish).resultCode)
        // drafts(0) builds a new DialsActivity and waits for an empty drafts list, which shows the
        // published dial has left the drafts.
        val dials = drafts(0).requireActivity() as DialsActivity
        dials.mViewBinding.tabDiyType.getTabAt(1)!!.select() // in review
        // The in-review list must hold exactly this one id and nothing else.
        until("listed in review") { dials.mDiyDialVerifyFragment.list.map { it.id } == listOf(id) }

        // its publish status says it is in review
        val status = Robolectric.buildActivity(DialPublishStatusActivity::class.java, Intent().putExtra("id", id)).setup().get()
        until("the status") { status.mViewBinding.tvName.text.toString() == "My sunset" }
        // The status text must equal the app's R.string.verify text, read from the same resources.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.verify), status.mViewBinding.tvStatus.text.toString())
        // The rejection-reason block stays hidden while the dial is in review.
        assertEquals(View.GONE, status.mViewBinding.clRejectedReason.visibility)
    }

    /** A draft as MakeDialActivity keeps it: the template and the background picture. */
    private fun draftOnServer(): Int {
        // Makes the draft through DialViewModel directly, with the simulated watch's PID, template
        // 111 and the picture's file path.
        val model = DialViewModel()
        // An observer is attached before the call so the LiveData is active when the answer
        // arrives.
        model.dialDiyDoneLiveData.observeForever { }
        model.dialDiyDone(SimulatedWatch.PID, 111, picture().path!!)
        until("the draft kept") { model.dialDiyDoneLiveData.value != null }
        // The answer's data is the new dial's id, converted to the Int that the other
        // DialViewModel and ApiServer calls take.
        return model.dialDiyDoneLiveData.value!!.data!!.toInt()
    }

    @Test
    fun deletingADraftRemovesItFromServerAndList() {
        // Only the draft's existence matters here, so its id is not kept.
        draftOnServer()
        val draft = drafts(1)
        tap(draft.mViewBinding.rvList, 0)
        val waitIntent = shadowOf(draft.requireActivity()).nextStartedActivityForResult.intent
        val wait = Robolectric.buildActivity(WaitPublishActivity::class.java, waitIntent).setup().get()
        wait.mViewBinding.ibDelete.performClick()
        // The delete button opens a confirmation dialog, and nothing is deleted until its confirm
        // button is clicked.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        // WaitPublishActivity finishes once the delete is done.
        until("deleted") { wait.isFinishing }
        assertEquals(emptyList<Int>(), ApiServer.diyDialIds())
        // the drafts list reads again on the screen's answer and is empty
        draft.onActivityResult(draft.PUBLISH_REQUEST_CODE, shadowOf(wait).resultCode, null)
        // As in drafts(0), the empty-state view must also show, so the list is known to have been
        // reloaded.
        until("the list emptied") { draft.list!!.isEmpty() && draft.mViewBinding.clNoData.visibility == View.VISIBLE }
    }

    @Test
    fun aRejectedDialShowsWhyAndOnlyADialInReviewCanBeTakenBack() {
        val id = draftOnServer()
        val model = DialViewModel()
        model.dialDiyCancelLiveData.observeForever { }
        // Taking back a dial that is still a draft, never published, must be refused. The server
        // answers with code 2.
        model.dialDiyCancel(id)
        until("answer") { model.dialDiyCancelLiveData.value != null }
        assertEquals(2, model.dialDiyCancelLiveData.value!!.code)

        model.dialDiyPublishLiveData.observeForever { }
        // The name is "Waves" and the third argument is left empty.
        model.dialDiyPublish(id, "Waves", "")
        until("published") { model.dialDiyPublishLiveData.value != null }
        // The server rejects the dial with a reason, which the status screen must show.
        ApiServer.reviewDiyDial(id, false, "Picture too dark")
        val status = Robolectric.buildActivity(DialPublishStatusActivity::class.java, Intent().putExtra("id", id)).setup().get()
        // The status screen has loaded once the name "Waves" appears.
        until("the status") { status.mViewBinding.tvName.text.toString() == "Waves" }
        // Unlike a dial in review, a rejected dial shows the rejection-reason block with the
        // server's text.
        assertEquals(View.VISIBLE, status.mViewBinding.clRejectedReason.visibility)
        assertEquals("Picture too dark", status.mViewBinding.tvReasonContent.text.toString())
    }
}
