package com.jalmevik.dalletor.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.jalmevik.dalletor.R

/**
 * A TextView in the Bahnschrift face used for the large figures (prices, totals, readings). The
 * font comes from res/font/bahnschrift.ttf; the text keeps its own style (bold stays bold).
 */
class BahnschriftTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // The layout preview skips loading the font resource and draws the default face.
        if (!isInEditMode) {
            // Passes the current style so bold text stays bold; if getFont returns null, the
            // default face is kept.
            ResourcesCompat.getFont(context, R.font.bahnschrift)?.let { setTypeface(it, typeface?.style ?: 0) }
        }
    }
}
