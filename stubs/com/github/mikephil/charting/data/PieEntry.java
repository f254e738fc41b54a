// Stand-in for MPAndroidChart's data.PieEntry (library not served here), written from the sleep fragments that use it.
package com.github.mikephil.charting.data;

/** A slice of a pie chart: its value and the label the legend shows for it. */
public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label) {
        super(value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
