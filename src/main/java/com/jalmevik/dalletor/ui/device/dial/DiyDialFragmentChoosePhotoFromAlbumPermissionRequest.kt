package com.jalmevik.dalletor.ui.device.dial

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

// 自定义类，实现 PermissionRequest 接口，处理从相册选择照片的权限请求
internal class DiyDialFragmentChoosePhotoFromAlbumPermissionRequest(target: DiyDialFragment) :
    PermissionRequest {
    /**
     * A weak reference, so the request object never extends the fragment's lifetime; a cleared
     * reference makes proceed and cancel no-ops.
     */
    private val weakTarget: WeakReference<DiyDialFragment>

    // 在构造函数中初始化 weakTarget
    init {
        this.weakTarget = WeakReference(target)
    }

    // 当用户同意请求权限时执行的方法，重写接口的 proceed 方法
    override fun proceed() {
        // 通过弱引用获取目标 Fragment
        val target = weakTarget.get() ?: return
        // 请求权限
        target.requestPermissions(PERMISSION_CHOOSEPHOTOFROMALBUM, 10)
    }

    // 当用户拒绝请求权限时执行的方法，重写接口的 cancel 方法
    override fun cancel() {
        // 通过弱引用获取目标 Fragment
        val target = weakTarget.get() ?: return
        // 调用目标 Fragment 的 onExternalStorageDenied 方法
        target.onExternalStorageDenied()
    }
}
