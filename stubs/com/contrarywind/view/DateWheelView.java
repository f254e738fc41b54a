// Stand-in for com.contrarywind.view.DateWheelView (library not served here): only binding classes
// name it, as the view type of the date and number wheels of their layouts.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;

/** A WheelView that the date dialogs' layouts use for year, month and day. */
public class DateWheelView extends WheelView {

    public DateWheelView(Context context) {
        super(context);
    }

    public DateWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
