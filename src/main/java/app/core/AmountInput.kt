package app.core

import java.math.BigDecimal

/** The amount taken for a payment request: typed or picked from the quick amounts (quickAmount). */
data class AmountInput(val amount: BigDecimal, val quickAmount: Boolean)
