/* Stand-in for JieLi's SDK (jl_rcsp), written from the app's calls: a task for the watch that can be started and cancelled. */
package com.jieli.jl_rcsp.task;

public interface ITask {
    void setListener(TaskListener listener);

    void start();

    /** Whether the task has started and not yet ended. */
    boolean isRun();

    void cancel(byte reason);
}
