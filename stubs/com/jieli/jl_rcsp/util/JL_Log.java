/* Stand-in for JieLi's SDK (jl_rcsp), written from the app's calls: the SDK's log, written to android.util.Log. */
package com.jieli.jl_rcsp.util;

import android.util.Log;

public class JL_Log {
    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }

    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
}
