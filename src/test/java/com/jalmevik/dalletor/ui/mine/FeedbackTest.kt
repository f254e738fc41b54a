/*
 * Signs in, opens the feedback screen, waits for its empty view, sends one message and checks that
 * the list shows it. A second, freshly built feedback activity must also list the entry, so it
 * outlives the first screen.
 */
package com.jalmevik.dalletor.ui.mine

import android.widget.EditText
import android.widget.ListView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.ui.mine.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Test
    fun feedbackSentIsListed() {
        signIn()
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.lv_feedback)
        // The empty view appearing means the first load has finished with no entries, so the later
        // count of 1 can only come from the message sent here.
        waitFor { activity.findViewById<android.view.View>(R.id.tv_feedback_empty).visibility == android.view.View.VISIBLE }
        activity.findViewById<EditText>(R.id.et_feedback).setText("The strap alarm is too quiet")
        activity.findViewById<android.view.View>(R.id.btn_feedback_send).performClick()
        waitFor { list.adapter.count == 1 }
        assertEquals("The strap alarm is too quiet", list.adapter.getItem(0))
        // and it is still there when the screen opens again
        val again = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        waitFor { again.findViewById<ListView>(R.id.lv_feedback).adapter.count == 1 }
    }
}
