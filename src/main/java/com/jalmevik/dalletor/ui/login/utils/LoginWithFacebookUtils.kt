/*
 * Starts a Facebook login that asks only for the public_profile read permission, using the SDK's
 * shared LoginManager and the given Activity. Each start method first registers a callback on this
 * object's callbackManager and then launches the login, so results reach the caller through that
 * manager. SimpleFaceBookCallBack gives logging defaults that subclasses can override.
 */
package com.jalmevik.dalletor.ui.login.utils

import android.app.Activity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.jalmevik.dalletor.util.LogUtil

class LoginWithFacebookUtils(val context: Activity) {
    var callbackManager = CallbackManager.Factory.create()
    /**
     * With a null argument, a default callback is registered that ignores success and only prints
     * on cancel or error.
     */
    private fun registerCallback(facebookCallback: FacebookCallback<LoginResult>?) {
        if (facebookCallback != null) {
            LoginManager.getInstance().registerCallback(callbackManager, facebookCallback)
        } else {
            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                }

                override fun onCancel() {
                    println("cancel")
                }

                override fun onError(error: FacebookException) {
                    error.printStackTrace()
                    print(error.message.toString())
                }
            })
        }
    }


    fun startLoginFacebook(facebookCallback: FacebookCallback<LoginResult>) {
        // Ends any current unexpired session before registering and logging in; the other overload
        // skips this.
        isLoginIn()
        registerCallback(facebookCallback)
        LoginManager.getInstance().logInWithReadPermissions(context, mutableListOf("public_profile"))
    }

    /**
     * Kotlin picks this overload whenever the argument's static type is SimpleFaceBookCallBack, so
     * those callers keep an existing session.
     */
    fun startLoginFacebook(facebookCallback: SimpleFaceBookCallBack<LoginResult>) {
        registerCallback(facebookCallback)
        LoginManager.getInstance().logInWithReadPermissions(context, mutableListOf("public_profile"))
    }

    /**
     * Returns nothing; it logs out only when a current access token exists and has not expired.
     */
    fun isLoginIn() {
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null && !accessToken.isExpired) {
            LoginManager.getInstance().logOut()
        }
    }

    /**
     * The type parameter named LoginResult shadows the imported class, so each subclass fixes the
     * result type itself.
     */
    abstract class SimpleFaceBookCallBack<LoginResult> : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            print("success")
        }

        override fun onCancel() {
            LogUtil.e("cancel")
        }

        override fun onError(error: FacebookException) {
            LogUtil.e("error")
        }

    }
}
