/*
 * Builds the text shown in an agreement cell. agreementCellValues picks a helper by agreement
 * subtype, and each helper reduces the alias, product name and holder name to a three-slot array.
 * The helpers fill the slots from the front with non-blank values and leave the rest null.
 * formatCommercialId turns an identifier into display text by its type: plain strings for IBAN and
 * communication numbers, and spannable text with text-to-speech spans for cards and insurance
 * numbers. The object holds no state, so its functions can be called in any order.
 */
package app.core

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TtsSpan
import oneapp.agreements2.R

object AgreementCellFormatter {

    /**
     * Slot 0 gets displayName, or title when displayName is blank. subTitle then follows unless it
     * is blank or equal by content to either of the other two, so at most two slots are filled and
     * slot 2 stays null. If the first two are both blank, subTitle lands in slot 0. Example: ("My
     * card", "Visa", "Ann") gives ["My card", "Ann", null], and (null, "Gold", "Gold") gives
     * ["Gold", null, null].
     */
    fun collectDistinctNonBlankValues(
        displayName: String?,
        title: String?,
        subTitle: String?,
    ): Array<String?> {
        var params = arrayOf<String?>(null, null, null)
        val lst = mutableListOf<String?>()
        if (displayName.isNullOrBlank()) {
            if (!title.isNullOrBlank()) {
                lst.add(title)
            }
        } else {
            lst.add(displayName)
        }
        if (!subTitle.isNullOrBlank() && subTitle != displayName && subTitle != title) {
            lst.add(subTitle)
        }
        val size = lst.size
        // Copies the collected values to the front of the fixed array, so callers can always index
        // three slots.
        for (i in 0 until size) params[i] = lst[i]
        return params
    }

    /**
     * Fills only slot 0: displayName if non-blank, otherwise title, otherwise null; slots 1 and 2
     * stay null.
     */
    fun collectFirstNonBlank(
        displayName: String?,
        title: String?,
    ): Array<String?> {
        var params = arrayOf<String?>(null, null, null)
        val lst = mutableListOf<String?>()
        if (displayName.isNullOrBlank()) {
            if (!title.isNullOrBlank()) {
                lst.add(title)
            }
        } else {
            lst.add(displayName)
        }
        val size = lst.size
        for (i in 0 until size) params[i] = lst[i]
        return params
    }

    /**
     * Slot 0 falls back to the third argument, holder, and the middle argument is the one appended
     * when distinct. Called from agreementCellValues, this gives the alias or holder name first,
     * then the product name.
     */
    fun collectDistinctNonBlankPreferringSecond(
        displayName: String?,
        subTitle: String?,
        holder: String?,
    ): Array<String?> {
        var params = arrayOf<String?>(null, null, null)
        val lst = mutableListOf<String?>()
        if (displayName.isNullOrBlank()) {
            if (!holder.isNullOrBlank()) {
                lst.add(holder)
            }
        } else {
            lst.add(displayName)
        }
        if (!subTitle.isNullOrBlank() && subTitle != displayName && subTitle != holder) {
            lst.add(subTitle)
        }
        val size = lst.size
        for (i in 0 until size) params[i] = lst[i]
        return params
    }

    // The insurance number inside the text is read out verbatim by screen readers.
    private fun formatInsurance(id: CommercialId, resources: Resources): CharSequence {
        // Formats the resource template with the number, then uses indexOf so the verbatim span
        // covers the first occurrence of the value in the formatted text.
        var resst: String = resources.getString(R.string.insurance_number, id.value)
        val idxst = resst.indexOf(id.value)
        // A Spannable copy is needed because the String returned by getString cannot carry spans.
        val res = Spannable.Factory.getInstance().newSpannable(resst)
        res.setSpan(
            TtsSpan.VerbatimBuilder()
                .setVerbatim(id.value).build(), idxst, idxst + id.value.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return res
    }

    /**
     * A value of five or more characters becomes: first character, space, next three, hyphen,
     * remainder. For example, "123456789" becomes "1 234-56789". Shorter values are returned
     * unchanged.
     */
    private fun formatCommCommsNumber(id: CommercialId): String {
        var str = id.value
        if (str.length >= 5) str =
            "${str.subSequence(0, 1)} ${str.subSequence(1, 4)}-${
                str.subSequence(4, str.length)
            }"
        return str
    }

    /**
     * Same rule as collectDistinctNonBlankValues; card agreements use it to show the alias or
     * product name first and the holder name second.
     */
    fun collectDistinctNonBlankAgreementValues(
        displayName: String?,
        title: String?,
        subTitle: String?,
    ): Array<String?> {
        var params = arrayOf<String?>(null, null, null)
        val lst = mutableListOf<String?>()
        if (displayName.isNullOrBlank()) {
            if (!title.isNullOrBlank()) {
                lst.add(title)
            }
        } else {
            lst.add(displayName)
        }
        if (!subTitle.isNullOrBlank() && subTitle != displayName && subTitle != title) {
            lst.add(subTitle)
        }
        val size = lst.size
        for (i in 0 until size) params[i] = lst[i]
        return params
    }

    @JvmStatic
    fun agreementCellValues(obj: Agreement): Array<String?> {
        val params: Array<String?>
        val str = when (obj) {
            is CurrentAgreement -> {
                collectDistinctNonBlankPreferringSecond(
                    obj.displayAlias,
                    obj.productName,
                    obj.holderName
                )
            }

            is SavingsAgreement -> {
                collectDistinctNonBlankValues(
                    obj.displayAlias,
                    obj.productName,
                    obj.holderName
                )
            }

            is LoanAgreement -> {
                // Loans show one value: alias, else holder name, else product name, because
                // firstNonBlankValue checks its third argument before its second.
                firstNonBlankValue(
                    obj.displayAlias,
                    obj.productName,
                    obj.holderName
                )
            }

            is CardAgreement -> {
                collectDistinctNonBlankAgreementValues(
                    obj.displayAlias,
                    obj.productName,
                    obj.holderName
                )
            }

            is InvestmentAgreement, is InvestmentMoneyAccountAgreement -> {
                collectDistinctNonBlankPreferringThird(
                    obj.displayAlias,
                    obj.productName,
                    obj.holderName
                )
            }

            is InsuranceAgreement, is MortgageAgreement -> {
                // Insurance and mortgage agreements show the alias or product name and never the
                // holder name.
                firstNonBlankOfTwo(
                    obj.displayAlias,
                    obj.productName
                )
            }

            is LoyaltyAgreement -> {
                // Loyalty agreements show the alias or holder name and never the product name.
                collectFirstNonBlank(
                    obj.displayAlias,
                    obj.holderName
                )
            }

            else -> {
                collectDistinctNonBlankPreferringSecond(
                    obj.displayAlias,
                    obj.productName,
                    obj.holderName
                )
            }
        }
        params = str
        return params
    }

    /**
     * Fills only slot 0, checking displayName, then subTitle, then title, so the third argument
     * wins over the second. Example: ("", "Loan", "Ann") gives ["Ann", null, null].
     */
    fun firstNonBlankValue(
        displayName: String?,
        title: String?,
        subTitle: String?,
    ): Array<String?> {
        var params = arrayOf<String?>(null, null, null)
        if (!displayName.isNullOrBlank()) {
            params[0] = displayName
        } else {
            if (!subTitle.isNullOrBlank()) {
                params[0] = subTitle
            } else {
                if (!title.isNullOrBlank()) {
                    params[0] = title
                }
            }
        }
        return params
    }

    // Shows only the first and last four digits; each part gets its own text-to-speech span.
    private fun formatCreditCard(id: CommercialId, resources: Resources): CharSequence {
        // The span on this label prefix makes screen readers speak the separate spoken resource
        // instead of the visible label.
        var out = resources.getString(R.string.creditcard_number)
        var maskedSpan = TtsSpan.TextBuilder().setText(resources.getString(R.string.creditcard_number_spoken)).build()
        // substring(0, 4) and the last-four substring expect at least four characters; a shorter
        // value throws.
        var firstFourSpan = TtsSpan.DigitsBuilder().setDigits(id.value.substring(0, 4)).build()
        var middleSpan =
            TtsSpan.TextBuilder().setText(resources.getString(R.string.creditcard_hidden_digits_spoken)).build()
        var lastFourSpan = TtsSpan.DigitsBuilder()
            .setDigits(id.value.substring(id.value.length - 4)).build()

        // Each append attaches its span to exactly the text it adds. For "1234567812345678" the
        // visible result is the label followed by "1234 **** **** 5678", and the masked middle is
        // spoken as the hidden-digits resource.
        val ssb = SpannableStringBuilder()
        ssb.append(out, maskedSpan, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(
            id.value.substring(0, 4),
            firstFourSpan,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(
            " **** **** ",
            middleSpan,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(
            id.value.substring(id.value.length - 4),
            lastFourSpan,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    // Keeps letters, digits and '*' and groups them in blocks of four.
    private fun formatIban(id: CommercialId): String {
        val n: Int = id.value.length
        // The capacity n + n/4 leaves room for one space per four characters.
        val sb = StringBuilder(n + n / 4)
        var cdist = 0
        for (i in 0 until n) {
            val c = id.value[i]
            if (c in '0'..'9' || c in 'A'..'Z' || c in 'a'..'z' || c == '*') {
                sb.append(c)
                // A space follows every fourth kept character, and trimEnd drops the one left over
                // when the count is a multiple of four. Example: "DE89 3704-0044" keeps 12
                // characters and yields "DE89 3704 0044".
                if (++cdist % 4 == 0) sb.append(' ')
            }
        }
        return sb.trimEnd().toString()
    }

    /**
     * Puts the alias or holder in slot 0, then the middle argument if it is distinct, the same as
     * collectDistinctNonBlankPreferringSecond. Investment agreements get the product name after
     * the alias or holder name.
     */
    fun collectDistinctNonBlankPreferringThird(
        displayName: String?,
        subTitle: String?,
        holder: String?,
    ): Array<String?> {
        var params = arrayOf<String?>(null, null, null)
        val lst = mutableListOf<String?>()
        if (displayName.isNullOrBlank()) {
            if (!holder.isNullOrBlank()) {
                lst.add(holder)
            }
        } else {
            lst.add(displayName)
        }
        if (!subTitle.isNullOrBlank() && subTitle != displayName && subTitle != holder) {
            lst.add(subTitle)
        }
        val size = lst.size
        for (i in 0 until size) params[i] = lst[i]
        return params
    }

    /**
     * Picks a formatter by id.type, and any other type returns id.value as is. Callers receive a
     * CharSequence that may be a plain String or a Spannable.
     */
    fun formatCommercialId(id: CommercialId, resources: Resources): CharSequence {
        val out: CharSequence
        when (id.type) {
            CommercialIdType.IBAN -> {
                out = formatIban(id)
            }

            CommercialIdType.CARD -> {
                out = formatCreditCard(id, resources)
            }

            CommercialIdType.INSURANCE -> {
                out = formatInsurance(id, resources)
            }

            CommercialIdType.COMMUNICATION_NUMBER -> {
                out = formatCommCommsNumber(id)
            }

            else -> {
                out = id.value
            }
        }
        return out
    }

    /**
     * Slot 0 is displayName if non-blank, else title, else null; slots 1 and 2 stay null, the same
     * result as collectFirstNonBlank.
     */
    fun firstNonBlankOfTwo(
        displayName: String?,
        title: String?,
    ): Array<String?> {
        var params = arrayOf<String?>(null, null, null)
        if (!displayName.isNullOrBlank()) {
            params[0] = displayName
        } else {
            if (!title.isNullOrBlank()) {
                params[0] = title
            }
        }
        return params
    }
}
