package com.jalmevik.dalletor.ui.device.dial

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

// 自定义类，实现 PermissionRequest 接口，处理从相册中选择照片的权限请求
internal class DiyDialFragmentChoosePhotoFromAlbumBy33PermissionRequest(target: DiyDialFragment) :
    PermissionRequest {
    /**
     * Held weakly so a rationale dialog that outlives the fragment does not leak it; once it has
     * been collected, proceed and cancel are silent.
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
        target.requestPermissions(PERMISSION_CHOOSEPHOTOFROMALBUMBY33, 11)
    }

    // 当用户拒绝请求权限时执行的方法，重写接口的 cancel 方法
    override fun cancel() {
        // 通过弱引用获取目标 Fragment
        val target = weakTarget.get() ?: return
        // 调用目标 Fragment 的 onExternalStorageDeniedBy33 方法
        target.onExternalStorageDeniedBy33()
    }
}
