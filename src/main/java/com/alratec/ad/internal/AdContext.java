package com.alratec.ad.internal;

import android.content.Context;

/**
 * Holds the application context for the ad SDK's work outside a screen (stored settings, cache).
 */
public class AdContext {
    private static final AdContext INSTANCE = new AdContext();
    private Context context;

    public static AdContext getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        // The application context, not the passed Activity, so the static singleton does not keep
        // a screen alive.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
