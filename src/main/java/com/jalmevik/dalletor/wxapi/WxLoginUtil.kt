package com.jalmevik.dalletor.wxapi

import android.content.Context
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat sign-in through its SDK: the request goes to the WeChat app, whose answer comes back to
 * WXEntryActivity. [state] tells that answer what it was for: 1 sign in, 2 bind to the signed-in
 * account. Without the WeChat app installed, the user is told so and nothing is sent.
 */
object WxLoginUtil {
    const val APP_ID = "wx0000000000000000"
    const val APP_SECRET = ""

    @JvmField
    var state = 0

    private var api: IWXAPI? = null

    @JvmStatic
    fun initWx(context: Context) {
        api = WXAPIFactory.createWXAPI(context.applicationContext, APP_ID, true).also { it.registerApp(APP_ID) }
    }

    @JvmStatic
    fun toWechat(state: Int) = toWechatLogin(state)

    /** Returns whether the request went to WeChat. */
    @JvmStatic
    fun toWechatLogin(state: Int): Boolean {
        this.state = state
        val wx = api ?: WXAPIFactory.createWXAPI(HealthApplication.context, APP_ID, true).also { api = it }
        if (!wx.isWXAppInstalled) {
            ToastUtils.show(R.string.wechat_not_installed)
            return false
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "sign_in_$state"
        return wx.sendReq(req)
    }
}
