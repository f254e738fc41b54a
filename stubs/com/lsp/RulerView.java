// Stand-in for com.lsp.RulerView (library not served here). Binding classes name it as a view type;
// the guide (InitUserInfoActivity) reads the value a drag sets, between the range it gives.
package com.lsp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A horizontal scale: a tick every 10 dp, a longer one every fifth and tenth. */
public class RulerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f, max = 100f, value = 0f, lastX;
    private OnValueChangeListener listener;

    /** Hears the value a drag sets. */
    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    public RulerView(Context context) {
        super(context);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The range of the scale and the value shown, kept inside it. */
    public void setValue(float min, float max, float value) {
        this.min = min;
        this.max = max;
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /** A drag to the left moves the scale on: one unit for each tick it passes. */
    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        float step = 10 * getResources().getDisplayMetrics().density;
        if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
        } else if (event.getAction() == android.view.MotionEvent.ACTION_MOVE) {
            int ticks = (int) ((lastX - event.getX()) / step);
            if (ticks != 0) {
                lastX -= ticks * step;
                setValue(min, max, value + ticks);
                if (listener != null) listener.onValueChange(value);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float step = 10 * density;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
        canvas.drawLine(0, 0, getWidth(), 0, paint);
        int i = 0;
        for (float x = 0; x <= getWidth(); x += step, i++) {
            float length = i % 10 == 0 ? 0.5f : i % 5 == 0 ? 0.35f : 0.2f;
            canvas.drawLine(x, 0, x, getHeight() * length, paint);
        }
    }
}
