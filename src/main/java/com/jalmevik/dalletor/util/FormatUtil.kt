package com.jalmevik.dalletor.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Number text for display and the input checks of the sign-in forms. Rounding is half-up and the
 * text always uses '.' as the decimal mark, so it can be turned back into a number with toFloat().
 */
object FormatUtil {
    private val EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    /** 6 to 20 letters and digits, no spaces or other signs. */
    private val PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,20}$")

    /** Digits only, 5 to 15 of them (the longest international number), an optional leading +. */
    private val PHONE = Pattern.compile("^\\+?[0-9]{5,15}$")

    /** The SMS code: 4 to 6 digits. */
    private val SMS_CODE = Pattern.compile("^[0-9]{4,6}$")

    /** 12.345f gives "12.35", 3f gives "3.00". */
    @JvmStatic
    fun floatKeepTwoDecimal(value: Float): String = keepDecimal(value.toString(), 2)

    /** 62.35f gives "62.4". */
    @JvmStatic
    fun floatKeepOneDecimal(value: Float): String = keepDecimal(value.toString(), 1)

    /**
     * Double.toString gives the shortest text for the value, so 2.675 gives "2.68", even though
     * the binary double lies just below 2.675.
     */
    @JvmStatic
    fun doubleKeepTwoDecimal(value: Double): String = keepDecimal(value.toString(), 2)

    /** Share of [part] in [total] as a fraction (120 of 360 gives 0.33…); a total of 0 gives 0. */
    @JvmStatic
    fun divisor(part: Int, total: Int): Float {
        // This avoids NaN (0 of 0) and infinity (n of 0).
        if (total == 0) return 0f
        return part.toFloat() / total
    }

    @JvmStatic
    fun checkEmail(email: String?): Boolean = email != null && EMAIL.matcher(email).matches()

    @JvmStatic
    fun checkPassword(password: String?): Boolean = password != null && PASSWORD.matcher(password).matches()

    @JvmStatic
    fun checkPhoneNumber(phone: String?): Boolean = phone != null && PHONE.matcher(phone).matches()

    @JvmStatic
    fun checkSmsCode(code: String?): Boolean = code != null && SMS_CODE.matcher(code).matches()

    /** A millisecond time as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun formatterTime(time: Long): String {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // time is shown in the default time zone, and Locale.ENGLISH keeps the digits Western.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date(time))
    }

    /**
     * The decimal text is rounded, not the binary value. 62.35f is really 62.3499…, so
     * BigDecimal(Float) would give "62.3"; from its text "62.35" it gives "62.4".
     */
    private fun keepDecimal(text: String, scale: Int): String {
        val value = try {
            BigDecimal(text)
        } catch (e: NumberFormatException) {
            BigDecimal.ZERO // NaN and infinity have no decimal form
        }
        return value.setScale(scale, RoundingMode.HALF_UP).toPlainString()
    }
}
