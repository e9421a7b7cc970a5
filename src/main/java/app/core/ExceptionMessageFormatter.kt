/*
 * Builds the text of an error dialog: the title, body and button labels come from string resources
 * keyed by the error code. "${name}" placeholders in the message are then filled from the config's
 * local params, or from server extras mapped from an ApiException. Server values are formatted by
 * their declared type before substitution. A value that fails to parse leaves its placeholder
 * untouched.
 */
package app.core

import android.content.res.Resources
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import app.core.MessagePart as ExceptionMessagePart

class ExceptionMessageFormatter @Inject constructor(
    private val resourcesResolver: ExceptionResourcesResolver,
    private val mapper: ExceptionConfigMapper
) {
    /**
     * Replaces each "${key}" with the matching value from the config's params, in map iteration
     * order; an empty value or a key containing '$' is skipped.
     */
    fun processLocalParams(
        currentExceptionConfig: ExceptionConfig,
        messageToDisplay: String
    ): String {
        var message = messageToDisplay
        if (!currentExceptionConfig.params.isEmpty()) {
            currentExceptionConfig.params.forEach { entry ->
                message = boldSubstitution(message, entry.key, entry.value, false)
            }
        }
        return message
    }

    fun getMessageTitle(resources: Resources, exceptionConfig: ExceptionConfig): String {
        return ExceptionResourcesResolver.getMessageTitle(resources, exceptionConfig.errorCode)
    }

    fun getMessageBody(resources: Resources, exceptionConfig: ExceptionConfig): String {
        return ExceptionResourcesResolver.getMessageBody(resources, exceptionConfig.errorCode)
    }

    /**
     * Builds a string resource name from the button part and the error code; a zero id means no
     * such resource, so the left label falls back to an empty string while the right one below
     * returns null.
     */
    fun getMessageLeftButton(resources: Resources, exceptionConfig: ExceptionConfig): String {
        val resId = ExceptionResourcesResolver.findIdentifier(
            resources,
            "string/E${ExceptionMessagePart.BUTTONLEFT}${exceptionConfig.errorCode}"
        )
        return if (resId != 0) resources.getString(resId) else ""
    }

    fun getMessageRightButton(resources: Resources, exceptionConfig: ExceptionConfig): String? {
        val resId = ExceptionResourcesResolver.findIdentifier(
            resources,
            "string/E${ExceptionMessagePart.BUTTONRIGHT}${exceptionConfig.errorCode}"
        )
        return if (resId != 0) resources.getString(resId) else null
    }

    /**
     * Only server extras from the mapped exception are applied; with a null exception or no extras
     * the body is returned unchanged.
     */
    fun constructDisplayMessage(
        baseException: ApiException?,
        messageBody: String,
        currentExceptionConfig: ExceptionConfig
    ): String {
        var message = messageBody
        val exceptionData = baseException?.let { AuthErrorMapper.map(it) }
        val serverParams = currentExceptionConfig.serverParams
        val paramDetails = exceptionData?.extras
        if (paramDetails != null) {
            message = processServerParams(paramDetails, serverParams, message)
        }
        return message
    }

    fun processServerParams(
        params: Map<String, String>,
        serverParams: Map<String, ServerParamType>,
        messageBase: String
    ): String {
        var message = messageBase
        // Iterates the declared server params rather than the received ones, so extras with no
        // declared type are ignored.
        for (entry in serverParams.entries) {
            val paramName = entry.key
            val paramValue = params[paramName]
            if (paramValue == null) {
                // A server value missing from the params leaves its placeholder
                continue
            }

            try {
                when (entry.value) {
                    ServerParamType.ACCOUNT ->
                        message = boldSubstitution(message, paramName, paramValue, false)

                    ServerParamType.DATETIME ->
                        message = boldSubstitution(message, paramName, paramValue, true)

                    ServerParamType.CARD_NUMBER -> {
                        val formattedReference = AccountFormatter.formatCardNumber(paramValue)
                        message =
                            boldSubstitution(message, paramName, formattedReference, bold = false)
                    }

                    // A JSON object string supplies its "value" field as is; otherwise the plain
                    // value is taken as hundredths, e.g. "1234" becomes 12.34. The result is
                    // formatted in the default currency without the trimming or empty check of
                    // boldSubstitution.
                    ServerParamType.AMOUNT -> {
                        val value = getComplexMoneyValue(paramValue)
                            ?: BigDecimal(paramValue).divide(BigDecimal.TEN).divide(
                                BigDecimal.TEN
                            )
                        val currencyFormatter =
                            CurrencyFormats.getCurrencyFormat(CurrencyFormats.defaultCurrency, true)
                        val amountWithCurrency = currencyFormatter.format(value)

                        message = message.replace(buildStringToReplace(paramName), amountWithCurrency)
                    }

                    ServerParamType.ROUNDED_AMOUNT ->
                        message = boldSubstitution(message, paramName, formatMoney(paramValue), false)

                    else -> {
                    }
                }
            } catch (e: Exception) {
                // Parse and division errors only skip this parameter, leaving its placeholder in
                // the message; any other exception propagates.
                when (e) {
                    is NumberFormatException,
                    is ArithmeticException -> {
                    }
                    else -> throw e
                }
            }

        }
        return message
    }

    /**
     * Returns null when the text is not a JSON object or has no "value" string, so the caller
     * falls back to parsing the raw text.
     */
    private fun getComplexMoneyValue(paramValue: String): BigDecimal? {
        return try {
            val obj = JSONObject(paramValue)
            val amount = obj.getString("value")
            BigDecimal(amount)
        } catch (exception: JSONException) {
            null
        }
    }

    /**
     * Divides by the money scale to one decimal, truncating, then drops that digit and the point
     * before it; a digit of 5 or more appends ",5". E.g. a quotient of 12.7 gives lastDigit 7,
     * prefix "12", result "12,5"; 12.3 gives "12".
     */
    private fun formatMoney(paramValue: String): String {
        val middleValue = BigDecimal(paramValue).divide(MoneyScale.divisor(), 1, RoundingMode.DOWN)
        val stringToFormat = middleValue.toString()
        val lastDigit = Integer.parseInt(stringToFormat.substring(stringToFormat.length - 1))

        val indexOfLastElement = stringToFormat.length - 1
        val substringStart = 0
        val substringEnd = indexOfLastElement - 1
        val startOfFormatedString = stringToFormat.substring(substringStart, substringEnd)
        val cents =
            if (lastDigit < 5) startOfFormatedString else startOfFormatedString + CENT_OF_ERROR_MSG
        return cents
    }

}

private fun buildStringToReplace(paramName: String) = "\${$paramName}"

/**
 * Placeholders have the form "${name}"; the value is trimmed and every occurrence is replaced.
 */
private fun boldSubstitution(
    message: String,
    paramName: String,
    paramValue: String,
    bold: Boolean
): String = if (paramValue.length > 0 && !paramName.contains("$")) {
    val sub = paramValue.trim()
    val t = if (bold) "${sub}" else sub
    message.replace(buildStringToReplace(paramName), t)
} else {
    // Don't insert value and '$' char if it exists
    message
}

private const val CENT_OF_ERROR_MSG: String = ",5"
