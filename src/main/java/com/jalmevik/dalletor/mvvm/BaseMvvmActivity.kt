/*
 * Base activity that wires a view binding, a view model, the status bar style, an event-bus
 * subscription and a connectivity broadcast receiver in a fixed order inside onCreate. Subclasses
 * supply the binding and observers and may override the initView and initData hooks. The hooks run
 * only after mViewModel is assigned, so they can use it. The receiver registered in onCreate is
 * unregistered in onDestroy. A loading dialog is created on first use and reused afterwards.
 */
package com.jalmevik.dalletor.mvvm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 功能:Activity基类
 */
abstract class BaseMvvmActivity<VM : BaseViewModel<*>, VB : ViewBinding> : AppCompatActivity(),
    OnRefreshLoadMoreListener {
    /**
     * Assigned in onCreate before any hook runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
        protected set
    lateinit var mViewBinding: VB
        protected set

    /**
     * Null until the first showLoading call, then the same dialog is reused.
     */
    private var loadingDialog: Dialog? = null
    protected var mSmartRefreshLayout: SmartRefreshLayout? = null
    /**
     * Set in onCreate and used by onDestroy to unregister the same instance.
     */
    protected var mNetWorkChangeReceiver: NetworkConnectChangedReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // 8.0 Activity 不能是透明的会崩溃
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation(this)
        }
        super.onCreate(savedInstanceState)

        // The binding is built before setContentView because its root becomes the content view, so
        // getViewBinding must not depend on an existing content view.
        mViewBinding = getViewBinding()
        //设置状态栏
        initImmersionBar()

        setContentView(mViewBinding.root)

        ActivityManager.getInstance().addActivity(this)

        // VM is erased at runtime, so the cast is unchecked and a wrong class would not fail at
        // this line.
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(
            CommonUtil.getClass<VM>(
                this
            )
        ) as VM
        // Views are set up first, then observers, then data loading, so observers exist before
        // initData can trigger updates.
        initView()
        initDataObserver()
        //初始页面数据
        initData()
        //初始化事件总线
        if (isRegisterEventBus()) registerRxBus()

        //注册网络监听广播
        mNetWorkChangeReceiver = NetworkConnectChangedReceiver()
        // Listens for the CONNECTIVITY_ACTION broadcast.
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(mNetWorkChangeReceiver, intentFilter)
    }

    /**
     * Called once per onCreate, before mViewModel exists, so it must not touch the view model.
     */
    abstract fun getViewBinding(): VB

    /**
     * 修复8.0问题
     */
    open fun fixOrientation(activity: Activity) {
        // Resets the screen orientation in the private mActivityInfo field; if the reflective
        // access fails, the exception is swallowed and nothing changes.
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field.get(activity) as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } catch (e: Exception) {
        }
    }

    open fun isTranslucentOrFloating(): Boolean {
        // Stays false if any reflective lookup fails, which makes onCreate skip fixOrientation.
        var isTranslucentOrFloating = false
        try {
            val styleableRes =
                Class.forName("com.android.internal.R\$styleable").getField("Window")[null] as IntArray
            val ta = obtainStyledAttributes(styleableRes)
            val m =
                ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            m.isAccessible = true
            // Static method, so it is invoked with a null receiver.
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            m.isAccessible = false
        } catch (ignored: Exception) {
        }
        return isTranslucentOrFloating
    }

    //沉浸式状态栏
    private fun initImmersionBar() {
        ImmersionBar.with(this) //设置默认的沉浸式状态栏
            .fitsSystemWindows(true)
            .statusBarColor(android.R.color.white)
            .navigationBarColor(android.R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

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
    protected open fun isRegisterEventBus(): Boolean {
        // Subscribes every subclass by default; override to return false to skip registerRxBus.
        return true
    }

    //接收事件传递数据
    @SuppressLint("CheckResult")
    private fun registerRxBus() {
        // The subscription is tied to this activity; errors reach the empty lambda and are
        // dropped, and the returned subscription is not kept.
        RxBus.getInstance()
            .toObservable(
                this,
                MsgEvent::class.java
            )
            .subscribe({ event -> handlerMsg(event) }) { }
    }

    //处理事件传递数据
    protected open fun handlerMsg(msgEvent: MsgEvent) {}

    /**
     * 显示进度条
     */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = PictureLoadingDialog(this)
        }
        // Checking isShowing means repeated calls show the one dialog only once.
        if (!loadingDialog!!.isShowing) {
            loadingDialog?.show()
        }
    }

    /**
     * 隐藏进度条
     */
    fun dismissLoading() {
        // Dismiss failures are printed and ignored, so callers never see an exception.
        try {
            if (loadingDialog != null) {
                if (loadingDialog!!.isShowing) {
                    loadingDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty default; subclasses override it to react to refresh and load-more.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.getInstance().removeActivity(this)
        // Only a null receiver is skipped here; any non-null one is unregistered.
        if (mNetWorkChangeReceiver != null) {
            unregisterReceiver(mNetWorkChangeReceiver!!)
        }
    }

    /**
     * 设置状态栏
     */
    fun setStatusBar(
        isImmerse: Boolean = false, dark: Boolean = false, color: Int = Color.parseColor("#000000")
    ) {
        // When immersive, color is ignored; the dark-font setting is applied in both branches.
        if (isImmerse) {
            StatusBarUtil.setTranslucentStatus(this)
        } else {
            StatusBarUtil.setStatusBarColor(this, color)
        }
        StatusBarUtil.setStatusBarDarkTheme(this, dark)
    }

    //网络链接重新加载
    open fun reLoad() {

    }
}
