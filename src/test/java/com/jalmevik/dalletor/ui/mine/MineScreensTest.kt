/*
 * Exercises the follow, message, cover, points and order screens with real accounts made by
 * signIn. rows waits for a list's adapter to reach an expected count, lays the list out and
 * returns each row view, which text reads by id. Tests act as each side by calling signIn again or
 * by setting HealthApplication's user. Points and orders are seeded directly on ApiServer before
 * their screens open.
 */
package com.jalmevik.dalletor.ui.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.modules.integral.ui.IntegralRecordActivity
import com.jalmevik.dalletor.modules.user.FollowFansActivity
import com.jalmevik.dalletor.modules.user.UserHomeActivity
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jalmevik.dalletor.ui.mine.message.MessageActivity
import com.jalmevik.dalletor.ui.mine.orders.MyOrdersActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    /** The row views of a list, laid out as a screen would. */
    private fun rows(rv: RecyclerView, count: Int): List<View> {
        // The count is awaited before layout: laying out a list that has not loaded gives no
        // holders, and the !! on each position fails. The 3000-pixel height leaves room for every
        // expected row.
        waitFor { rv.adapter!!.itemCount == count }
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        return (0 until count).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun followingFromAHomeCountsAFanMessagesThemAndListsThem() {
        // Two signIn calls make two accounts, and the second stays signed in, so me follows other.
        signIn(); val other = HealthApplication.getUser()
        signIn(); val me = HealthApplication.getUser()
        val home = Robolectric.buildActivity(UserHomeActivity::class.java, Intent().putExtra("userId", other.id)).setup().get()
        val header = home.mViewBinding.viewHeader
        waitFor { header.tvNickname.text.toString() == other.nickname }
        // On someone else's home the cover picker is hidden, and the follow button raises their
        // fan count to 1.
        assertEquals(View.GONE, header.ibChoosePhoto.visibility)
        header.ibFollow.performClick()
        waitFor { header.tvFans.text.toString() == "1" }

        // my follow list holds them; unfollowing there empties it
        val list = Robolectric.buildActivity(FollowFansActivity::class.java,
            Intent().putExtra("userId", me.id).putExtra("isFollow", true)).setup().get()
        val row = rows(list.mViewBinding.rvContent, 1)[0]
        assertEquals(other.nickname, text(row, R.id.tv_nickname))
        // Unfollowing from my follow list removes the only row.
        row.findViewById<View>(R.id.ib_follow).performClick()
        waitFor { list.mViewBinding.rvContent.adapter!!.itemCount == 0 }

        // they were told, unread; opening the message reads it and goes to my home
        HealthApplication.setUser(other)
        val messages = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val message = rows(messages.mViewBinding.rvMessage, 1)[0]
        assertEquals("${me.nickname} followed you", text(message, R.id.tv_content))
        val icon = message.findViewById<ImageView>(R.id.iv_message)
        // createdFromResId tells which mipmap the icon came from: ic_unread_message before the
        // tap, ic_message once a new screen reloads the message.
        assertEquals(R.mipmap.ic_unread_message, shadowOf(icon.drawable).createdFromResId)
        message.performClick()
        // The tap opens the follower's home, passing their id as the userId extra.
        assertEquals(me.id, shadowOf(messages).nextStartedActivity.getIntExtra("userId", 0))
        val again = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        // rows is called inside waitFor so each try reads the rows again until the icon has
        // changed.
        waitFor { rows(again.mViewBinding.rvMessage, 1)[0].findViewById<ImageView>(R.id.iv_message).drawable
            .let { shadowOf(it).createdFromResId == R.mipmap.ic_message } }
    }

    @Test
    fun coverPickedOnOwnHomeIsUploaded() {
        signIn(); val me = HealthApplication.getUser()
        val home = Robolectric.buildActivity(UserHomeActivity::class.java, Intent().putExtra("userId", me.id)).setup().get()
        // On the user's own home the follow button is hidden, unlike the other user's home.
        assertEquals(View.GONE, home.mViewBinding.viewHeader.ibFollow.visibility)
        // The image permission is granted first, so the tap starts the picker for result; the
        // result then hands back a local file URI.
        shadowOf(home.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        home.mViewBinding.viewHeader.ibChoosePhoto.performClick()
        val pick = shadowOf(home).nextStartedActivityForResult
        // Three bytes are enough as file content; the test only waits for the Cover changed toast.
        val image = File(home.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        waitFor { ShadowToast.getTextOfLatestToast() == "Cover changed" }
    }

    @Test
    fun pointsAndOrdersShowWhatWasEarnedAndBought() {
        signIn(); val me = HealthApplication.getUser()
        // Seeds 100 points and two dial orders. Blue sky's 30 is counted as points spent, giving
        // the balance 100 - 30 = 70, while Night's 199 shows as $1.99.
        ApiServer.addPoints(me.id, "Daily check-in", 100)
        ApiServer.addDialOrder(me.id, 7, "Blue sky", 1, 30)
        ApiServer.addDialOrder(me.id, 8, "Night", 3, 199)
        val points = Robolectric.buildActivity(IntegralRecordActivity::class.java).setup().get()
        waitFor { points.mViewBinding.tvBalance.text.toString() == "70" }
        assertEquals("100", points.mViewBinding.tvTotalIncome.text.toString())
        assertEquals("30", points.mViewBinding.tvTotalConsume.text.toString())
        // Records come newest first: the -30 spend, added later, comes before the +100 check-in.
        assertEquals(listOf("-30", "+100"), rows(points.mViewBinding.rvContent, 2).map { text(it, R.id.tv_value) })

        val orders = Robolectric.buildActivity(MyOrdersActivity::class.java).setup().get()
        // Orders also come newest first, so the first row is Night and the second is Blue sky.
        val (night, sky) = rows(orders.mViewBinding.rvOrders, 2)
        assertEquals("$1.99", text(night, R.id.tv_price))
        // Only the order paid with points shows the iv_integral icon.
        assertEquals(View.VISIBLE, sky.findViewById<View>(R.id.iv_integral).visibility)
        assertEquals(View.GONE, orders.mViewBinding.ivNoData.visibility)
    }
}
