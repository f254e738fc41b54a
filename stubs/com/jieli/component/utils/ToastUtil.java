// Stands in for JieLi's component library's ToastUtil (not served): shows a short toast.
package com.jieli.component.utils;

import android.widget.Toast;

import com.jalmevik.dalletor.HealthApplication;

public final class ToastUtil {
    private ToastUtil() {}

    public static void showToastShort(String text) {
        Toast.makeText(HealthApplication.Companion.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastShort(int resId) {
        showToastShort(HealthApplication.Companion.getContext().getString(resId));
    }
}
