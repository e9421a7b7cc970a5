package app.core

import java.util.Locale

/**
 * Normalizes a title for analytics event naming:
 * - Applies the pattern replacement
 * - Converts to lowercase using the default locale
 * - Trims the result
 *
 * @param title The raw title string to normalize
 * @return The normalized title string
 */
fun normalizeTitleForAnalyticsEvent(title: String): String = PatternHolder("")
    .replace(input = title, replacement = "")
    .lowercase(Locale.getDefault())
    .trim()
