/* Stand-in for JieLi's SDK (jl_rcsp), written from the app's calls: what the watch reports of itself when the command channel opens. */
package com.jieli.jl_rcsp.model.device;

public class DeviceInfo {
    private final int expandMode;
    private final boolean mandatoryUpgrade;
    private final boolean supportExternalFlashTransfer;
    private final int screenWidth;
    private final int screenHeight;

    public DeviceInfo(int expandMode, boolean mandatoryUpgrade, boolean supportExternalFlashTransfer, int screenWidth, int screenHeight) {
        this.expandMode = expandMode;
        this.mandatoryUpgrade = mandatoryUpgrade;
        this.supportExternalFlashTransfer = supportExternalFlashTransfer;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    /** 1 while the watch waits for its resources to be updated. */
    public int getExpandMode() { return expandMode; }

    public boolean isMandatoryUpgrade() { return mandatoryUpgrade; }

    public boolean isSupportExternalFlashTransfer() { return supportExternalFlashTransfer; }

    /** The watch's screen in pixels. */
    public int getScreenWidth() { return screenWidth; }

    public int getScreenHeight() { return screenHeight; }
}
