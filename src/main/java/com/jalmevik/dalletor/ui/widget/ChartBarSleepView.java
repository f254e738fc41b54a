/*
 * Draws a bar chart where each item is a column of three stacked colored segments, with a text
 * label under an x-axis line and a vertical pointer line that selects a bar. onMeasure places the
 * axis and labels, then calls refreshValue. refreshValue picks one of two modes. In fixed mode the
 * gaps stretch to fill the width and the pointer follows the finger. In scroll mode, used once the
 * bars overflow, the pointer stays centered and the bars slide under it. onTouchEvent writes
 * moveX, which onDraw reads to place bars or pointer and to report the bar under the pointer
 * through OnListener.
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
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.jalmevik.dalletor.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The fields are shared by three stages: onMeasure and refreshValue write the geometry,
 * onTouchEvent writes the drag offsets, and onDraw reads both and writes only selectPosition.
 */
@Deprecated
public class ChartBarSleepView extends View {

    private final String TAG = this.getClass().getName();
    private OnListener onListener;
    private List<Item> values;
    private int width;
    private int height;
    private float centerX;
    /**
     * Drag offset. In scroll mode it shifts every bar; in fixed mode it is the pointer's distance
     * from centerX.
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

    private int bodyTopColor;
    private int bodyCenterColor;
    private int bodyBottomColor;
    private Paint barPaint;

    /**
     * Starts as the barScroll attribute, but once the view has a width refreshValue replaces it
     * with whether the bars overflow.
     */
    private boolean barScroll;
    private float barWidth;
    private float barUnitHeight;
    private float barSpacing;
    /**
     * Spacing as read from the attributes. barSpacing is rebuilt from it on every refreshValue, so
     * the fixed-mode stretch never builds on an earlier stretch.
     */
    private float barSpacingAttr;
    private float barPaddingLeft;
    private float barPaddingRight;

    /**
     * Limits for moveX in scroll mode: at barMoveMaxX the last bar's right edge sits at the
     * center, and at barMoveMinX the first bar's left edge does.
     */
    private float barMoveMaxX;
    private float barMoveMinX;

    private float moveBeginX = 0.0f;
    /**
     * Offset left by the last ACTION_UP; a new scroll drag adds its finger delta to this.
     */
    private float moveLastX = 0.0f;
    private int selectPosition;
    /**
     * Y of the axis line: bars grow upward from here and the pointer line ends here.
     */
    private float contentEndY;
    /**
     * Largest top+center+bottom sum, set by setValues; a column with this total reaches y=0.
     */
    private int maxItemValue;

    // 解决事件冲突，父控件可能是嵌套过 NestedScrollView
    private NestedScrollView parentScrollView;

    public ChartBarSleepView(Context context) {
        super(context);
        selectPosition = 0;
        maxItemValue = 0;
        barUnitHeight = 0.0f;
        barSpacing = 0.0f;
        barPaddingLeft = 0.0f;
        barPaddingRight = 0.0f;
        barMoveMaxX = 0.0f;
        barMoveMinX = 0.0f;
        parentScrollView = null;
        init(context, null);
    }

    public ChartBarSleepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectPosition = 0;
        maxItemValue = 0;
        barUnitHeight = 0.0f;
        barSpacing = 0.0f;
        barPaddingLeft = 0.0f;
        barPaddingRight = 0.0f;
        barMoveMaxX = 0.0f;
        barMoveMinX = 0.0f;
        parentScrollView = null;
        init(context, attrs);
    }

    public ChartBarSleepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectPosition = 0;
        maxItemValue = 0;
        barUnitHeight = 0.0f;
        barSpacing = 0.0f;
        barPaddingLeft = 0.0f;
        barPaddingRight = 0.0f;
        barMoveMaxX = 0.0f;
        barMoveMinX = 0.0f;
        parentScrollView = null;
        init(context, attrs);
    }

    public ChartBarSleepView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        selectPosition = 0;
        maxItemValue = 0;
        barUnitHeight = 0.0f;
        barSpacing = 0.0f;
        barPaddingLeft = 0.0f;
        barPaddingRight = 0.0f;
        barMoveMaxX = 0.0f;
        barMoveMinX = 0.0f;
        parentScrollView = null;
        init(context, attrs);
    }

    /**
     * Reads the styleable attributes, falling back to the listed defaults in pixels, and builds
     * the paints. The one-argument constructor calls this with null attrs, so only the defaults
     * apply on that path.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChartBarSleepView);
        this.xTextColor = typedArray.getColor(R.styleable.ChartBarSleepView_xTextColor, Color.BLACK);
        this.xLineColor = typedArray.getColor(R.styleable.ChartBarSleepView_xLineColor, Color.GRAY);
        this.xLineHeight = typedArray.getDimension(R.styleable.ChartBarSleepView_xLineHeight, 5);
        this.xTextMarginTop = typedArray.getDimension(R.styleable.ChartBarSleepView_xTextMarginTop, 50);
        this.xTextSize = typedArray.getDimension(R.styleable.ChartBarSleepView_xTextSize, 30);

        bodyTopColor = typedArray.getColor(R.styleable.ChartBarSleepView_bodyTopColor, Color.BLUE);
        bodyCenterColor = typedArray.getColor(R.styleable.ChartBarSleepView_bodyCenterColor, Color.BLACK);
        bodyBottomColor = typedArray.getColor(R.styleable.ChartBarSleepView_bodyBottomColor, Color.YELLOW);

        this.chooseLineBeginColor = typedArray.getColor(R.styleable.ChartBarSleepView_chooseLineBeginColor, Color.RED);
        this.chooseLineEndColor = typedArray.getColor(R.styleable.ChartBarSleepView_chooseLineEndColor, Color.RED);
        this.chooseLineWidth = typedArray.getDimension(R.styleable.ChartBarSleepView_chooseLineWidth, 10);

        barScroll = typedArray.getBoolean(R.styleable.ChartBarSleepView_barScroll, false);
        barWidth = typedArray.getDimension(R.styleable.ChartBarSleepView_barWidth, 10);
        barSpacing = typedArray.getDimension(R.styleable.ChartBarSleepView_barSpacing, 10);
        barSpacingAttr = barSpacing;
        barPaddingLeft = typedArray.getDimension(R.styleable.ChartBarSleepView_barPaddingLeft, 20);
        barPaddingRight = typedArray.getDimension(R.styleable.ChartBarSleepView_barPaddingRight, 20);

        typedArray.recycle();

        xTextPaint = new Paint();
        xTextPaint.setTextSize(xTextSize);
        xTextPaint.setColor(xTextColor);
        xTextPaint.setAntiAlias(true);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStrokeWidth(width);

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
        // Spacing, mode and unit height all depend on the measured size, so they are recomputed on
        // every measure.
        refreshValue();
    }

    private void refreshValue() {
        // Before the first measure, the spacing from the attributes is restored, and barMoveMinX
        // keeps its previous value.
        if (width == 0) {
            barSpacing = barSpacingAttr;
            barMoveMaxX = 0.0f;
            return;
        }
        barSpacing = barSpacingAttr;

        //如果柱形图超出屏幕，则自动为滚动模式
        if (width > 0 && values != null && values.size() > 1
                && (barPaddingLeft + barPaddingRight + barWidth * values.size() + ((values.size() - 1) * barSpacing) > width)) {
            // For example, width 300, padding 20+20 and 30 bars of 10 with spacing 10 need 630 px,
            // so scroll mode applies. A single item fails the size check and stays in fixed mode.
            barScroll = true;
        } else {
            barScroll = false;
        }

        //自动计算柱形图间距
        if (!barScroll && values != null && values.size() > 1) {
            // In fixed mode the spacing is stretched so the last bar ends at the right padding.
            // For example, width=300, padding 20+20 and 5 bars of 10 give (300-40-50)/4 = 52.5.
            // The attribute value is kept in barSpacingAttr and restored before each overflow
            // check.
            barSpacing = (width - barPaddingLeft - barPaddingRight - barWidth * values.size()) / (values.size() - 1);
        }

        //计算滚动最大距离
        if (barScroll && values != null && values.size() > 1) {
            // With the 630 px example, totalWidth = 20+300+290 = 610, so barMoveMaxX = -(610-150)
            // = -460 and barMoveMinX = 150-20 = 130. Outside scroll mode both limits keep their
            // previous values.
            float totalWidth = barPaddingLeft + barWidth * values.size() + barSpacing * (values.size() - 1);
            barMoveMaxX = -(totalWidth - width / 2.0f);
            barMoveMinX = width / 2.0f - barPaddingLeft;
        }

        //计算每单位数值的高度
        if (maxItemValue > 0) {
            // The whole height above the axis maps to the largest total; with contentEndY 280 and
            // a largest total of 7, one unit is 40 px. If every total is zero, the previous unit
            // height is kept.
            barUnitHeight = (contentEndY) / maxItemValue;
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

                //底部数据
                float y3 = (contentEndY) - item.getBottomValue() * barUnitHeight;
                // The segments stack upward: bottom from the axis, center above it, top above
                // that. All three share barPaint, recolored before each rect.
                barPaint.setColor(bodyBottomColor);
                canvas.drawRect(x, y3, x1, (contentEndY), barPaint);
                //中部数据
                float y2 = y3 - item.getCenterValue() * barUnitHeight;
                barPaint.setColor(bodyCenterColor);
                canvas.drawRect(x, y2, x1, y3, barPaint);
                //头部数据
                float y1 = y2 - item.getTopValue() * barUnitHeight;
                barPaint.setColor(bodyTopColor);
                canvas.drawRect(x, y1, x1, y2, barPaint);

                //底部文字
                float xTextWidth = xTextPaint.measureText(item.getText());
                // Centers the label under the bar using its measured width.
                float xt = x + barWidth / 2 - xTextWidth / 2;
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
            // Keeps the line on screen; onTouchEvent already holds moveX to within chooseLineWidth
            // of each edge.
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
        // Cleared before the scan so a list with lower totals rescales; a null or empty list
        // leaves 0, and refreshValue then keeps the old unit height.
        maxItemValue = 0;
        if (values != null && values.size() > 0) {
            for (Item item : values) {
                int temp = item.getTopValue() + item.getCenterValue() + item.getBottomValue();
                if (temp > maxItemValue) {
                    maxItemValue = temp;
                }
            }
        }
        this.values = values;
        // New data puts the bars back at their unshifted positions and the pointer back at the
        // center.
        moveX = 0;

        refreshValue();
        postInvalidate();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Start point of this drag, the base for the scroll-mode delta.
                moveBeginX = event.getX();
                // 点中后，通知父组件之后不用拦截事件
                if (parentScrollView != null) {
                    parentScrollView.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!barScroll) {
                    // The pointer follows the finger, clamped to chooseLineWidth from each edge.
                    // With width 300 and line width 10, a touch at x=5 gives -145, clamped to
                    // -140, so the pointer is drawn at 10.
                    moveX = event.getX() - centerX;
                    if (moveX < -centerX + chooseLineWidth) {
                        moveX = -centerX + chooseLineWidth;
                    } else if (moveX > centerX - chooseLineWidth) {
                        moveX = centerX - chooseLineWidth;
                    }
                } else {
                    // The finger's delta since ACTION_DOWN is added to the offset kept from
                    // earlier drags, then clamped to [barMoveMaxX, barMoveMinX].
                    moveX = event.getX() - moveBeginX + moveLastX;
                    if (moveX > barMoveMinX) {
                        moveX = barMoveMinX;
                    } else if (moveX < barMoveMaxX) {
                        moveX = barMoveMaxX;
                    }
                    Log.d(TAG, "moveX:" + moveX + " barPaddingLeft:" + barPaddingLeft);
                }
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Stores the drag's delta as the new base, with the same clamp, so the next drag
                // continues where this one stopped; this runs in both modes.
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
        // Consuming every event, ACTION_DOWN included, is what delivers the later MOVE and UP
        // events to this view.
        return true;
    }

    public void setParentScrollView(NestedScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    /**
     * Receives the index into the list passed to setValues.
     */
    public interface OnListener {
        void onChanged(int selectedPosition);
    }

    /**
     * A non-static inner class, so items are created through a view instance, as in chart.new
     * Item(...).
     */
    public class Item {
        private String text;
        private int topValue;
        private int centerValue;
        private int bottomValue;

        public Item(int topValue, int centerValue, int bottomValue, String text) {
            this.topValue = topValue;
            this.centerValue = centerValue;
            this.bottomValue = bottomValue;
            this.text = text;
        }

        public int getTopValue() {
            return topValue;
        }

        public void setTopValue(int topValue) {
            this.topValue = topValue;
        }

        public int getCenterValue() {
            return centerValue;
        }

        public void setCenterValue(int centerValue) {
            this.centerValue = centerValue;
        }

        public int getBottomValue() {
            return bottomValue;
        }

        public void setBottomValue(int bottomValue) {
            this.bottomValue = bottomValue;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

}
