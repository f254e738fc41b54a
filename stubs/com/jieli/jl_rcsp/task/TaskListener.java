/* Stand-in for JieLi's SDK (jl_rcsp), written from the app's calls: told how a task for the watch goes. */
package com.jieli.jl_rcsp.task;

public interface TaskListener {
    void onBegin();

    void onProgress(int progress);

    void onFinish();

    void onError(int code, String msg);

    void onCancel(int reason);
}
