// Stand-in for com.lsp.RulerView (library not served here). Only binding classes name it, as a
// view type, and no code calls a member of it, so it is a view that draws a ruler's ticks.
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

    public RulerView(Context context) {
        super(context);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
