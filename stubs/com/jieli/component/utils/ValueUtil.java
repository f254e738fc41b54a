/* Stand-in for JieLi's SDK (component), written from the app's calls: unit conversion, done for real. */
package com.jieli.component.utils;

import android.content.Context;

public class ValueUtil {
    /** dp to pixels at the screen's density, rounded. */
    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
