package com.jalmevik.dalletor.ui.mine

import android.os.Looper
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.mvvm.http.NetConstant
import com.jalmevik.dalletor.stub.server.ApiServer
import com.jalmevik.dalletor.ui.login.LoginViewModel
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [what] holds, while the stand-in server answers. */
fun waitFor(what: () -> Boolean) {
    // 500 rounds of 10 ms, about five seconds, then the wait fails.
    repeat(500) {
        // Idling the main looper each round delivers values posted from network callbacks.
        shadowOf(Looper.getMainLooper()).idle()
        if (what()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** Starts the stand-in server and signs in a fresh account as the sign-in screens do. */
fun signIn() {
    System.setProperty(NetConstant.API_URL_PROPERTY, ApiServer.start())
    val model = LoginViewModel()
    // Empty observers keep both LiveData objects active while their requests run.
    model.getRandomAccountLiveData.observeForever { }
    model.accountRegisterLiveData.observeForever { }
    model.getRandomAccount()
    waitFor { model.getRandomAccountLiveData.value != null }
    val account = model.getRandomAccountLiveData.value!!.data!!
    model.accountRegister(account.account, account.password)
    waitFor { model.accountRegisterLiveData.value != null }
    // The registration reply carries the user. Storing it makes that user current without a
    // separate sign-in.
    HealthApplication.setUser(model.accountRegisterLiveData.value!!.data)
}
