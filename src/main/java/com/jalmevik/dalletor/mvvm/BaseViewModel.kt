package com.jalmevik.dalletor.mvvm

import androidx.lifecycle.ViewModel
import com.jalmevik.dalletor.util.SignUntil

/**
 * 功能:ViewModel基类. The repository class is read from this subclass's type argument.
 */
open class BaseViewModel<T : BaseRepository> : ViewModel() {

    /**
     * Built on first use through the no-argument constructor of the first type argument; a
     * repository class without one fails here.
     */
    @Suppress("UNCHECKED_CAST")
    val mRepository: T by lazy { CommonUtil.getClass<T>(this, BaseViewModel::class.java).getDeclaredConstructor().newInstance() }

    /** The sign that goes with a request's parameters. */
    fun getSign(map: Map<String, Any>): String = SignUntil.sign(map)

    /** The request time, in seconds. */
    fun getTime(): Long = System.currentTimeMillis() / 1000
}
