/*
 * Helpers that run a suspend request on the view model's coroutine scope and put either the
 * returned BaseResponseZ or a failure turned into one into a MutableLiveData. requestR only posts
 * the result. requestDelay also waits before posting a failure and opens a sign-in screen on 401.
 * requestZ also logs and toasts positive business codes and failure messages. disposeFail and
 * disposeFailCommon map exceptions to codes and messages, in the first case from string resources
 * and in the second from fixed strings.
 */
package com.jalmevik.dalletor.mvvm

import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParseException
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.ToastUtils

import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Posts the block's response as is, or on any thrown Throwable posts the response built by
 * disposeFail, with no toast or redirect.
 */
fun <T : BaseRepository, K> BaseViewModel<T>.requestR(
    block: suspend () -> BaseResponseZ<K>,
    liveData: MutableLiveData<BaseResponseZ<K>>
) {
    viewModelScope.launch {
        kotlin.runCatching {
            block()
        }.onSuccess {
            // viewModelScope runs on the main dispatcher, so setting value directly, rather than
            // calling postValue, is allowed here.
            liveData.value = it
        }.onFailure {
            liveData.value = disposeFail(it)
        }
    }
}

/**
 * 增加延时的request
 */
fun <T : BaseRepository, K> BaseViewModel<T>.requestDelay(
    block: suspend () -> BaseResponseZ<K>,
    liveData: MutableLiveData<BaseResponseZ<K>>
) {
    viewModelScope.launch {
        kotlin.runCatching {
            block()
        }.onSuccess {
            liveData.value = it
        }.onFailure {
            // Waits 1500 ms before publishing a failure; a success is published at once.
            delay(1500)
            liveData.value = disposeFail(it)
            // Only disposeFail's HttpException 401 branch produces code 401 here, so other
            // failures post their response without the redirect.
            if (liveData.value?.code == 401) {
                // An implicit intent with this action string is started from whatever activity
                // ActivityManager reports as current.
                val intent = Intent()
                intent.action = "ui.login.SignInActivity"
                ActivityManager.getInstance().currentActivity.startActivity(intent)
            }
        }
    }
}

/**
 * Posts the response first, then reacts to its code, so observers receive every response,
 * including error ones.
 */
fun <T : BaseRepository, K> BaseViewModel<T>.requestZ(
    block: suspend () -> BaseResponseZ<K>,
    liveData: MutableLiveData<BaseResponseZ<K>>
) {
    viewModelScope.launch {
        kotlin.runCatching {
            block()
        }.onSuccess {
            liveData.value = it
            if (liveData.value != null) {
                // A null code counts as 0, so only positive codes are handled; 0 or a negative
                // code passes silently.
                if (liveData.value?.code?:0> 0) {
                    LogUtils.d("网络请求返回错误码：${liveData.value?.code}")
                    when (liveData.value?.code) {
                        1 -> {
                            LogUtils.e("接口签名错误")
                            ToastUtils.show(R.string.api_error_app_error)
                        }
                        2 -> {
                            // Code 2 toasts the server's own msg rather than a fixed resource
                            // string.
                            ToastUtils.show(liveData.value?.msg)
                        }
                        3 -> {
                            LogUtils.e("系统出错，请联系管理员")
                            ToastUtils.show(R.string.api_error_system_error)
                        }
                        4 -> {
                            //token 过期
                            LogUtils.w("登录过期")
                            // Logs the user out before the toast is shown.
                            HealthApplication.logout()
                            ToastUtils.show(R.string.login_invalid)
                        }
                        5 -> {
                            //参数有误
                            LogUtils.e("参数有误,请检查参数")
                            ToastUtils.show(R.string.api_error_app_error)
                        }
                        6 -> {
                            LogUtils.e("系统正在维护升级")
                            ToastUtils.show(R.string.api_error_updating)
                        }

                        // Codes 101 and 102 are only logged, with no toast.
                        101 -> {
                            LogUtils.e("ChatAI响应失败")
                        }
                        102 -> {
                            LogUtils.e("ChatAI，语音转文本失败")
                        }
                        else -> {
                            // Any other positive code, for example 7, is logged and toasted as
                            // api_error_app_old.
                            LogUtils.e("未处理的错误码，需要立即处理：${liveData.value?.code}")
                            ToastUtils.show(R.string.api_error_app_old)
                        }
                    }
                }
            }
        }.onFailure {
            // Rethrowing lets coroutine cancellation propagate instead of being posted as a
            // failure response and toasted.
            if (it is CancellationException) throw it
            liveData.value = disposeFail(it)
            // Shows the message disposeFail picked, so every other failure gives the user a toast.
            ToastUtils.show(liveData.value?.msg)
        }
    }
}

/**
 * requestZ in the form that names its view model, as some view models call it.
 */
@JvmName("requestZOf")
fun <T : BaseRepository, K> requestZ(
    viewModel: BaseViewModel<T>,
    block: suspend () -> BaseResponseZ<K>,
    liveData: MutableLiveData<BaseResponseZ<K>>
) = viewModel.requestZ(block, liveData)

/**
 * 异常处理
 */
fun <T> CoroutineScope.disposeFail(throwable: Throwable): BaseResponseZ<T> {
    val baseResponse = BaseResponseZ<T>()
    // Branches are tried top to bottom. An HttpException with any code other than 401, for example
    // 500, matches none of the later types and falls to 405.
    when {
        throwable is HttpException && throwable.code() == 401 -> {    //TOKEN无效、过期
            baseResponse.code = 401
            baseResponse.msg =
                ToastUtils.getContext().getResources().getString(R.string.http_tip_401)
            LogUtils.d("HttpError code:${baseResponse.code},${baseResponse.msg}")
        }

        throwable is UnknownHostException -> {
            // A missing host gets 4001, which keeps it apart from the HTTP 401 branch above.
            baseResponse.code = 4001
            baseResponse.msg =
                ToastUtils.getContext().getResources().getString(R.string.http_tip_4001)
            LogUtils.d("HttpError code:${baseResponse.code},${baseResponse.msg}")
        }

        throwable is ConnectException -> {
            baseResponse.code = 402
            baseResponse.msg =
                ToastUtils.getContext().getResources().getString(R.string.http_tip_402)
            LogUtils.d("HttpError code:${baseResponse.code},${baseResponse.msg}")
        }

        throwable is TimeoutException -> {
            baseResponse.code = 403
            baseResponse.msg =
                ToastUtils.getContext().getResources().getString(R.string.http_tip_403)
            LogUtils.d("HttpError code:${baseResponse.code},${baseResponse.msg}")
        }

        throwable is JsonParseException -> {
            baseResponse.code = 404
            baseResponse.msg =
                ToastUtils.getContext().getResources().getString(R.string.http_tip_404)
            LogUtils.d("HttpError code:${baseResponse.code},${baseResponse.msg}")
        }

        else -> {
            baseResponse.code = 405
            baseResponse.msg =
                ToastUtils.getContext().getResources().getString(R.string.http_tip_405)
            LogUtils.d("HttpError code:${baseResponse.code},${baseResponse.msg}")
        }
    }

    return baseResponse
}

/**
 * 异常处理
 */
fun CoroutineScope.disposeFailCommon(throwable: Throwable): BaseResponseZ<String> {
    // Unlike disposeFail, HttpException has no branch of its own here, so it ends in 405.
    // UnknownHostException maps to 401, and nothing is logged.
    val baseResponse = BaseResponseZ<String>()
    when (throwable) {
        is UnknownHostException -> {
            baseResponse.code = 401
            baseResponse.msg = "沒有网络链接,请重试"
        }

        is ConnectException -> {
            baseResponse.code = 402
            baseResponse.msg = "网络链接出错,请重试"
        }

        is TimeoutException -> {
            baseResponse.code = 403
            baseResponse.msg = "请求超时错误,请重试"
        }

        is JsonParseException -> {
            baseResponse.code = 404
            baseResponse.msg = "数据解析错误,请重试"
        }

        else -> {
            // Catch-all for every throwable not matched above.
            baseResponse.code = 405
            baseResponse.msg = "未知错误,请重试"
        }
    }

    return baseResponse
}
