package app.core

import android.os.Bundle
import java.math.BigDecimal

/**
 * What the create-payment-request screen is opened with: an amount and a description to start
 * from (both optional), from the screen's arguments.
 */
class PaymentRequestCreateParams(val amount: BigDecimal?, val description: String?) {
    companion object {
        const val ARG_AMOUNT = "ARG_AMOUNT"
        const val ARG_DESCRIPTION = "ARG_DESCRIPTION"

        @JvmStatic
        fun from(arguments: Bundle?) = PaymentRequestCreateParams(
            arguments?.getString(ARG_AMOUNT)?.toBigDecimalOrNull(),
            arguments?.getString(ARG_DESCRIPTION)
        )
    }
}
