package com.jalmevik.dalletor.ui.mine

import java.util.Locale

/**
 * The app languages the user can choose, as stored; SYSTEM follows the phone. Each other type is
 * the locale its name spells (language, then region).
 */
object LanguageType {
    const val SYSTEM = 0
    const val EN = 1
    const val ZH_CN = 2
    const val ZH_TW = 3
    const val PT_PT = 4
    const val TR = 5
    const val FA_IR = 6
    const val AR = 7
    const val CA_ES = 8
    const val RU = 9
    const val IW = 10
    const val VI_VN = 11
    const val TH_TH = 12
    const val JA_JP = 13
    const val IN_ID = 14
    const val FR_FR = 15
    const val KO_KR = 16
    const val Tl_PH = 17
    const val DE_DE = 18
    const val PL_PL = 19
    const val IT_IT = 20
    const val NL_NL = 21
    const val CS_CZ = 22
    const val HU_HU = 23
    const val EL_GR = 24
    const val HI_IN = 25
    const val TA_IN = 26

    /**
     * Indexed by the type constants, so a new language needs a constant and a tag at that same
     * index. Slot 0 (SYSTEM) is empty.
     */
    private val tags = arrayOf(
        "", "en", "zh-CN", "zh-TW", "pt-PT", "tr", "fa-IR", "ar", "ca-ES", "ru", "iw", "vi-VN", "th-TH", "ja-JP",
        "in-ID", "fr-FR", "ko-KR", "tl-PH", "de-DE", "pl-PL", "it-IT", "nl-NL", "cs-CZ", "hu-HU", "el-GR", "hi-IN", "ta-IN"
    )

    /** The locale of a type; null for SYSTEM or an unknown type. */
    fun locale(type: Int): Locale? = tags.getOrNull(type)?.takeIf { it.isNotEmpty() }?.let { Locale.forLanguageTag(it) }
}
