package com.alratec.ad.internal.utilities;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad SDK's stored settings, in the SharedPreferences file FILE_NAME. */
public class SPUtils {
    public static final String FILE_NAME = "alratec_ad";

    public static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores a String, Long, Integer, Boolean or Float as itself, anything else as its text. */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A Double is stored as text, and null as the text "null", not as a removal.
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background; a read right after already sees the new value.
        editor.apply();
    }
}
