// Stand-in for MPAndroidChart's components.Legend (library not served here), written from the sleep fragments that use it.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Where and how a chart lists its slices' colours and labels. */
public class Legend {

    public enum LegendOrientation { VERTICAL }

    public enum LegendVerticalAlignment { TOP }

    public enum LegendHorizontalAlignment { RIGHT }

    /**
     * This stub starts vertical at top right; the library's Legend starts horizontal at bottom
     * left.
     */
    private LegendOrientation orientation = LegendOrientation.VERTICAL;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.TOP;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.RIGHT;
    private float xEntrySpace = 6f;
    private float yEntrySpace = 0f;
    private float xOffset = 5f;
    private float yOffset = 3f;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        this.verticalAlignment = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.horizontalAlignment = alignment;
    }

    /** Space in dp between a colour square and its label. */
    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setXEntrySpace(float space) {
        this.xEntrySpace = space;
    }

    /** Space in dp between two rows. */
    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public void setYEntrySpace(float space) {
        this.yEntrySpace = space;
    }

    /** Distance in dp from the right edge. */
    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float offset) {
        this.xOffset = offset;
    }

    /** Distance in dp from the top edge. */
    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float offset) {
        this.yOffset = offset;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    /** Text size in dp. */
    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }
}
