// Stands in for JieLi's SDK class com.jieli.component.utils.PreferencesHelper, whose AAR can't be had here.
package com.jieli.component.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small settings kept in one SharedPreferences file; only the members the app calls.
 */
public class PreferencesHelper {
    private static final String NAME = "jl_preferences";

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putStringValue(Context context, String key, String value) {
        getSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void putBooleanValue(Context context, String key, boolean value) {
        getSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
