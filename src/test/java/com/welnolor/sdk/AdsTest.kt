package com.welnolor.sdk

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.jalmevik.dalletor.testsdk.download.DownloadConfirmHelper
import com.welnolor.sdk.dto.ADPConfig
import com.welnolor.sdk.dto.AdInfo
import com.welnolor.sdk.dto.AdpError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun bannerWithNoFillReportsTheErrorAndLeavesTheContainerEmpty() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val events = mutableListOf<String>()
        // As HomeFragment.loadBanner calls it
        val banner = ADPBannerAdLoader(activity, "YOUR_ADP_BANNER_UNIT_ID", container,
            object : ADPBannerAdLoader.ADPBannerADListener {
                override fun onADError(error: AdpError) { events += "error: " + error.message }
                override fun onADReceive() { events += "receive" }
                override fun onADPresent() { events += "present" }
                override fun onADClosed() { events += "closed"; container.removeAllViews() }
                override fun onADClicked() { events += "clicked" }
            })
        banner.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER)
        banner.setAdWidth(1000)
        banner.setRefreshTime(30)
        banner.load()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("error: " + ADPBannerAdLoader.NO_FILL), events)
        assertEquals(0, container.childCount)
        banner.destroy()
    }

    @Test
    fun baiduInitializerTakesTheStandInsInitResult() {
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
        assertEquals(listOf("success"), results)
        assertTrue(TencentSdkInitializer.isInitialized())
    }
}
