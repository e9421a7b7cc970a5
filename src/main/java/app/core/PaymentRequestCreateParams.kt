package app.core

import android.os.Bundle
import java.math.BigDecimal

/**
 * What the create-payment-request screen is opened with: an amount, a description and the
 * commercial id of the account to request into (all optional), from the screen's arguments.
 */
class PaymentRequestCreateParams(val amount: BigDecimal?, val description: String?, val commercialId: String? = null) {
    companion object {
        const val ARG_AMOUNT = "ARG_AMOUNT"
        const val ARG_DESCRIPTION = "ARG_DESCRIPTION"
        const val ARG_COMMERCIAL_ID = "ARG_COMMERCIAL_ID"

        @JvmStatic
        fun from(arguments: Bundle?) = PaymentRequestCreateParams(
            arguments?.getString(ARG_AMOUNT)?.toBigDecimalOrNull(),
            arguments?.getString(ARG_DESCRIPTION),
            arguments?.getString(ARG_COMMERCIAL_ID)
        )
    }
}
