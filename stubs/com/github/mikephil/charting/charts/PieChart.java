// Stand-in for MPAndroidChart's charts.PieChart (library not served here), written from the sleep fragments that use it:
// it draws each entry of its data as a slice of its share, the values through the data's formatter, and the legend.
package com.github.mikephil.charting.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {

    private PieData data;
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private boolean drawHoleEnabled = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean drawCenterText = true;
    private float centerTextSizePixels = 12f;
    private float centerTextRadiusPercent = 100f;
    private Typeface centerTextTypeface = Typeface.DEFAULT;
    private float centerTextOffsetX;
    private float centerTextOffsetY;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private Typeface entryLabelTypeface = Typeface.DEFAULT;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private float touchAngle;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PieData getData() {
        return data;
    }

    /** Shows the given data and redraws. */
    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /** Drops the data; the chart then draws nothing. */
    public void clear() {
        data = null;
        invalidate();
    }

    /**
     * Only redraws. The library's notifyDataSetChanged also recomputes the data's bounds, the
     * legend entries and the chart offsets.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHoleEnabled = enabled;
    }

    /** The hole's radius in percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    /** The radius in percent of the pie's radius of the see-through ring around the hole. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public int getTransparentCircleColor() {
        return transparentCircleColor;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public int getTransparentCircleAlpha() {
        return transparentCircleAlpha;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public float getCenterTextSizePixels() {
        return centerTextSizePixels;
    }

    public void setCenterTextSizePixels(float size) {
        this.centerTextSizePixels = size;
    }

    public float getCenterTextRadiusPercent() {
        return centerTextRadiusPercent;
    }

    public void setCenterTextRadiusPercent(float percent) {
        this.centerTextRadiusPercent = percent;
    }

    public Typeface getCenterTextTypeface() {
        return centerTextTypeface;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        this.centerTextTypeface = typeface;
    }

    public void setCenterTextOffset(float x, float y) {
        this.centerTextOffsetX = x;
        this.centerTextOffsetY = y;
    }

    /** The angle in degrees, clockwise from 3 o'clock, at which the first slice starts. */
    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
        invalidate();
    }

    /** Whether a drag turns the pie. */
    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    /** Whether values are drawn as each slice's share of the sum, in percent. */
    public boolean isUsePercentValues() {
        return usePercentValues;
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public int getEntryLabelColor() {
        return entryLabelColor;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    /** Entry label size in dp. */
    public float getEntryLabelTextSize() {
        return entryLabelTextSize;
    }

    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSize = size;
    }

    public Typeface getEntryLabelTypeface() {
        return entryLabelTypeface;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        this.entryLabelTypeface = typeface;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    /**
     * Stored only. This stub has no fling, while the library keeps turning the pie after a
     * released drag and slows it by this factor.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    /** Extra space in dp around the pie: left, top, right (where the legend goes), bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing at all, while the library's charts draw their
        // no-data text.
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float left = dp(extraLeft), top = dp(extraTop);
        float right = getWidth() - dp(extraRight), bottom = getHeight() - dp(extraBottom);
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f);
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        if (outside && set.isDrawValuesEnabled()) {
            // Leaves room for the value lines and their text.
            radius = radius / (1f + set.getValueLinePart2Length() * 0.5f);
        }
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = set.getYValueSum();

        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        if (sum > 0f) {
            for (int i = 0; i < entries.size(); i++) {
                float sweep = entries.get(i).getValue() / sum * 360f;
                paint.setColor(set.getColor(i));
                float space = sweep > set.getSliceSpace() ? set.getSliceSpace() : 0f;
                canvas.drawArc(oval, angle + space / 2f, sweep - space, true, paint);
                angle += sweep;
            }
        }
        // The center text settings are stored but never drawn. This stub has no way to set center
        // text, which the library draws inside the hole.
        if (drawHoleEnabled && holeRadius > 0f) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (sum > 0f) {
            drawValues(canvas, set, sum, cx, cy, radius, outside);
        }
        drawLegend(canvas, set);
    }

    private void drawValues(Canvas canvas, PieDataSet set, float sum, float cx, float cy, float radius,
                            boolean outside) {
        List<PieEntry> entries = set.getEntries();
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = entry.getValue() / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (entry.getValue() <= 0f) {
                continue;
            }
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            float value = usePercentValues ? entry.getValue() / sum * 100f : entry.getValue();
            String text = data.getValueFormatter() != null
                    ? data.getValueFormatter().getFormattedValue(value) : String.valueOf(value);
            paint.setTypeface(set.getValueTypeface());
            paint.setTextSize(dp(set.getValueTextSize()));
            if (outside) {
                // The line starts inside the slice at part1OffsetPercentage of the radius, leaves the pie
                // by part1Length and runs part2Length sideways; the value is drawn at its end.
                float r0 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r1 = radius * (1f + set.getValueLinePart1Length());
                float x0 = cx + r0 * cos, y0 = cy + r0 * sin;
                float x1 = cx + r1 * cos, y1 = cy + r1 * sin;
                float x2 = x1 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                paint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
                paint.setStrokeWidth(dp(1f));
                canvas.drawLine(x0, y0, x1, y1, paint);
                canvas.drawLine(x1, y1, x2, y1, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(text, x2, y1 + paint.getTextSize() / 3f, paint);
                }
            } else if (set.isDrawValuesEnabled()) {
                float r = drawHoleEnabled ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
                paint.setColor(set.getValueTextColor());
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, cx + r * cos, cy + r * sin, paint);
            }
            if (drawEntryLabels && entry.getLabel() != null) {
                float r = radius * 0.6f;
                paint.setColor(entryLabelColor);
                paint.setTypeface(entryLabelTypeface);
                paint.setTextSize(dp(entryLabelTextSize));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(entry.getLabel(), cx + r * cos, cy + r * sin + paint.getTextSize(), paint);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    /** A row per slice, a colour square and the label, at the top right. */
    private void drawLegend(Canvas canvas, PieDataSet set) {
        // Orientation and the vertical and horizontal alignment are ignored, and the legend is
        // always drawn. Rows always run down from the top right, while the library places the
        // legend as those settings say.
        List<PieEntry> entries = set.getEntries();
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        float square = paint.getTextSize() * 0.8f;
        float widest = 0f;
        for (PieEntry e : entries) {
            widest = Math.max(widest, paint.measureText(e.getLabel() == null ? "" : e.getLabel()));
        }
        float x = getWidth() - dp(legend.getXOffset()) - widest - dp(legend.getXEntrySpace()) - square;
        float y = dp(legend.getYOffset());
        for (int i = 0; i < entries.size(); i++) {
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y, x + square, y + square, paint);
            paint.setColor(legend.getTextColor());
            String label = entries.get(i).getLabel();
            canvas.drawText(label == null ? "" : label, x + square + dp(legend.getXEntrySpace()), y + square, paint);
            y += paint.getTextSize() + dp(legend.getYEntrySpace());
        }
    }

    /** A drag turns the pie round its centre when rotation is enabled. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps select nothing here. The library highlights a tapped slice, pushes it out by the
        // data set's selection shift and reports it to a value-selected listener.
        if (!rotationEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        float a = (float) Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            setRotationAngle(rotationAngle + a - touchAngle);
        }
        touchAngle = a;
        return true;
    }
}
