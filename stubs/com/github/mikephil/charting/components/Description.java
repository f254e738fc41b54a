// Stand-in for MPAndroidChart's components.Description (library not served here): the sleep fragments only turn it off.
package com.github.mikephil.charting.components;

/** A chart's description; it holds no text here, so it draws nothing either way. */
public class Description {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
