/*
 * Formats amounts as currency strings for one locale and currency. Every output starts from
 * formatWithSymbol, whose result is then either stripped of the symbol or has the symbol swapped
 * for the currency code.
 */
package app.core

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class AmountFormatter2(
    private val locale: Locale,
    private val currency: Currency,
) {

    val symbol: String = currency.getSymbol(locale)
    val currencyCode: String = currency.currencyCode
    /**
     * Declared after symbol and currencyCode because its initializer reads both. If one formats as
     * symbol then number, swapping in the code puts the code first, so this is true.
     */
    val currencyLeft: Boolean =
        formatWithSymbol(BigDecimal.ONE).replace(symbol, currencyCode).startsWith(currencyCode)

    private fun formatWithSymbol(decimal: BigDecimal): String {
        val value = CurrencyUtils.toMajorUnits(decimal, currency)
        return NumberFormat.getCurrencyInstance(locale)
            .apply {
                setCurrency(this@AmountFormatter2.currency)
            }
            .format(value)
    }

    fun format(decimal: BigDecimal): String {
        // Removing the symbol can leave a separating space at either end, which trim drops.
        return formatWithSymbol(decimal).replace(symbol, "").trim()
    }

    fun formatWithCode(decimal: BigDecimal): String {
        return formatWithSymbol(decimal).replace(symbol, currencyCode)
    }
}
