/* Stand-in for JieLi's SDK (jl_rcsp), written from the app's calls: the progress of a resource update. */
package com.jieli.jl_rcsp.interfaces.watch;

public interface OnUpdateResourceCallback {
    void onStart(String filePath, int total);

    void onProgress(int index, String filePath, float progress);

    /** The resources are on the watch; otaFilePath is the firmware file the update holds, if any. */
    void onStop(String otaFilePath);

    void onError(int code, String message);
}
