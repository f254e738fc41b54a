package com.jalmevik.dalletor.mvvm

import androidx.viewbinding.ViewBinding

/**
 * 功能:Activity基类 of the screens that set their own status bar (setStatusBar in initView); the
 * rest is BaseMvvmActivity's.
 */
abstract class BaseMvvmActivity2<VM : BaseViewModel<*>, VB : ViewBinding> : BaseMvvmActivity<VM, VB>()
