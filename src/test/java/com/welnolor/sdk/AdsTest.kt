/*
 * Tests the ad code under Robolectric. HomeActivity's first tab gets a banner that is not filled,
 * and the Baidu and Tencent initializers run against their SDK classes. AdInfoHolder.adInfo and
 * ADP.adpConfig are static state, so each test sets them before calling an initializer.
 */
package com.welnolor.sdk

import android.os.Looper
import android.view.ViewGroup
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.ui.home.HomeActivity
import com.welnolor.sdk.dto.ADPConfig
import com.welnolor.sdk.dto.AdInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theHealthTabsBannerWithNoFillReportsTheErrorAndLeavesTheContainerEmpty() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get() // the health tab comes first
        // Advances the main looper's clock by 200 ms so the banner's delayed callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(0, home.findViewById<ViewGroup>(R.id.bannerContainer).childCount)
        assertTrue(ShadowLog.getLogs().any { it.msg == "onADError: " + ADPBannerAdLoader.NO_FILL })
    }

    @Test
    fun baiduInitializerTakesTheStandInsInitResult() {
        // An app id of a single space makes init2 return false before the config is set.
        AdInfoHolder.adInfo = AdInfo(" ", "tencent-app")
        assertFalse(BaiduSdkInitializer.init2(context, null))
        AdInfoHolder.adInfo = AdInfo("baidu-app", "tencent-app")
        ADP.adpConfig = ADPConfig(false, true)
        assertTrue(BaiduSdkInitializer.init2(context, null))
        assertTrue(BaiduSdkInitializer.isInitialized())
    }

    @Test
    fun tencentInitializerReportsTheStandInsStartResultToItsCallback() {
        AdInfoHolder.adInfo = AdInfo("baidu-app", "tencent-app")
        val results = mutableListOf<String>()
        assertTrue(TencentSdkInitializer.init(context, object : TencentSdkInitializer.InitCallback {
            override fun success() { results += "success" }
            override fun onFailure() { results += "failure" }
        }))
        // No looper is idled, so success must have been called before init returned.
        assertEquals(listOf("success"), results)
        assertTrue(TencentSdkInitializer.isInitialized())
    }
}
