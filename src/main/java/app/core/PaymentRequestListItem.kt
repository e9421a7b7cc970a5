/*
 * Holds one payment request read from JSON with Gson, where the "_links" and "_messages" keys map
 * to lists, and derives its expiry state and its share and self URLs from those fields.
 */
package app.core

import com.google.gson.annotations.SerializedName
import com.brarerix.mobile.module.paymentrequest.Category
import java.math.BigDecimal
import java.util.Currency

data class PaymentRequestListItem(
        val id: String,
        val beneficiary: String,
        // iban
        val accountIban: String,
        // amount
        val amountInCents: BigDecimal,
        val description: String,
        val currency: Currency,
        val expirationDate: String,
        val expiresIn: Long,
        val suggestedAmount: Boolean,
        val category: Category?,

        @SerializedName("_links")
        val links: List<ApiLink>?,

        @SerializedName("_messages")
        val messages: List<ApiMessage>?

) {

    fun isExpired(): Boolean {

        // Zero or any negative value counts as expired: 0 gives true, 1 gives false.
        return expiresIn < 1
    }

    fun getShareUrl(): String {

        // A null list or a null href throws IllegalArgumentException, while a list with no
        // "shareUrl" entry makes first throw NoSuchElementException instead.
        return links

                ?.first { it.rel == "shareUrl" }

                ?.href ?: throw IllegalArgumentException("share link must always present")
    }

    fun getUrl(): String {

        // Same lookup as the share URL, but for the "self" relation.
        return links

                ?.first { it.rel == "self" }

                ?.href ?: throw IllegalArgumentException("url must always present")
    }

}
