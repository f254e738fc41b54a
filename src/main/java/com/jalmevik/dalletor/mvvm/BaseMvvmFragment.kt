/*
 * Builds a fragment screen from a ViewBinding and a ViewModel chosen by reflection, then runs the
 * setup hooks in a fixed order. onCreateView takes the binding from the subclass and returns its
 * root. onViewCreated creates the ViewModel, calls initView, initDataObserver and initData, then
 * subscribes to MsgEvent posts for as long as the view lives. One loading dialog is made on first
 * use, reused after that and hidden when the view is destroyed.
 */
package com.jalmevik.dalletor.mvvm

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * 功能:Fragment基类, the fragment counterpart of BaseMvvmActivity: the binding is the view, the
 * ViewModel class comes from the first type argument, then initView, initDataObserver, initData.
 */
abstract class BaseMvvmFragment<VM : BaseViewModel<*>, VB : ViewBinding> : Fragment() {
    /**
     * Set only in onViewCreated, so reading it from getViewBinding or onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
        protected set
    lateinit var mViewBinding: VB
        protected set

    private var loadingDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = getViewBinding(inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The class is the first type argument of the nearest superclass whose raw type is
        // BaseMvvmFragment. ViewModelProvider(this) scopes the instance to this fragment, so a
        // recreated view gets the same ViewModel back.
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(CommonUtil.getClass<VM>(this, BaseMvvmFragment::class.java)) as VM
        initView()
        initDataObserver()
        initData()
        // The subscription starts after initData, and the bus keeps no past events, so a MsgEvent
        // posted during setup never reaches handlerMsg.
        if (isRegisterEventBus()) registerRxBus()
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * 获取页面id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 初始化视图
     */
    open fun initView() {}

    /**
     * 初始化订阅数据
     */
    abstract fun initDataObserver()

    /**
     * 初始化页面数据
     */
    open fun initData() {}

    //是否注册事件分发
    protected open fun isRegisterEventBus(): Boolean = true

    //接收事件传递数据
    @SuppressLint("CheckResult")
    private fun registerRxBus() {
        // Tying the stream to viewLifecycleOwner ends it when the view is destroyed, so each new
        // view subscribes once and subscriptions do not pile up.
        RxBus.getInstance().toObservable(viewLifecycleOwner, MsgEvent::class.java)
            .subscribe({ event -> handlerMsg(event) }) { }
    }

    //处理事件传递数据
    protected open fun handlerMsg(msgEvent: MsgEvent) {}

    /**
     * 显示进度条
     */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = PictureLoadingDialog(requireContext())
        }
        if (!loadingDialog!!.isShowing) {
            loadingDialog?.show()
        }
    }

    /**
     * 隐藏进度条
     */
    fun dismissLoading() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        dismissLoading()
        super.onDestroyView()
    }
}
