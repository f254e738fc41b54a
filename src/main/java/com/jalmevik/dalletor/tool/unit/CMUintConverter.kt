package com.jalmevik.dalletor.tool.unit

import android.content.Context

/** Length such as the stride: centimetres, or inches under the imperial setting (1 cm = 0.393701 in). */
class CMUintConverter @JvmOverloads constructor(context: Context? = null) {
    fun getConverter(measureUnit: Int): UnitConverter {
        // Any setting but IMPERIAL gives centimetres. For example, 170 cm shows as 66.93 in.
        return if (measureUnit == UnitConverter.IMPERIAL) UnitConverter("in", CM_TO_INCH) else UnitConverter("cm", 1.0)
    }

    companion object {
        const val CM_TO_INCH = 0.393701
    }
}
