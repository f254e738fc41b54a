/*
 * Shows the login screen with an immersive status bar and initialises WxLoginUtil before any
 * fragment is added. It then chooses the first fragment by app language: "zh" shows SMS-code
 * login, and any other language shows password login.
 */
package com.jalmevik.dalletor.ui.login;

import android.os.Bundle;

import com.blankj.utilcode.util.LanguageUtils;
import com.jieli.component.utils.SystemUtil;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.base.DoubleClickBackExitActivity;
import com.jalmevik.dalletor.wxapi.WxLoginUtil;

import java.util.Locale;

/**
 * 登录界面
 */
@Deprecated
public class LoginActivity  extends DoubleClickBackExitActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtil.setImmersiveStateBar(getWindow(), true);//通知栏沉浸模式
        setContentView(R.layout.activity_login);

        Locale appLocale = LanguageUtils.getContextLanguage(this);
        WxLoginUtil.initWx(this);
        if (appLocale.getLanguage().equals("zh")) {
            replaceFragment(R.id.launcher_container, LoginByCodeFragment.class.getCanonicalName());
        } else {
            replaceFragment(R.id.launcher_container, LoginByPasswordFragment.class.getCanonicalName());
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
