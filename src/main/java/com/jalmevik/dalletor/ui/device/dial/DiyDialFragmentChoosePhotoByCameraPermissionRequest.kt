package com.jalmevik.dalletor.ui.device.dial

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

// 自定义类，实现 PermissionRequest 接口
internal class DiyDialFragmentChoosePhotoByCameraPermissionRequest(target: DiyDialFragment) :
    PermissionRequest {
    /**
     * The weak reference keeps a pending rationale dialog from holding the fragment alive; if the
     * fragment is gone, both callbacks do nothing.
     */
    private val weakTarget: WeakReference<DiyDialFragment>

    // 在构造函数中初始化 weakTarget
    init {
        this.weakTarget = WeakReference<DiyDialFragment>(target)
    }

    // 当用户同意请求权限时执行的方法，重写接口的 proceed 方法
    override fun proceed() {
        // 通过弱引用获取目标 Fragment
        val target = weakTarget.get() ?: return
        // 请求权限
        target.requestPermissions(PERMISSION_CHOOSEPHOTOBYCAMERA, 9)
    }

    // 当用户拒绝请求权限时执行的方法，重写接口的 cancel 方法
    override fun cancel() {
        // 通过弱引用获取目标 Fragment
        val target = weakTarget.get() ?: return
        // 调用目标 Fragment 的 onCameraDenied 方法
        target.onCameraDenied()
    }
}
