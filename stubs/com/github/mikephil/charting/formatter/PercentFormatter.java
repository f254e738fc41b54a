// Stand-in for MPAndroidChart's formatter.PercentFormatter (library not served here), written from the sleep fragments that use it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.util.Locale;

/** Formats a slice's value: as a percentage with one decimal when the chart draws shares, else as is. */
public class PercentFormatter {

    private final PieChart chart;

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    public String getFormattedValue(float value) {
        if (chart != null && chart.isUsePercentValues()) {
            return String.format(Locale.getDefault(), "%.1f %%", value);
        }
        return String.format(Locale.getDefault(), "%.1f", value);
    }
}
