// Stand-in for the com.contrarywind WheelView (library not served here), written from its callers:
// SportTargetPickerDialog, WeightAddActivity and the binding classes that name it. It shows the
// items of its adapter around the current one, turns with a drag, settles on an item and reports it.
package com.contrarywind.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Item labels here follow the View's text alignment. This stub does not fling: a released drag
 * settles on the nearest row at once. The library's WheelView keeps turning after a fling and then
 * eases into place.
 */
public class WheelView extends View {

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private String label;
    private int labelTextColor = Color.GRAY;
    private int labelTextSize = 15;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = Color.LTGRAY;
    private float textSize = 20f;
    private int dividerColor = Color.LTGRAY;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The drag in pixels since the finger went down; positive turns towards the earlier items. */
    private float offsetY;
    private float downY;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows the item at index in the centre; the listener is not told. Out of range, the nearest end. */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        offsetY = 0f;
        invalidate();
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public boolean isCyclic() {
        return cyclic;
    }

    /** Whether turning past the last item comes back to the first. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public int getItemsVisibleCount() {
        return itemsVisibleCount;
    }

    public void setItemsVisibleCount(int count) {
        this.itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public float getLineSpacingMultiplier() {
        return lineSpacingMultiplier;
    }

    /** A row's height as a multiple of the text size. */
    public void setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        invalidate();
    }

    /** Text drawn after the centre item, such as a unit. */
    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelTextColor(int color) {
        this.labelTextColor = color;
    }

    /** In sp. */
    public void setLabelTextSize(int size) {
        this.labelTextSize = size;
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
    }

    /** In sp. */
    public void setTextSize(float size) {
        this.textSize = size;
        requestLayout();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
    }

    private float sp(float v) {
        return v * getResources().getDisplayMetrics().scaledDensity;
    }

    private float itemHeight() {
        return sp(textSize) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /** The item index shown at row offset steps from the centre, or -1 where there is none. */
    private int indexAt(int center, int steps) {
        int count = getItemsCount();
        int index = center + steps;
        if (cyclic && count > 0) {
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    /** The item that is in the centre when the drag so far ends. */
    private int settledItem() {
        int steps = Math.round(-offsetY / itemHeight());
        int index = currentItem + steps;
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        return cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = itemHeight();
        float centerY = getHeight() / 2f;
        boolean centered = getTextAlignment() == TEXT_ALIGNMENT_CENTER || getTextAlignment() == TEXT_ALIGNMENT_GRAVITY;
        float align = centered ? getWidth() / 2f : getPaddingLeft();
        paint.setColor(dividerColor);
        paint.setStrokeWidth(1f);
        canvas.drawLine(0, centerY - rowHeight / 2f, getWidth(), centerY - rowHeight / 2f, paint);
        canvas.drawLine(0, centerY + rowHeight / 2f, getWidth(), centerY + rowHeight / 2f, paint);
        if (adapter == null) {
            return;
        }
        int shift = (int) (offsetY / rowHeight);
        float rest = offsetY - shift * rowHeight;
        int half = itemsVisibleCount / 2 + 1;
        paint.setTextSize(sp(textSize));
        paint.setTextAlign(centered ? Paint.Align.CENTER : Paint.Align.LEFT);
        for (int row = -half; row <= half; row++) {
            int index = indexAt(currentItem, row - shift);
            if (index < 0) {
                continue;
            }
            float y = centerY + row * rowHeight + rest;
            boolean center = Math.abs(y - centerY) < rowHeight / 2f;
            paint.setColor(center ? textColorCenter : textColorOut);
            Object item = adapter.getItem(index);
            String text = item == null ? "" : item.toString();
            canvas.drawText(text, align, y + paint.getTextSize() / 3f, paint);
            if (center && label != null && !label.isEmpty()) {
                float textEnd = align + paint.measureText(text) / (centered ? 2f : 1f);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setColor(labelTextColor);
                paint.setTextSize(sp(labelTextSize));
                canvas.drawText(label, textEnd + sp(4f), y + sp(textSize) / 3f, paint);
                paint.setTextSize(sp(textSize));
                paint.setTextAlign(centered ? Paint.Align.CENTER : Paint.Align.LEFT);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                offsetY = 0f;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offsetY = event.getY() - downY;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offsetY = event.getY() - downY;
                if (Math.abs(offsetY) < itemHeight() / 2f && event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap above or below the centre moves one row that way.
                    float fromCenter = event.getY() - getHeight() / 2f;
                    offsetY = Math.abs(fromCenter) > itemHeight() / 2f
                            ? -Math.round(fromCenter / itemHeight()) * itemHeight() : 0f;
                }
                int selected = settledItem();
                boolean changed = selected != currentItem;
                setCurrentItem(selected);
                getParent().requestDisallowInterceptTouchEvent(false);
                // The listener is called at once, on this thread, and only when the centre item
                // changed. The library's WheelView reports the selection from a delayed post after
                // its scrolling stops.
                if (changed && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(selected);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
