// Stand-in for MPAndroidChart's data.Entry (library not served here): a chart value, written from its callers in this app.
package com.github.mikephil.charting.data;

/** One value of a chart; the app's health screens keep lists of these. */
public class Entry {

    private float y;

    /**
     * Only y here; the library's Entry also carries an x.
     */
    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
