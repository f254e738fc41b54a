/*
 * Receives the result of a WeChat OpenSDK authorization and turns it into an app sign-in or
 * account binding. The SDK hands the launching intent to onResp, which exchanges the returned auth
 * code for an access token and openid, then fetches the user profile and passes it to
 * ThirdAccountViewModel. WxLoginUtil.state chooses login (1) or bind (2). Two LiveData observers
 * registered in onCreate react to the server's answer and always finish this activity. A
 * successful login also stores the user, closes the shared sign-in screen and broadcasts a
 * login-succeeded intent.
 */
package com.jalmevik.dalletor.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jalmevik.dalletor.HealthApplication;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.bean.ThridAccountLogin;
import com.jalmevik.dalletor.bean.UserBean;
import com.jalmevik.dalletor.databinding.ActivityWxentryBinding;
import com.jalmevik.dalletor.ui.viewModel.ThirdAccountViewModel;
import com.jalmevik.dalletor.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    ActivityWxentryBinding binding;
    private ThirdAccountViewModel viewModel;
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWxentryBinding.inflate(getLayoutInflater());
        wxApi = WXAPIFactory.createWXAPI(this, WxLoginUtil.APP_ID, true);
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewModel = new ViewModelProvider(this).get(ThirdAccountViewModel.class);
        // Login result: code 0 with a non-null user stores it, while code 0 with null data still
        // closes both screens without storing anything. Any non-zero code closes only this
        // activity, which leaves the sign-in screen open.
        viewModel.thirdAccountLiveData.observe(this, thirdAccountResponse -> {
            if (thirdAccountResponse.getCode() == 0) {
                UserBean userBean = thirdAccountResponse.getData();
                if (userBean == null) {
                    finish();
                    if (HealthApplication.signInActivity != null) {
                        HealthApplication.signInActivity.finish();
                    }
                } else {
                    HealthApplication.setUser(userBean);
                    finish();
                    if (HealthApplication.signInActivity != null) {
                        HealthApplication.signInActivity.finish();
                    }
                    // Sent through the Application context from the app view model, so the
                    // broadcast does not rely on this activity, which is already finishing.
                    HealthApplication.getAppViewModel().getApplication().sendBroadcast(new Intent("com.jalmevik.dalletor.home.user.login.succeeded"));
                }
            } else {
                finish();
            }
        });
        // Bind result: the success toast appears only on code 0, and every outcome closes the
        // activity.
        viewModel.bindThirdAccountLiveData.observe(this, thirdAccountResponse -> {
            if (thirdAccountResponse.getCode() == 0) {
                ToastUtils.show(getString(R.string.bind_success));
                finish();
            } else {
                finish();
            }

        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the intent just handled when
        // the activity is reused rather than recreated.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * 微信发送的请求将回调到onReq方法
     */
    @Override
    public void onReq(BaseReq baseReq) {

        // No request type has a case, so every request falls through to default and is ignored.
        switch (baseReq.getType()) {
            default:
                break;
        }

    }

    /**
     * 发送到微信请求的响应结果
     */
    @Override
    public void onResp(BaseResp resp) {
        // Any non-zero errCode closes the activity without a network call. Only errCode 0 reaches
        // the token exchange.
        if (resp.errCode != 0) {
            finish();
            return;
        }
        // The cast assumes the response came from a SendAuth request. Its code is the one-time
        // authorization code that is exchanged below.
        SendAuth.Resp authResp = (SendAuth.Resp) resp;
        String code = authResp.code;
        getAccessToken(code);
    }

    private void getAccessToken(String code) {
        //获取授权
        StringBuffer loginUrl = new StringBuffer();
        // Builds the OAuth2 token endpoint URL from the app id, WxLoginUtil.APP_SECRET and the
        // code, with grant_type authorization_code.
        loginUrl.append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=").append(WxLoginUtil.APP_ID)
                .append("&secret=").append(WxLoginUtil.APP_SECRET)
                .append("&code=").append(code)
                .append("&grant_type=authorization_code");
        //网络请求
        OkHttpUtils.ResultCallback<String> loginResult = new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // These are declared before the try so that the values parsed from the token
                // response can still build the profile request after it.
                String access_token = null;
                String openId = null;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    access_token = jsonObject.getString("access_token");
                    openId = jsonObject.getString("openid");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String getUserInfo = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openId;
                OkHttpUtils.get(getUserInfo, new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString already returns a String, so toString returns the same
                            // value. A missing key throws JSONException, which is caught below and
                            // skips the view model call.
                            String openid = jsonObject.getString("openid").toString();
                            String nickname = jsonObject.getString("nickname").toString();
                            String sex = jsonObject.getString("sex").toString();
                            String city = jsonObject.getString("city").toString();
                            String province = jsonObject.getString("province").toString();
                            String country = jsonObject.getString("country").toString();
                            String headimgurl = jsonObject.getString("headimgurl").toString();

                            ThridAccountLogin thridAccountLogin = new ThridAccountLogin();
                            thridAccountLogin.setOpenId(openid);
                            thridAccountLogin.setNickname(nickname);
                            thridAccountLogin.setSex(sex);
                            thridAccountLogin.setProvince(province);
                            thridAccountLogin.setCountry(country);
                            thridAccountLogin.setAvatar(headimgurl);
                            thridAccountLogin.setCity(city);
                            // State 1 sends the profile to loginThirdAccount and state 2 sends it
                            // to bindThirdAccount. Any other value sends nothing. The answer comes
                            // back through the observers registered in onCreate.
                            if (WxLoginUtil.state == 1) {
                                viewModel.loginThirdAccount("100", thridAccountLogin);
                            } else if (WxLoginUtil.state == 2) {
                                viewModel.bindThirdAccount("100", thridAccountLogin);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // A failed profile request ends the flow with the same login_fail toast as
                        // a failed token request.
                        ToastUtils.show(getString(R.string.login_fail));
                        finish();
                    }
                });

            }

            @Override
            public void onFailure(Exception e) {
                ToastUtils.show(getString(R.string.login_fail));
                finish();
            }
        };
        // Starts the chain. The profile request is issued only from the token request's success
        // callback, so the two calls always run in that order.
        OkHttpUtils.get(loginUrl.toString(), loginResult);

    }


}
