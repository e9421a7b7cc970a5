/*
 * Extension functions derive display values from transaction objects, such as account numbers,
 * descriptions, subtypes, dates and sign, turning missing fields into empty results or defaults.
 * The credit-card currency check compares against a reference currency built by the private string
 * routine at the end.
 */
@file:JvmName("TransactionExtensionsKt")

package app.core

import android.text.TextUtils
import android.view.View
import java.math.BigDecimal
import java.util.Currency
import java.util.Date

fun Transaction4.getCounterAccountNumber(): String{
    return this.counterAccount?.accountNumber?.value ?: ""
}

fun Transaction4.getSubTypeString() : String? {
    return this.type?.description
}

fun Transaction4.getDescription() : String {
    // Subject lines are joined with no separator, and null gives an empty string.
    return TextUtils.join("", this.subjectLines ?: emptyList<String>())
}

fun CreditCardTransaction.isExtraCard() : Boolean {
    // A null card type gives false, because only an exact empty string matches.
    return "" == this.creditCardType
}

fun LoanTransaction.getTransactionSubtype(): TransactionCategory? {
    return TransactionType2.fromString(this.type?.id)?.getTransactionSubType()
}

fun CreditCardTransaction.getForeignCurrency() : String {
    // When the amount is in the reference currency, the result is empty; otherwise it is that
    // currency's code.
    val referenceCurrency = Currency.getInstance(decryptString(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern())
    return if(this.amount.currency == referenceCurrency){
        ""
    }else {
        this.amount.currency.currencyCode
    }
}

fun CreditCardTransaction.getForeignAmount() : String {
    return ""
}

fun CreditCardTransaction.getExchangeRate() : String {
    return ""
}

fun Transaction4.getTransactionDate() : Date? {
    return this.executionDate
}

fun Transaction4.getSubType() : TransactionCategory {
    if (this is LoanTransaction)
        // Falls back to Typeonbekend when the type id maps to no known type.
        return TransactionType2.fromString(this.type?.id)?.getTransactionSubType() ?: TransactionCategory.Typeonbekend
    else
        return TransactionCategory.fromString(this.iconId?.run {
            // Keeps the text after the first '-', so "a-b" gives "b"; with no '-', indexOf is -1
            // and the whole id is kept.
            substring(indexOf('-') + 1, length)
        })
}

fun Transaction4.getSpecificationDetails() : Array<String> {
    return this.subjectLines?.toTypedArray() ?: emptyArray()
}

fun Transaction4.getTypeOfTransaction(): String?{
    return type?.id
}

fun Transaction4.isAmountLessThanZero(): Boolean {
    // A zero amount gives false.
    return BigDecimal.ZERO.compareTo(amount.value) == 1//1 if this > val
}

private val cipherKey: Long = 2128733118053187699L
private fun decryptString(encoded: CharArray, offset: Int): String {
    val chars = BitPermutation.permuteChars(cipherKey, encoded, offset)
    // The first four permuted chars serve only as the XOR mask and are not part of the returned
    // string.
    for (i in 4..<chars.size) {
        chars[i] = ((chars[i].code xor chars[i % 4].code).toLong() xor (cipherKey * (i - 4))).toInt().toChar()
    }
    return String(chars, 4, chars.size - 4)
}
