package com.jalmevik.dalletor.tool.unit

import android.content.Context

/** Weight: kilograms, or pounds under the imperial setting (1 kg = 2.20462 lb). */
class KGUnitConverter @JvmOverloads constructor(context: Context? = null) {
    fun getConverter(measureUnit: Int): UnitConverter {
        // Any setting but IMPERIAL gives kilograms. For example, 70 kg shows as 154.32 lb.
        return if (measureUnit == UnitConverter.IMPERIAL) UnitConverter("lb", KG_TO_POUND) else UnitConverter("kg", 1.0)
    }

    companion object {
        const val KG_TO_POUND = 2.20462
    }
}
