package app.core

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Calendar-day helpers for the card management dates (geo profile start and end dates, which the
 * backend writes as "yyyy-MM-dd", possibly followed by a time part).
 */
object DateUtils {
    private const val DATE_PATTERN = "yyyy-MM-dd"

    /** The date as a Calendar at the start of that day; null when the text is no such date. */
    @JvmStatic
    fun parseDate(date: String): Calendar? {
        if (date.length < DATE_PATTERN.length) return null
        return try {
            val format = SimpleDateFormat(DATE_PATTERN, Locale.US).apply { isLenient = false }
            val parsed = format.parse(date.substring(0, DATE_PATTERN.length)) ?: return null
            Calendar.getInstance().apply { time = parsed }
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * True when date falls on the same calendar day as reference or on an earlier one; a null
     * date is never on or before.
     */
    @JvmStatic
    fun isOnOrBefore(reference: Calendar, date: Calendar?): Boolean {
        if (date == null) return false
        val referenceDay = reference.get(Calendar.YEAR) * 1000 + reference.get(Calendar.DAY_OF_YEAR)
        val day = date.get(Calendar.YEAR) * 1000 + date.get(Calendar.DAY_OF_YEAR)
        return day <= referenceDay
    }
}
