package app.core

import java.util.regex.Pattern

/**
 * A regular expression compiled once: Java callers match with [pattern], Kotlin callers
 * replace every match.
 */
class PatternHolder(regex: String) {
    @JvmField
    val pattern: Pattern = Pattern.compile(regex)

    fun replace(input: CharSequence, replacement: String): String =
        pattern.matcher(input).replaceAll(replacement)
}
