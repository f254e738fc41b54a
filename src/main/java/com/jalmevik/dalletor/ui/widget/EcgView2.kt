package com.jalmevik.dalletor.ui.widget

import android.content.Context
import android.util.AttributeSet

/** The ECG record list's small trace area (item_ecg_record): ECG paper at half the scale. */
class EcgView2 : EcgView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override val gridStep: Float = 3 * resources.displayMetrics.density
}
