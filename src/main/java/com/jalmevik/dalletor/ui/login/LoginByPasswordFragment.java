/*
 * Shows an email-and-password sign-in screen with a consent toggle, links to the agreement and
 * privacy pages, and entries to registration and password reset. onCreateView inflates the binding
 * and wires the toggle and the document links. onActivityCreated wires the login button, gets the
 * LoginViewModel, prefills a cached email, and observes both login result streams. A login click
 * validates input, shows the loading dialog and calls loginEmail. A response with code 0 stores
 * its data in InfoContent and opens the next activity.
 */
package com.jalmevik.dalletor.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.databinding.FragmentLoginByPasswordBinding;
import com.jalmevik.dalletor.layer.InfoContent;
import com.jalmevik.dalletor.ui.ContentActivity;
import com.jalmevik.dalletor.ui.base.BaseActivity;
import com.jalmevik.dalletor.ui.base.BaseFragment;
import com.jalmevik.dalletor.ui.dialog.WaitingDialog;
import com.jalmevik.dalletor.ui.guide.InitUserInfoActivity;
import com.jalmevik.dalletor.ui.home.HomeActivity;
import com.jalmevik.dalletor.ui.mine.about.WebFragment;
import com.jalmevik.dalletor.util.FormatUtil;

/**
 * 登录
 */
@Deprecated
public class LoginByPasswordFragment extends BaseFragment {
    private FragmentLoginByPasswordBinding loginBinding;  //视图
    private LoginViewModel loginViewModel; //逻辑
    private WaitingDialog waitingDialog;
    private EditText etUsername;
    private EditText etPassword;
    /**
     * Consent flag that ivSelect toggles and that login requires to be true; it starts false
     * whenever the fragment is created.
     */
    private boolean isSelected = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loginBinding = FragmentLoginByPasswordBinding.inflate(inflater, container, false);
        etUsername = loginBinding.tietUsername;
        etPassword = loginBinding.tietPassword;
        loginBinding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and swaps the icon together, so the image always matches the
                // consent state.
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
            public void onClick(View v) {
                WebFragment.start(getActivity(), getString(R.string.user_agreement), "https://server.company.example/doc/userAgreement");
            }
        });
        loginBinding.tvTipsScret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebFragment.start(getActivity(), getString(R.string.privacy_policy), "https://server.company.example/doc/privacyPolicy");
            }
        });
        return loginBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The click handler uses loginViewModel only when clicked, which is after
        // onActivityCreated has assigned it further down.
        loginBinding.btnLogin.setOnClickListener(view -> {
            loginBinding.tietPassword.clearFocus();
            loginBinding.tietUsername.clearFocus();
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(loginBinding.tietPassword.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            String username = loginBinding.tietUsername.getText()
                    .toString().trim();
            String password = loginBinding.tietPassword.getText()
                    .toString().trim();
            // Checks run in the order email, password, consent, and the first failure shows its
            // toast and returns. An invalid email with consent unchecked therefore reports only
            // the email error.
            if (!FormatUtil.checkEmail(username)) {
                ToastUtils.showLong(R.string.sms_code_tips_format_err);
                return;
            }
            if (!FormatUtil.checkPassword(password)) {
                ToastUtils.showShort(R.string.pleaseInputPwd);
                return;
            }
            if (!isSelected) {
                ToastUtils.showLong(R.string.please_agree_agreement);
                return;
            }
            // The loading dialog shown here is dismissed by whichever observer below receives a
            // response.
            showLoading();
            loginViewModel.loginEmail(username, password);
        });


        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());  //设置密码隐文
        loginBinding.btnRegister.setOnClickListener(view -> toRegisterFragment());
        loginBinding.tvForgotPassword.setOnClickListener(view -> toResetPassword());
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        String username = loginViewModel.getCacheInputNumber();


        if (username.contains("@")) {
            etUsername.setText(username);
        }

        // Phone and email results are handled the same way: dismiss loading, then on code 0 store
        // the data and navigate. Any other code only dismisses the dialog.
        loginViewModel.loginPhoneLiveData.observe(getViewLifecycleOwner(), response -> {
            dismissLoading();
            if (response.getCode() == 0) {
                InfoContent.INSTANCE.setInfo(response.getData());
                toHomeActivity(response.getData().getInit());
            }
        });


        loginViewModel.loginEmailLiveData.observe(getViewLifecycleOwner(), response -> {
            dismissLoading();
            if (response.getCode() == 0) {
                InfoContent.INSTANCE.setInfo(response.getData());
                toHomeActivity(response.getData().getInit());
            }
        });
    }


    private void toLoginByCode() {
        ((BaseActivity) requireActivity()).replaceFragment(R.id.launcher_container, LoginByCodeFragment.class.getCanonicalName());
    }

    private void toResetPassword() {
        ContentActivity.startContentActivity(requireContext(), ResetPasswordFragment.class.getCanonicalName());
    }

    private void toRegisterFragment() {
        ContentActivity.startContentActivity(requireContext(), RegisterFragment.class.getCanonicalName());
    }

    /**
     * When init is true the user goes to HomeActivity, otherwise to InitUserInfoActivity. The host
     * activity is then finished so that back does not return to login; the null check covers a
     * fragment that is no longer attached.
     */
    private void toHomeActivity(boolean init) {
        startActivity(new Intent(getActivity(), init ? HomeActivity.class : InitUserInfoActivity.class));
        if (getActivity() != null)
            getActivity().finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the password is wiped whenever the screen becomes visible
        // again, for example after coming back from the register or reset screens.
        loginBinding.tietPassword.setText("");
    }
}
