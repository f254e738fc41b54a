package com.jalmevik.dalletor.tool.unit

import android.content.Context

/**
 * Distance: kilometres, or miles under the imperial setting (1 km = 0.621371 mi). Unit symbols are
 * the same in every language, so the context callers pass is not needed for them.
 */
class KMUnitConverter @JvmOverloads constructor(context: Context? = null) {
    fun getConverter(measureUnit: Int): UnitConverter {
        // Any setting but IMPERIAL gives kilometres. For example, 5 km shows as 3.107 mi.
        return if (measureUnit == UnitConverter.IMPERIAL) UnitConverter("mi", KM_TO_MILE) else UnitConverter("km", 1.0)
    }

    companion object {
        const val KM_TO_MILE = 0.621371
    }
}
