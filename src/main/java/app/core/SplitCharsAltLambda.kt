/*
 * Reads the source text on every invocation and returns it split, usable wherever a () ->
 * List<String> is expected.
 */
package app.core

class SplitCharsAltLambda(private val textSource: RegistrationTermsConditions.TextSource) : () -> List<String> {

    override fun invoke(): List<String> {
        // No delimiters are passed, so split yields one element: the whole text.
        val split = textSource.text().split(*charArrayOf())
        return split
    }

}
