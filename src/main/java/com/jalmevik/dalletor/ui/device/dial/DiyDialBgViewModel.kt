package com.jalmevik.dalletor.ui.device.dial

import com.jalmevik.dalletor.ui.device.WatchBgViewModel

/** The background of the DIY dial's face, sent to the watch once the dial is installed. */
class DiyDialBgViewModel : WatchBgViewModel<DiyDialBgViewModel.CustomBgStatus>() {

    class CustomBgStatus(val status: Int, val filePath: String? = null, val progress: Float = 0f)

    /**
     * Builds each state the base class reports as this screen's own CustomBgStatus.
     */
    override fun status(status: Int, filePath: String?, progress: Float) = CustomBgStatus(status, filePath, progress)
}
