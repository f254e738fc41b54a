/* Stand-in for JieLi's SDK (jl_fatfs), written from the app's calls: the progress of a file written to or deleted from the watch. */
package com.jieli.jl_fatfs.interfaces;

public interface OnFatFileProgressListener {
    void onStart(String filePath);

    void onProgress(float progress);

    /** 0 when it went well, an error code otherwise. */
    void onStop(int result);
}
