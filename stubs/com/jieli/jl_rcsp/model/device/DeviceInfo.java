/* Stand-in for JieLi's SDK (jl_rcsp), written from the app's calls: what the watch reports of itself when the command channel opens. */
package com.jieli.jl_rcsp.model.device;

public class DeviceInfo {
    private final int expandMode;
    private final boolean mandatoryUpgrade;
    private final boolean supportExternalFlashTransfer;

    public DeviceInfo(int expandMode, boolean mandatoryUpgrade, boolean supportExternalFlashTransfer) {
        this.expandMode = expandMode;
        this.mandatoryUpgrade = mandatoryUpgrade;
        this.supportExternalFlashTransfer = supportExternalFlashTransfer;
    }

    /** 1 while the watch waits for its resources to be updated. */
    public int getExpandMode() { return expandMode; }

    public boolean isMandatoryUpgrade() { return mandatoryUpgrade; }

    public boolean isSupportExternalFlashTransfer() { return supportExternalFlashTransfer; }
}
