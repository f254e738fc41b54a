/*
 * Provides SMS-code login. The form checks the phone number, the code and the agreement checkbox,
 * then asks LoginViewModel to log in. Results come back through two LiveData: loginPhoneLiveData
 * stores the account in InfoContent and navigates on code 0, while loginMsgMutableLiveData drives
 * a waiting dialog and a navigation that first refreshes the profile. Click handlers are set in
 * onCreateView, but loginViewModel is assigned only in onActivityCreated.
 */
package com.jalmevik.dalletor.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jieli.jl_filebrowse.interfaces.OperatCallback;
import com.jalmevik.dalletor.HealthApplication;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.databinding.FragmentLoginByCodeBinding;
import com.jalmevik.dalletor.layer.InfoContent;
import com.jalmevik.dalletor.ui.dialog.WaitingDialog;
import com.jalmevik.dalletor.ui.guide.InitUserInfoActivity;
import com.jalmevik.dalletor.ui.home.HomeActivity;
import com.jalmevik.dalletor.ui.mine.about.WebFragment;
import com.jalmevik.dalletor.ui.viewModel.ThirdAccountViewModel;
import com.jalmevik.dalletor.util.FormatUtil;
import com.jalmevik.dalletor.wxapi.WxLoginUtil;

/**
 * 登录界面-短信验证码
 */
@Deprecated
public class LoginByCodeFragment extends SmsCodeFragment {
    private FragmentLoginByCodeBinding loginBinding;
    private LoginViewModel loginViewModel;
    private WaitingDialog waitingDialog;

    // 判断用户是否同意协议
    private boolean isSelected = false;

    private ThirdAccountViewModel viewModel;

    @Override
    public int getType() {
        return 655;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loginBinding = FragmentLoginByCodeBinding.inflate(inflater, container, false);
        // The password field is hidden because this screen logs in with a code only.
        loginBinding.layoutSmsCode.flPwd.setVisibility(View.GONE);
        loginBinding.btnLogin.setOnClickListener(view -> {
            String phone = loginBinding.layoutSmsCode.etPhoneNumber.getText().toString().trim();
            String verificationCode = loginBinding.layoutSmsCode.etVerificationCode.getText().toString().trim();
            // Checks run in order: empty phone, phone format, code format, agreement. The first
            // failure shows its toast and stops; only when all checks pass is loading shown and
            // the request sent.
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showLong(R.string.phone_tips_empty);
            } else if (!FormatUtil.checkPhoneNumber(phone)) {
                ToastUtils.showLong(R.string.phone_tips_format_err);
            } else if (!FormatUtil.checkSmsCode(verificationCode)) {
                ToastUtils.showLong(R.string.sms_code_tips_format_err);
            } else if (!isSelected) {
                ToastUtils.showLong(R.string.please_agree_agreement);
            } else {
                showLoading();
                loginViewModel.loginPhone(phone, verificationCode);
            }
        });

        loginBinding.ivWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The third-party button requires the agreement checkbox, just like phone login.
                if (!isSelected) {
                    ToastUtils.showLong(R.string.please_agree_agreement);
                    return;
                }
                WxLoginUtil.toWechat(1);
            }
        });
        loginBinding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                if (isSelected) {
                    isSelected = false;
                    loginBinding.ivSelect.setImageResource(R.mipmap.ic_login_unselected);
                } else {
                    isSelected = true;
                    loginBinding.ivSelect.setImageResource(R.mipmap.ic_login_selected);
                }
            }
        });

        loginBinding.tvTipsUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both links open WebFragment with the same title string but different document
                // pages.
                WebFragment.start(getActivity(), getString(R.string.user_agreement), "https://docs.example/doc/userAgreement");
            }
        });

        loginBinding.tvTipsScret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebFragment.start(getActivity(), getString(R.string.user_agreement), "https://docs.example/doc/privacyPolicy");
            }
        });

        return loginBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        viewModel = new ViewModelProvider(this).get(ThirdAccountViewModel.class);

        String cacheInputNumber = loginViewModel.getCacheInputNumber();
        if (!cacheInputNumber.contains("@")) {
            loginBinding.layoutSmsCode.etPhoneNumber.setText(cacheInputNumber);
        }
        loginViewModel.loginMsgMutableLiveData.observe(getViewLifecycleOwner(), string -> {
            // State 1 creates the dialog once and shows it. State 2 navigates and then falls
            // through to dismiss the dialog, as states 0 and 3 do.
            switch (string.getState()) {
                case 1:
                    if (waitingDialog == null)
                        waitingDialog = new WaitingDialog();
                    waitingDialog.show(getChildFragmentManager(), WaitingDialog.class.getCanonicalName());
                    break;
                case 2:
                    toHomeActivity();
                case 0:
                case 3:
                    if (waitingDialog != null) waitingDialog.dismiss();
                    break;
                default:
                    break;
            }
        });
        loginViewModel.loginPhoneLiveData.observe(getViewLifecycleOwner(), responseZEntityResource -> {
            // Loading is dismissed on every response, but only code 0 stores data and navigates.
            dismissLoading();
            if (responseZEntityResource.getCode() == 0) {
                ToastUtils.showLong(R.string.login_success);
                InfoContent.INSTANCE.setInfo(responseZEntityResource.getData());
                // The phone is read again from the field when the response arrives, so whatever
                // the field holds at that moment is the value stored.
                String phone = loginBinding.layoutSmsCode.etPhoneNumber.getText().toString().trim();
                InfoContent.INSTANCE.setPhone(phone);
                toHomeActivity(responseZEntityResource.getData().getInit());
            }

        });
    }

    /**
     * init true opens HomeActivity and false opens InitUserInfoActivity; the host activity is then
     * finished so Back does not return to login.
     */
    private void toHomeActivity(boolean init) {
        startActivity(new Intent(getActivity(), init ? HomeActivity.class : InitUserInfoActivity.class));
        if (getActivity() != null) getActivity().finish();
    }

    /**
     * Refreshes the profile first and navigates only on success; requireActivity throws if the
     * fragment is detached when the callback arrives.
     */
    private void toHomeActivity() {
        HealthApplication.getAppViewModel().requestProfile(new OperatCallback() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(requireActivity(), HomeActivity.class);
                startActivity(intent);
                requireActivity().finish();
            }

            @Override
            public void onError(int code) {
                ToastUtils.showLong(R.string.save_failed);
            }
        });
    }
}
