package com.jalmevik.dalletor.ui.device.upgrade;

import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_health_http.model.OtaFileMsg;

/**
 * Where a firmware or resource upgrade stands. state: 0 idle, 1 preparing, 2 file ready, 3 started
 * (checking the file), 4 transferring (otaProgress in percent), 5 ended (stopResult 1 done, 2
 * failed with error, 3 cancelled), 6 downloading the file; the file view model also uses 7
 * (downloaded) and 8 (download failed). otaType: 1 firmware, 2 its second part, 3 resources
 * (otaIndex of otaTotal, otaFileInfo the file). The setters chain.
 */
public class OtaState {
    private int state;
    private int otaType;
    private float otaProgress;
    private String otaFilePath;
    private int stopResult;
    /**
     * Meaningful only when state is 5 and stopResult is 2.
     */
    private BaseError error;
    private int otaIndex;
    private int otaTotal;
    private String otaFileInfo;
    /**
     * Holds the release to install; UpgradeViewModel reads its url before downloading.
     */
    private OtaFileMsg message;

    public int getState() { return state; }

    /**
     * The setters change this object and return it, so whoever holds it sees new values before it
     * is posted again.
     */
    public OtaState setState(int state) { this.state = state; return this; }

    public int getOtaType() { return otaType; }

    public OtaState setOtaType(int otaType) { this.otaType = otaType; return this; }

    public float getOtaProgress() { return otaProgress; }

    public OtaState setOtaProgress(float otaProgress) { this.otaProgress = otaProgress; return this; }

    public String getOtaFilePath() { return otaFilePath; }

    public OtaState setOtaFilePath(String otaFilePath) { this.otaFilePath = otaFilePath; return this; }

    public int getStopResult() { return stopResult; }

    public OtaState setStopResult(int stopResult) { this.stopResult = stopResult; return this; }

    public BaseError getError() { return error; }

    public OtaState setError(BaseError error) { this.error = error; return this; }

    public int getOtaIndex() { return otaIndex; }

    public OtaState setOtaIndex(int otaIndex) { this.otaIndex = otaIndex; return this; }

    public int getOtaTotal() { return otaTotal; }

    public OtaState setOtaTotal(int otaTotal) { this.otaTotal = otaTotal; return this; }

    public String getOtaFileInfo() { return otaFileInfo; }

    public OtaState setOtaFileInfo(String otaFileInfo) { this.otaFileInfo = otaFileInfo; return this; }

    public OtaFileMsg getMessage() { return message; }

    public OtaState setMessage(OtaFileMsg message) { this.message = message; return this; }
}
