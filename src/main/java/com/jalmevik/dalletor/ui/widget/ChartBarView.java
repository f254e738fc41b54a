/*
 * Draws a bar chart of one bar per item, each labeled under an x-axis line, with a vertical
 * pointer line that selects a bar. onMeasure places the axis and labels and calls refreshValue. In
 * fixed mode the gaps stretch to fill the width and the pointer follows the finger. In scroll
 * mode, chosen when the bars overflow, the pointer stays centered and the bars slide under it. Bar
 * height scales against maxValue from the attributes, not the data. onTouchEvent writes moveX,
 * which onDraw reads to place bars or pointer and to report the selected bar through OnListener.
 */
package com.jalmevik.dalletor.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.jalmevik.dalletor.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ChartBarView extends View {

    private final String TAG = this.getClass().getName();
    private OnListener onListener;
    private List<Item> values;
    private int width;
    private int height;
    private float centerX;
    /**
     * There is no attribute for this here; refreshValue sets it from whether the bars overflow the
     * width.
     */
    private boolean barScroll = false;
    /**
     * Drag offset. It shifts the bars in scroll mode and is the pointer's distance from centerX in
     * fixed mode.
     */
    private float moveX = 0.0f;

    private int xTextColor;
    private int xLineColor;
    private float xLineHeight;
    private float xLineY;
    private float xTextMarginTop;
    private float xTextSize;
    private float xTextY;
    private Paint xTextPaint;
    private Paint xLinePaint;

    private int chooseLineBeginColor;
    private int chooseLineEndColor;
    private float chooseLineWidth;
    private Paint chooseLinePaint;

    private int barColor;
    private float barWidth;
    private Paint barPaint;

    private float barSpacing = 0.0f;
    private float barSpacingAttr = 0.0f;
    private float barPaddingLeft = 0.0f;
    private float barPaddingRight = 0.0f;
    /**
     * Scroll limits for moveX: at barMoveMaxX the last bar's right edge reaches the center, at
     * barMoveMinX the first bar's left edge does.
     */
    private float barMoveMaxX = 0.0f;
    private float barMoveMinX = 0.0f;

    private float moveBeginX = 0.0f;
    /**
     * Offset kept by the last ACTION_UP, the base for the next scroll drag.
     */
    private float moveLastX = 0.0f;
    private int selectPosition = 0;
    private float contentEndY;
    /**
     * The value that maps to the full height above the axis. A value equal to it reaches y=0, and
     * larger values extend past the top edge.
     */
    private float maxValue = 0.0f;
    private float barUnitHeight = 0.0f;

    // 解决事件冲突，父控件可能是嵌套过 NestedScrollView
    private NestedScrollView parentScrollView = null;

    /**
     * This constructor uses the default attribute values.
     */
    public ChartBarView(Context context) {
        super(context);
        init(context, null);
    }

    public ChartBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChartBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ChartBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChartBarView);
        this.xTextColor = typedArray.getColor(R.styleable.ChartBarView_sxTextColor, Color.BLACK);
        this.xLineColor = typedArray.getColor(R.styleable.ChartBarView_sxLineColor, Color.GRAY);
        this.xLineHeight = typedArray.getDimension(R.styleable.ChartBarView_sxLineHeight, 5);
        this.xTextMarginTop = typedArray.getDimension(R.styleable.ChartBarView_sxTextMarginTop, 50);
        this.xTextSize = typedArray.getDimension(R.styleable.ChartBarView_sxTextSize, 30);

        //柱形图最大值
        this.maxValue = typedArray.getFloat(8, 100);
        barColor = typedArray.getColor(R.styleable.ChartBarView_barColor, Color.RED);

        this.chooseLineBeginColor = typedArray.getColor(R.styleable.ChartBarView_chooseLineBeginColor, Color.RED);
        this.chooseLineEndColor = typedArray.getColor(R.styleable.ChartBarView_chooseLineEndColor, Color.RED);
        this.chooseLineWidth = typedArray.getDimension(R.styleable.ChartBarView_chooseLineWidth, 10);
        barWidth = typedArray.getDimension(R.styleable.ChartBarView_barWidth, 10);
        barSpacing = typedArray.getDimension(R.styleable.ChartBarView_barSpacing, 10);
        barSpacingAttr = barSpacing;
        barPaddingLeft = typedArray.getDimension(R.styleable.ChartBarView_barPaddingLeft, 20);
        barPaddingRight = typedArray.getDimension(R.styleable.ChartBarView_barPaddingRight, 20);

        typedArray.recycle();

        xTextPaint = new Paint();
        xTextPaint.setTextSize(xTextSize);
        xTextPaint.setColor(xTextColor);
        xTextPaint.setAntiAlias(true);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStrokeWidth(width);
        // Every bar uses one color, so the paint is colored once here and onDraw only draws with
        // it.
        barPaint.setColor(barColor);

        xLinePaint = new Paint();
        xLinePaint.setColor(xLineColor);
        xLinePaint.setStrokeWidth(xLineHeight);
        xLinePaint.setAntiAlias(true);

        LinearGradient chooseLineShader = new LinearGradient(0, 100, 0, 200, chooseLineBeginColor, chooseLineEndColor, Shader.TileMode.CLAMP);
        chooseLinePaint = new Paint();
        chooseLinePaint.setStrokeWidth(chooseLineWidth);
        chooseLinePaint.setShader(chooseLineShader);
        chooseLinePaint.setAntiAlias(true);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        xTextY = height - xTextSize / 2 - xTextMarginTop;
        xLineY = xTextY - xLineHeight - xTextMarginTop;
        contentEndY = xLineY;
        centerX = width / 2.0f;
        refreshValue();
    }

    private void refreshValue() {
        // Before the first measure, the spacing from the attributes is kept.
        if (width == 0) {
            barSpacing = barSpacingAttr;
            barMoveMaxX = 0.0f;
            return;
        }
        // Restored first so that the overflow check below uses the attribute spacing, not an
        // earlier stretch.
        barSpacing = barSpacingAttr;

        //如果柱形图超出屏幕，则自动为滚动模式
        if (width > 0 && values != null && values.size() > 1
                && (barPaddingLeft + barPaddingRight + barWidth * values.size() + ((values.size() - 1) * barSpacing) > width)) {
            // Scroll mode needs at least two items whose total width exceeds the view; for
            // example, 30 bars of 10 with spacing 10 and padding 20+20 need 630 px.
            barScroll = true;
        } else {
            barScroll = false;
        }

        //自动计算柱形图间距
        if (!barScroll && values != null && values.size() > 1) {
            // Fixed mode stretches the gaps to fill the width. For example, width=300, padding 40
            // total and 5 bars of 10 give 52.5. The barSpacing attribute is kept in barSpacingAttr.
            barSpacing = (width - barPaddingLeft - barPaddingRight - barWidth * values.size()) / (values.size() - 1);
        }

        //计算滚动最大距离
        if (barScroll && values != null && values.size() > 1) {
            // For the 630 px example at width 300, totalWidth = 610, so the limits are -460 and
            // 130; outside scroll mode they keep their previous values.
            float totalWidth = barPaddingLeft + barWidth * values.size() + barSpacing * (values.size() - 1);
            barMoveMaxX = -(totalWidth - width / 2.0f);
            barMoveMinX = width / 2.0f - barPaddingLeft;
        }

        //计算每单位数值的高度
        if (maxValue > 0) {
            // With contentEndY 280 and the default maxValue of 100, one unit is 2.8 px, so a value
            // of 50 draws a bar 140 px tall.
            barUnitHeight = (contentEndY) / maxValue;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (values != null && values.size() > 0) {
            for (int i = 0; i < values.size(); i++) {
                Item item = values.get(i);
                //柱形图
                float x = barPaddingLeft + (barWidth + barSpacing) * i;
                if (barScroll) {
                    x += moveX;//滚动模式需要向左偏移
                }
                float x1 = x + barWidth;
                float y = (contentEndY) - item.getValue() * barUnitHeight;
                canvas.drawRect(x, y, x1, (contentEndY), barPaint);

                //底部文字
                float xTextWidth = xTextPaint.measureText(item.getText());
                float xt = x + barWidth / 2 - xTextWidth / 2;
                // The label is centered under the bar using its measured width.
                canvas.drawText(item.getText(), xt, xTextY, xTextPaint);

                //指针选择回调逻辑
                if (onListener != null) {
                    //滚动模式只需要判定X位置
                    if (barScroll && centerX >= x && centerX <= x1) {
                        selectPosition = i;
                        onListener.onChanged(i);
                        continue;
                    }
                    //固定模式则需要判定中心点X和偏移X位置
                    if (!barScroll && centerX + moveX >= x && centerX + moveX <= x1) {
                        selectPosition = i;
                        onListener.onChanged(i);
                    }
                }
            }
        }

        //X轴线
        canvas.drawLine(0, xLineY, width, xLineY, xLinePaint);

        //指针
        float chooseLineX = centerX;
        //固定模式需要记录滑动X轴位置
        if (!barScroll) {
            // Keeps the pointer inside the view; touch handling already limits it to
            // chooseLineWidth from each edge.
            chooseLineX = centerX + moveX;
            if (chooseLineX < 0) {
                chooseLineX = 0;
            } else if (chooseLineX > width) {
                chooseLineX = width;
            }
        }
        canvas.drawLine(chooseLineX, 0, chooseLineX, contentEndY, chooseLinePaint);
    }

    private String dateFormat(Date old, String dateFormat) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        return format.format(old);
    }

    public void setValues(List<Item> values) {
        // The scale comes from maxValue, not from the items, so new data changes only positions
        // and spacing.
        this.values = values;
        // New data resets the offset, so the bars return to their unshifted positions and the
        // pointer to the center.
        moveX = 0;

        refreshValue();
        postInvalidate();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveBeginX = event.getX();
                // 点中后，通知父组件之后不用拦截事件
                if (parentScrollView != null) {
                    parentScrollView.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!barScroll) {
                    // Fixed mode: the pointer tracks the finger. With width 300 and line width 10,
                    // a touch at x=5 gives -145, which is clamped to -140.
                    moveX = event.getX() - centerX;
                    if (moveX < -centerX + chooseLineWidth) {
                        moveX = -centerX + chooseLineWidth;
                    } else if (moveX > centerX - chooseLineWidth) {
                        moveX = centerX - chooseLineWidth;
                    }
                } else {
                    // Scroll mode: the finger delta since ACTION_DOWN is added to moveLastX, then
                    // clamped to [barMoveMaxX, barMoveMinX].
                    moveX = event.getX() - moveBeginX + moveLastX;
                    if (moveX > barMoveMinX) {
                        moveX = barMoveMinX;
                    } else if (moveX < barMoveMaxX) {
                        moveX = barMoveMaxX;
                    }
                }
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Saves the clamped offset so the next drag resumes from it; this also runs in
                // fixed mode.
                moveLastX = moveLastX + (event.getX() - moveBeginX);
                if (moveLastX > barMoveMinX) {
                    moveLastX = barMoveMinX;
                } else if (moveLastX < barMoveMaxX) {
                    moveLastX = barMoveMaxX;
                }
                // 每次放下后，通知父组件可以拦截事件
                if (parentScrollView != null) {
                    parentScrollView.requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        // Returning true for ACTION_DOWN keeps the MOVE and UP events of the gesture coming here.
        return true;
    }

    public void setParentScrollView(NestedScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    public interface OnListener {
        void onChanged(int selectedPosition);
    }

    /**
     * A non-static inner class, so instances are built through a view, as in chart.new Item(value,
     * text).
     */
    public class Item {
        private float value;
        private String text;

        public Item(float value, String text) {
            this.value = value;
            this.text = text;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

}
