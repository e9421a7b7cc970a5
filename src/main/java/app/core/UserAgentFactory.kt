/*
 * Holds a process-wide user agent string, "unknown" until init builds it from a fixed app token,
 * the Android release and the given locale.
 */
package app.core

import android.os.Build
import java.util.Locale

object UserAgentFactory {

    private var userAgent: String = "unknown"

    fun getUserAgent() = userAgent

    fun appendToUserAgent(extraField: String) = "$userAgent $extraField"

    @JvmStatic
    fun init(locale: Locale) {
        val devLang = locale.toString()
        // The first two characters of the locale text, e.g. "nl_NL" gives "nl".
        val prefLang = locale.toString().substring(0, 2)

        userAgent =
            "Bankieren/2021.22.0.0 Android/${Build.VERSION.RELEASE} devLang/$devLang prefLang/$prefLang"
    }
}
